/*
 * Binds the dialog_weight_alert2 layout to direct references for its root LinearLayout and four
 * TextViews. Both inflate overloads end in bind, which can also take a view that is already
 * inflated. bind looks up each child in a fixed order and returns a binding only when all four are
 * found.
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

public final class DialogWeightAlert2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvSave;

  private DialogWeightAlert2Binding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull TextView tvDelete, @NonNull TextView tvDetail, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.count = count;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeightAlert2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeightAlert2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout parameters from it, while false keeps the view
    // detached so that only the addView below attaches it. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_weight_alert2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeightAlert2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the constructor, leaving id set to the missing
    // view's id and skipping later lookups. For example, if tv_delete is absent, the thrown
    // message ends with its resource name, of the form package:id/tv_delete.
    missingId: {
      id = com.soldario.technology.R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new DialogWeightAlert2Binding((LinearLayout) rootView, count, tvDelete, tvDetail,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
