/*
 * Connects the activity_maximum_grip layout to code: it inflates that layout or accepts an already
 * inflated root, finds sixteen child views by ID and keeps them in final fields, together with the
 * root LinearLayout. Both inflate overloads end in bind, and the constructor is private, so each
 * instance passes through bind's checks and holds no null view. bind looks the views up in field
 * order and stops at the first one that is missing, throwing a NullPointerException that names its
 * resource.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.welsatix.app.R;

public final class ActivityMaximumGripBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CandleStickChart chart;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final RadioButton day;

  @NonNull
  public final TextView gripAll;

  @NonNull
  public final LinearLayout gripDetialLay;

  @NonNull
  public final TextView gripLeft;

  @NonNull
  public final TextView gripRight;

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
  public final TextView trainTime;

  @NonNull
  public final RadioButton week;

  @NonNull
  public final RadioButton year;

  /**
   * Only bind calls this, after confirming each view exists, so the constructor itself does no
   * checking.
   */
  private ActivityMaximumGripBinding(@NonNull LinearLayout rootView, @NonNull CandleStickChart chart,
      @NonNull TextView content, @NonNull TextView date, @NonNull RadioButton day,
      @NonNull TextView gripAll, @NonNull LinearLayout gripDetialLay, @NonNull TextView gripLeft,
      @NonNull TextView gripRight, @NonNull TextView last, @NonNull RadioButton month,
      @NonNull TextView next, @NonNull RadioGroup radio1, @NonNull TextView trainCount,
      @NonNull TextView trainTime, @NonNull RadioButton week, @NonNull RadioButton year) {
    this.rootView = rootView;
    this.chart = chart;
    this.content = content;
    this.date = date;
    this.day = day;
    this.gripAll = gripAll;
    this.gripDetialLay = gripDetialLay;
    this.gripLeft = gripLeft;
    this.gripRight = gripRight;
    this.last = last;
    this.month = month;
    this.next = next;
    this.radio1 = radio1;
    this.trainCount = trainCount;
    this.trainTime = trainTime;
    this.week = week;
    this.year = year;
  }

  /**
   * Gives the caller the view to display, since the binding itself is not a View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the root then gets no layout params
   * from a container.
   */
  @NonNull
  public static ActivityMaximumGripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaximumGripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. A non-null parent still
    // supplies layout params, and the addView below does the attaching, so a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_maximum_grip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same lookups as a caller-supplied root, so a layout that lacks
    // an ID fails here.
    return bind(root);
  }

  /**
   * Takes a root already inflated from this layout. The root must be a LinearLayout and contain
   * all sixteen IDs; otherwise an exception is thrown and no binding is made.
   */
  @NonNull
  public static ActivityMaximumGripBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.chart;
      // findChildViewById searches below the root and returns null when nothing matches; the null
      // test is what turns a missing view into the error path.
      CandleStickChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = cn.com.mytest.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = com.soldario.technology.R.id.grip_detial_lay;
      LinearLayout gripDetialLay = ViewBindings.findChildViewById(rootView, id);
      if (gripDetialLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.grip_left;
      TextView gripLeft = ViewBindings.findChildViewById(rootView, id);
      if (gripLeft == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.grip_right;
      TextView gripRight = ViewBindings.findChildViewById(rootView, id);
      if (gripRight == null) {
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

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is some other view type.
      return new ActivityMaximumGripBinding((LinearLayout) rootView, chart, content, date, day,
          gripAll, gripDetialLay, gripLeft, gripRight, last, month, next, radio1, trainCount,
          trainTime, week, year);
    }
    // id still holds the last ID tried, which is the one not found; getResourceName turns it into
    // a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind without a return, so a partly filled binding is never produced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
