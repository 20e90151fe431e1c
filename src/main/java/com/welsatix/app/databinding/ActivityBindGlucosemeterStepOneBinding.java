/*
 * Gives typed access to the activity_bind_glucosemeter_step_one layout: a root LinearLayout
 * holding a CheckBox, an ImageView and a Button, exposed as fund, img and next. inflate builds the
 * tree and passes its root to bind. bind resolves the three children by id and throws, naming the
 * first absent one, so a returned instance never has a null field.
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

public final class ActivityBindGlucosemeterStepOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox fund;

  @NonNull
  public final ImageView img;

  @NonNull
  public final Button next;

  private ActivityBindGlucosemeterStepOneBinding(@NonNull LinearLayout rootView,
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
   * Uses no parent, so the caller decides where getRoot is placed.
   */
  @NonNull
  public static ActivityBindGlucosemeterStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindGlucosemeterStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind needs. Attaching
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_glucosemeter_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run fund, img, next. If img is missing, fund has already been found but next is
   * never searched for, and the message names img. The root must also be a LinearLayout for the
   * cast in the return to succeed.
   */
  @NonNull
  public static ActivityBindGlucosemeterStepOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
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

      return new ActivityBindGlucosemeterStepOneBinding((LinearLayout) rootView, fund, img, next);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
