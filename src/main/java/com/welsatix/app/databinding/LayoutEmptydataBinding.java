/*
 * Binds R.layout.layout_emptydata, a LinearLayout root with one required TextView, emptyTv.
 * inflate creates the root and passes it to bind, which looks up emptyTv. It then either builds
 * the instance or throws NullPointerException naming the missing id.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class LayoutEmptydataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyTv;

  private LayoutEmptydataBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptydataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptydataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root for bind.
    // Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_emptydata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptydataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is taken from com.soldario.technology.R, so a child of the root must declare that id.
      id = com.soldario.technology.R.id.emptyTv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      return new LayoutEmptydataBinding((LinearLayout) rootView, emptyTv);
    }
    // Reached only through the break, so id still holds com.soldario.technology.R.id.emptyTv,
    // whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
