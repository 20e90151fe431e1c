/*
 * Holds typed references to the views of the activity_grip_count layout so callers need no
 * findViewById calls. inflate builds the view tree and passes its root to bind. bind looks up each
 * required child by resource ID and either hands all of them to the private constructor or throws,
 * naming the first ID it could not find. The root must be a LinearLayout and every listed view
 * must exist beneath it, because no field may be null. The IDs come partly from the app's own R
 * class and partly from R classes in other packages, so the layout must carry exactly those IDs
 * for bind to succeed.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.welsatix.app.R;

/**
 * Instances are created only through bind, so a binding exists only after all 33 views have been
 * found. The fields never change after construction.
 */
public final class ActivityGripCountBinding implements ViewBinding {
  /**
   * Outer layout of the tree, kept private and exposed through getRoot as ViewBinding requires.
   * bind obtains it by casting the view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bar chart from the charting library. This class only finds it; filling it with data is left to
   * the caller.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView countBg;

  @NonNull
  public final TextView date;

  @NonNull
  public final RadioButton day;

  @NonNull
  public final TextView gripAll;

  @NonNull
  public final TextView gripArm;

  @NonNull
  public final LinearLayout gripArmLay;

  @NonNull
  public final TextView gripClimb;

  @NonNull
  public final LinearLayout gripClimbLay;

  @NonNull
  public final TextView gripCountMonth;

  @NonNull
  public final ScrollView gripDetialLay;

  @NonNull
  public final LinearLayout gripDetialLayYear;

  @NonNull
  public final TextView gripFinger;

  @NonNull
  public final TextView gripForearm;

  @NonNull
  public final LinearLayout gripForearmLay;

  @NonNull
  public final TextView gripGripTest;

  @NonNull
  public final TextView gripShrug;

  @NonNull
  public final LinearLayout gripShrugLay;

  @NonNull
  public final TextView gripTouchEars;

  @NonNull
  public final LinearLayout gripTouchEarsLay;

  @NonNull
  public final TextView gripTrain;

  @NonNull
  public final TextView gripWrist;

  @NonNull
  public final TextView last;

  @NonNull
  public final RadioButton month;

  @NonNull
  public final TextView next;

  /**
   * bind checks only that this RadioGroup exists, not which buttons it contains; day, week, month
   * and year are looked up separately by their own IDs.
   */
  @NonNull
  public final RadioGroup radio1;

  @NonNull
  public final TextView trainCount;

  @NonNull
  public final TextView trainMonth;

  @NonNull
  public final TextView trainName;

  @NonNull
  public final TextView trainTime;

  @NonNull
  public final RadioButton week;

  @NonNull
  public final RadioButton year;

  /**
   * Receives the views bind has already found, in the same order as its lookups, and stores them
   * unchanged. The constructor is private so that no instance can be built with a missing view.
   */
  private ActivityGripCountBinding(@NonNull LinearLayout rootView, @NonNull BarChart chart,
      @NonNull TextView content, @NonNull TextView countBg, @NonNull TextView date,
      @NonNull RadioButton day, @NonNull TextView gripAll, @NonNull TextView gripArm,
      @NonNull LinearLayout gripArmLay, @NonNull TextView gripClimb,
      @NonNull LinearLayout gripClimbLay, @NonNull TextView gripCountMonth,
      @NonNull ScrollView gripDetialLay, @NonNull LinearLayout gripDetialLayYear,
      @NonNull TextView gripFinger, @NonNull TextView gripForearm,
      @NonNull LinearLayout gripForearmLay, @NonNull TextView gripGripTest,
      @NonNull TextView gripShrug, @NonNull LinearLayout gripShrugLay,
      @NonNull TextView gripTouchEars, @NonNull LinearLayout gripTouchEarsLay,
      @NonNull TextView gripTrain, @NonNull TextView gripWrist, @NonNull TextView last,
      @NonNull RadioButton month, @NonNull TextView next, @NonNull RadioGroup radio1,
      @NonNull TextView trainCount, @NonNull TextView trainMonth, @NonNull TextView trainName,
      @NonNull TextView trainTime, @NonNull RadioButton week, @NonNull RadioButton year) {
    this.rootView = rootView;
    this.chart = chart;
    this.content = content;
    this.countBg = countBg;
    this.date = date;
    this.day = day;
    this.gripAll = gripAll;
    this.gripArm = gripArm;
    this.gripArmLay = gripArmLay;
    this.gripClimb = gripClimb;
    this.gripClimbLay = gripClimbLay;
    this.gripCountMonth = gripCountMonth;
    this.gripDetialLay = gripDetialLay;
    this.gripDetialLayYear = gripDetialLayYear;
    this.gripFinger = gripFinger;
    this.gripForearm = gripForearm;
    this.gripForearmLay = gripForearmLay;
    this.gripGripTest = gripGripTest;
    this.gripShrug = gripShrug;
    this.gripShrugLay = gripShrugLay;
    this.gripTouchEars = gripTouchEars;
    this.gripTouchEarsLay = gripTouchEarsLay;
    this.gripTrain = gripTrain;
    this.gripWrist = gripWrist;
    this.last = last;
    this.month = month;
    this.next = next;
    this.radio1 = radio1;
    this.trainCount = trainCount;
    this.trainMonth = trainMonth;
    this.trainName = trainName;
    this.trainTime = trainTime;
    this.week = week;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGripCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGripCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which is the view bind needs. A parent, when given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_grip_count, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so a true attachToParent needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGripCountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block acts as an early exit: any failed lookup breaks out to the throw below
    // while id still holds the ID that failed, and success returns from inside the block. For
    // example, if date is absent, id is left at the date ID, and the message ends with that ID's
    // resource name.
    missingId: {
      id = com.soldario.technology.R.id.chart;
      // The result is cast to the declared type, so a view with this ID but of another class fails
      // with ClassCastException instead of the missing-view error.
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // content takes its ID from yet another package's R class, unlike its neighbours, so the
      // layout must use that same ID.
      id = cn.com.mytest.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // count_bg and grip_count_month are the only two IDs in this method taken from the app's own
      // R class.
      id = R.id.count_bg;
      TextView countBg = ViewBindings.findChildViewById(rootView, id);
      if (countBg == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.day;
      RadioButton day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.grip_all;
      TextView gripAll = ViewBindings.findChildViewById(rootView, id);
      if (gripAll == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.grip_arm;
      TextView gripArm = ViewBindings.findChildViewById(rootView, id);
      if (gripArm == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.grip_arm_lay;
      LinearLayout gripArmLay = ViewBindings.findChildViewById(rootView, id);
      if (gripArmLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.grip_climb;
      TextView gripClimb = ViewBindings.findChildViewById(rootView, id);
      if (gripClimb == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.grip_climb_lay;
      LinearLayout gripClimbLay = ViewBindings.findChildViewById(rootView, id);
      if (gripClimbLay == null) {
        break missingId;
      }

      id = R.id.grip_count_month;
      TextView gripCountMonth = ViewBindings.findChildViewById(rootView, id);
      if (gripCountMonth == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.grip_detial_lay;
      ScrollView gripDetialLay = ViewBindings.findChildViewById(rootView, id);
      if (gripDetialLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.grip_detial_lay_year;
      LinearLayout gripDetialLayYear = ViewBindings.findChildViewById(rootView, id);
      if (gripDetialLayYear == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.grip_finger;
      TextView gripFinger = ViewBindings.findChildViewById(rootView, id);
      if (gripFinger == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.grip_forearm;
      TextView gripForearm = ViewBindings.findChildViewById(rootView, id);
      if (gripForearm == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.grip_forearm_lay;
      LinearLayout gripForearmLay = ViewBindings.findChildViewById(rootView, id);
      if (gripForearmLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.grip_gripTest;
      TextView gripGripTest = ViewBindings.findChildViewById(rootView, id);
      if (gripGripTest == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.grip_shrug;
      TextView gripShrug = ViewBindings.findChildViewById(rootView, id);
      if (gripShrug == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.grip_shrug_lay;
      LinearLayout gripShrugLay = ViewBindings.findChildViewById(rootView, id);
      if (gripShrugLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.grip_touchEars;
      TextView gripTouchEars = ViewBindings.findChildViewById(rootView, id);
      if (gripTouchEars == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.grip_touchEars_lay;
      LinearLayout gripTouchEarsLay = ViewBindings.findChildViewById(rootView, id);
      if (gripTouchEarsLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.grip_train;
      TextView gripTrain = ViewBindings.findChildViewById(rootView, id);
      if (gripTrain == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.grip_wrist;
      TextView gripWrist = ViewBindings.findChildViewById(rootView, id);
      if (gripWrist == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.last;
      TextView last = ViewBindings.findChildViewById(rootView, id);
      if (last == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.month;
      RadioButton month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.radio1;
      RadioGroup radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.train_count;
      TextView trainCount = ViewBindings.findChildViewById(rootView, id);
      if (trainCount == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.train_month;
      TextView trainMonth = ViewBindings.findChildViewById(rootView, id);
      if (trainMonth == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.train_name;
      TextView trainName = ViewBindings.findChildViewById(rootView, id);
      if (trainName == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.train_time;
      TextView trainTime = ViewBindings.findChildViewById(rootView, id);
      if (trainTime == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.week;
      RadioButton week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.year;
      // year is the last lookup; getting past it means every required view was found.
      RadioButton year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type fails here with
      // ClassCastException even though every child was found.
      return new ActivityGripCountBinding((LinearLayout) rootView, chart, content, countBg, date,
          day, gripAll, gripArm, gripArmLay, gripClimb, gripClimbLay, gripCountMonth,
          gripDetialLay, gripDetialLayYear, gripFinger, gripForearm, gripForearmLay, gripGripTest,
          gripShrug, gripShrugLay, gripTouchEars, gripTouchEarsLay, gripTrain, gripWrist, last,
          month, next, radio1, trainCount, trainMonth, trainName, trainTime, week, year);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
