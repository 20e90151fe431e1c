/*
 * Binds the point_pay layout, a LinearLayout root with a LinearLayout, two TextViews and an
 * EditText beneath it. inflate() builds the tree and hands its root to bind(), which resolves the
 * four children by id in a fixed order. A binding is returned only when all four are found;
 * otherwise bind() throws a NullPointerException naming the first id it could not find.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class PointPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout interalLay;

  @NonNull
  public final TextView remainPointTv;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final EditText tvPoint;

  /**
   * Only bind() calls this, after every lookup returned a view, so no field of a constructed
   * binding is null.
   */
  private PointPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout interalLay,
      @NonNull TextView remainPointTv, @NonNull TextView tvIntegral, @NonNull EditText tvPoint) {
    this.rootView = rootView;
    this.interalLay = interalLay;
    this.remainPointTv = remainPointTv;
    this.tvIntegral = tvIntegral;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Assigned in the constructor like the other fields even though it is declared below getRoot();
   * it holds the view that was passed to bind().
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public static PointPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment returns the root detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the layout's own root as bind() expects;
    // attachToParent true therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.point_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids come from com.soldario.technology.R, not this package's R. Each id is stored
      // before its lookup, so a failed lookup leaves the missing one in id.
      id = com.soldario.technology.R.id.interalLay;
      LinearLayout interalLay = ViewBindings.findChildViewById(rootView, id);
      if (interalLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.remainPointTv;
      TextView remainPointTv = ViewBindings.findChildViewById(rootView, id);
      if (remainPointTv == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_point;
      EditText tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a LinearLayout, otherwise
      // ClassCastException is thrown here.
      return new PointPayBinding((LinearLayout) rootView, interalLay, remainPointTv, tvIntegral,
          tvPoint);
    }
    // Reached only by a break: if tv_integral is missing, for example, the interalLay and
    // remainPointTv lookups have already passed and id holds tv_integral's id, which
    // getResourceName turns into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
