/*
 * Binds the activity_finger_free_train layout, a screen with a bar chart, period radio buttons,
 * previous and next controls and several text fields, to typed final fields. inflate builds the
 * view tree with a LayoutInflater and passes its root to bind. bind resolves nineteen child views
 * one after another and constructs the binding only if every lookup succeeds. If any lookup fails,
 * the shared id variable still holds the failing ID, and bind turns it into a readable resource
 * name for the exception message. Once built, the binding never changes.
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

public final class ActivityFingerFreeTrainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countBg;

  @NonNull
  public final TextView date;

  @NonNull
  public final RadioButton day;

  @NonNull
  public final TextView gripCountMonth;

  @NonNull
  public final ScrollView gripDetialLay;

  @NonNull
  public final LinearLayout gripDetialLayYear;

  @NonNull
  public final TextView last;

  @NonNull
  public final RadioButton month;

  @NonNull
  public final TextView next;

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

  private ActivityFingerFreeTrainBinding(@NonNull LinearLayout rootView, @NonNull BarChart chart,
      @NonNull TextView content, @NonNull TextView count, @NonNull TextView countBg,
      @NonNull TextView date, @NonNull RadioButton day, @NonNull TextView gripCountMonth,
      @NonNull ScrollView gripDetialLay, @NonNull LinearLayout gripDetialLayYear,
      @NonNull TextView last, @NonNull RadioButton month, @NonNull TextView next,
      @NonNull RadioGroup radio1, @NonNull TextView trainCount, @NonNull TextView trainMonth,
      @NonNull TextView trainName, @NonNull TextView trainTime, @NonNull RadioButton week,
      @NonNull RadioButton year) {
    this.rootView = rootView;
    this.chart = chart;
    this.content = content;
    this.count = count;
    this.countBg = countBg;
    this.date = date;
    this.day = day;
    this.gripCountMonth = gripCountMonth;
    this.gripDetialLay = gripDetialLay;
    this.gripDetialLayYear = gripDetialLayYear;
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
    // Callers pass this root to the activity as its content view; the child fields all point into
    // this same tree.
    return rootView;
  }

  @NonNull
  public static ActivityFingerFreeTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, for an activity that sets the root as its
    // content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerFreeTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the root is added by hand afterwards, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_finger_free_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerFreeTrainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for every failed lookup; each break skips the
    // constructor and falls through to the exception with id still set.
    missingId: {
      id = com.soldario.technology.R.id.chart;
      // The result is cast to the declared type on assignment, so a view with this ID of some
      // other class throws ClassCastException instead of reaching the null check.
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = cn.com.mytest.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // A failure at any step stops the search there, so later views are never looked up; if
      // count_bg is missing, the message names it even if later views are missing too.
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
      RadioButton year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups return non-null; the LinearLayout cast then fails
      // with ClassCastException if the root is some other type.
      return new ActivityFingerFreeTrainBinding((LinearLayout) rootView, chart, content, count,
          countBg, date, day, gripCountMonth, gripDetialLay, gripDetialLayYear, last, month, next,
          radio1, trainCount, trainMonth, trainName, trainTime, week, year);
    }
    // Turns the numeric ID into its package:type/name form for the message; code that wants to
    // recover from an incomplete layout has to catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
