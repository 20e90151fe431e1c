/*
 * Binds the dialog_update layout, giving typed access to a ProgressBar and three TextViews under a
 * LinearLayout root. inflate builds the tree from the app's layout id and passes the root to bind.
 * bind looks up pb_update, tv_cancel_update, tv_in_backstage and tv_update in that order and
 * throws on the first one absent.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ProgressBar, so the view with id pb_update must be one; any other widget type
   * makes bind fail with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ProgressBar pbUpdate;

  @NonNull
  public final TextView tvCancelUpdate;

  @NonNull
  public final TextView tvInBackstage;

  @NonNull
  public final TextView tvUpdate;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbUpdate,
      @NonNull TextView tvCancelUpdate, @NonNull TextView tvInBackstage, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.pbUpdate = pbUpdate;
    this.tvCancelUpdate = tvCancelUpdate;
    this.tvInBackstage = tvInBackstage;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means root is the inflated LinearLayout and not parent, which bind relies on for its
    // cast.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    // Attaching after inflation has the same effect as passing true to inflate, and a null parent
    // here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept in id.
    int id;
    missingId: {
      id = R.id.pb_update;
      ProgressBar pbUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdate == null) {
        break missingId;
      }

      id = R.id.tv_cancel_update;
      TextView tvCancelUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelUpdate == null) {
        break missingId;
      }

      id = R.id.tv_in_backstage;
      TextView tvInBackstage = ViewBindings.findChildViewById(rootView, id);
      if (tvInBackstage == null) {
        break missingId;
      }

      // tv_update resolves through com.soldario.technology.R, while the other three ids use the
      // app's R.
      id = com.soldario.technology.R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when all four views exist, so no field of the new binding is null.
      return new DialogUpdateBinding((LinearLayout) rootView, pbUpdate, tvCancelUpdate,
          tvInBackstage, tvUpdate);
    }
    // id still holds the last id assigned before the break, so the message names the first missing
    // view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
