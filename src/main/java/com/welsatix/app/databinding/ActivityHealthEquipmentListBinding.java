/*
 * Binds the activity_health_equipment_list layout, a LinearLayout root holding three LinearLayout
 * children. inflate creates the view tree and passes it to bind. bind looks up each child by id
 * and returns a filled binding only when all three are found. Otherwise it throws an exception
 * naming the first missing id.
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

public final class ActivityHealthEquipmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bodyFatScale;

  @NonNull
  public final LinearLayout glucoseMeter;

  @NonNull
  public final LinearLayout sphygmomanometer;

  /**
   * Called only from bind, after all three lookups have returned non-null views.
   */
  private ActivityHealthEquipmentListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bodyFatScale, @NonNull LinearLayout glucoseMeter,
      @NonNull LinearLayout sphygmomanometer) {
    this.rootView = rootView;
    this.bodyFatScale = bodyFatScale;
    this.glucoseMeter = glucoseMeter;
    this.sphygmomanometer = sphygmomanometer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthEquipmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the attach step below stays under the caller's control.
    View root = inflater.inflate(R.layout.activity_health_equipment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthEquipmentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order of the checks is bodyFatScale, then glucoseMeter, then sphygmomanometer. If both
    // glucoseMeter and sphygmomanometer were missing, only glucoseMeter would be named.
    missingId: {
      id = com.soldario.technology.R.id.bodyFatScale;
      LinearLayout bodyFatScale = ViewBindings.findChildViewById(rootView, id);
      if (bodyFatScale == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.glucoseMeter;
      LinearLayout glucoseMeter = ViewBindings.findChildViewById(rootView, id);
      if (glucoseMeter == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.sphygmomanometer;
      LinearLayout sphygmomanometer = ViewBindings.findChildViewById(rootView, id);
      if (sphygmomanometer == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. A different root type fails here with
      // ClassCastException.
      return new ActivityHealthEquipmentListBinding((LinearLayout) rootView, bodyFatScale,
          glucoseMeter, sphygmomanometer);
    }
    // The id left over from the failed lookup is converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
