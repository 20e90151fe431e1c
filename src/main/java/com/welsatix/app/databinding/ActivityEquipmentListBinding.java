/*
 * Gives typed access to a layout whose LinearLayout root holds two further LinearLayouts,
 * generation1 and generation2. inflate builds the tree and passes it to bind. bind looks up both
 * and throws a NullPointerException with the resource name of whichever is missing first, checking
 * generation1 before generation2.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityEquipmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout generation1;

  @NonNull
  public final LinearLayout generation2;

  private ActivityEquipmentListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout generation1, @NonNull LinearLayout generation2) {
    this.rootView = rootView;
    this.generation1 = generation1;
    this.generation2 = generation2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the returned view is the layout root, not the parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.activity_equipment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipmentListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the missing view.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.generation1;
      LinearLayout generation1 = ViewBindings.findChildViewById(rootView, id);
      if (generation1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.generation2;
      LinearLayout generation2 = ViewBindings.findChildViewById(rootView, id);
      if (generation2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityEquipmentListBinding((LinearLayout) rootView, generation1, generation2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
