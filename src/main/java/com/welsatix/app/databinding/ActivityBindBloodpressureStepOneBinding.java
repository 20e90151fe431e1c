/*
 * Binds a layout holding a CheckBox, an ImageView and a Button to a typed object with one final
 * field per view. Both inflate methods end in bind, which checks the three children in turn and
 * throws, naming the first one absent.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityBindBloodpressureStepOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox fund;

  @NonNull
  public final ImageView img;

  @NonNull
  public final Button next;

  /**
   * Private, so the only source of instances is bind, after each of the three lookups has returned
   * a non-null view.
   */
  private ActivityBindBloodpressureStepOneBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox fund, @NonNull ImageView img, @NonNull Button next) {
    this.rootView = rootView;
    this.fund = fund;
    this.img = img;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout params from the root's layout_* attributes are not generated
   * until the view is attached somewhere.
   */
  @NonNull
  public static ActivityBindBloodpressureStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBloodpressureStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_bloodpressure_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBloodpressureStepOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run fund, then img, then next; if several are missing, the exception names the
      // earliest in this order.
      id = com.soldario.technology.R.id.fund;
      CheckBox fund = ViewBindings.findChildViewById(rootView, id);
      if (fund == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a LinearLayout; any other type throws
      // a ClassCastException instead of the missing-view error.
      return new ActivityBindBloodpressureStepOneBinding((LinearLayout) rootView, fund, img, next);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
