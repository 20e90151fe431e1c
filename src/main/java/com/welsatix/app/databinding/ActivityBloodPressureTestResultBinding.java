/*
 * Binds the blood pressure test result layout under a LinearLayout root. Its ten children are a
 * gauge view, text fields for readings and the user, two images, a start button and a title view.
 * Callers either inflate through the overloads, which delegate to bind, or pass an already
 * inflated root straight to bind. bind resolves the ids one after another and throws an exception
 * naming the first missing id, so a returned binding has every field set.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.welsatix.app.widget.BloodPressGaugeView;
import com.welsatix.app.widget.ExpandTabTextView;

/**
 * Fields are final and assigned once in the private constructor, so each instance keeps the views
 * found at bind time for its whole life.
 */
public final class ActivityBloodPressureTestResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BloodPressGaugeView bpView;

  @NonNull
  public final TextView checkUser;

  @NonNull
  public final TextView heartRate;

  @NonNull
  public final TextView highPress;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView lowPress;

  @NonNull
  public final Button startBtn;

  @NonNull
  public final ExpandTabTextView tvTitle;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  private ActivityBloodPressureTestResultBinding(@NonNull LinearLayout rootView,
      @NonNull BloodPressGaugeView bpView, @NonNull TextView checkUser,
      @NonNull TextView heartRate, @NonNull TextView highPress, @NonNull ImageView img1,
      @NonNull TextView lowPress, @NonNull Button startBtn, @NonNull ExpandTabTextView tvTitle,
      @NonNull ImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.bpView = bpView;
    this.checkUser = checkUser;
    this.heartRate = heartRate;
    this.highPress = highPress;
    this.img1 = img1;
    this.lowPress = lowPress;
    this.startBtn = startBtn;
    this.tvTitle = tvTitle;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodPressureTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodPressureTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument false keeps the inflater from attaching. parent, if given, only shapes
    // layout params, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_blood_pressure_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, and it searches from root downward, so its lookups give the same
    // result whether or not root was added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBloodPressureTestResultBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.bpView;
      BloodPressGaugeView bpView = ViewBindings.findChildViewById(rootView, id);
      if (bpView == null) {
        break missingId;
      }

      id = R.id.checkUser;
      TextView checkUser = ViewBindings.findChildViewById(rootView, id);
      if (checkUser == null) {
        break missingId;
      }

      id = R.id.heartRate;
      TextView heartRate = ViewBindings.findChildViewById(rootView, id);
      if (heartRate == null) {
        break missingId;
      }

      id = R.id.highPress;
      TextView highPress = ViewBindings.findChildViewById(rootView, id);
      if (highPress == null) {
        break missingId;
      }

      id = R.id.img1;
      // Lookups only check for presence. The assignment to the declared type adds a cast, so a
      // view of a different class under this id fails with ClassCastException instead of being
      // reported as missing.
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.lowPress;
      TextView lowPress = ViewBindings.findChildViewById(rootView, id);
      if (lowPress == null) {
        break missingId;
      }

      id = R.id.startBtn;
      Button startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ExpandTabTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The arguments follow the constructor's
      // parameter order, and the cast requires a LinearLayout root.
      return new ActivityBloodPressureTestResultBinding((LinearLayout) rootView, bpView, checkUser,
          heartRate, highPress, img1, lowPress, startBtn, tvTitle, userIcon, userName);
    }
    // Example: if startBtn is absent but every earlier id exists, id is R.id.startBtn and the
    // message is the fixed prefix followed by a resource name ending in id/startBtn. The later ids
    // tv_title, userIcon and userName are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
