/*
 * Binds the dialog_weight_alert layout to direct references for its root LinearLayout and five
 * TextViews. inflate with only a LayoutInflater delegates to the three-argument form with no
 * parent, which inflates the layout and hands the root to bind. bind checks the five children in
 * order and throws on the first one missing.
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

public final class DialogWeightAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvRelay;

  @NonNull
  public final TextView tvSave;

  private DialogWeightAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull TextView introduction, @NonNull TextView tvDetail, @NonNull TextView tvRelay,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.count = count;
    this.introduction = introduction;
    this.tvDetail = tvDetail;
    this.tvRelay = tvRelay;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeightAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeightAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_weight_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeightAlertBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block, so the statements after it run only when a lookup
    // fails. id then still holds the id that was being searched for, such as tv_relay's id when
    // only that view is absent.
    missingId: {
      id = com.soldario.technology.R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // Unlike the other lookups in this method, this id is read from com.welsatix.app.R.
      id = R.id.introduction;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_relay;
      TextView tvRelay = ViewBindings.findChildViewById(rootView, id);
      if (tvRelay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast assumes the layout's root element is
      // a LinearLayout and throws ClassCastException otherwise.
      return new DialogWeightAlertBinding((LinearLayout) rootView, count, introduction, tvDetail,
          tvRelay, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
