/*
 * Holds typed references to the views of the activity_grip_free_train layout. inflate creates the
 * tree, bind finds 23 required children by resource ID, and the private constructor stores them,
 * so a binding exists only when all of them were found. It shares most of its IDs with
 * ActivityGripCountBinding, including chart, the radio buttons and the train text views. In place
 * of that binding's grip-specific views it has four level count views. A missing view stops bind
 * with a NullPointerException naming its ID, and a root other than LinearLayout fails on the cast.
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
 * Every field is final and set once in the constructor, which only bind calls.
 */
public final class ActivityGripFreeTrainBinding implements ViewBinding {
  /**
   * Outer LinearLayout obtained by casting the view passed to bind, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView gripCountMonth;

  @NonNull
  public final ScrollView gripDetialLay;

  @NonNull
  public final LinearLayout gripDetialLayYear;

  @NonNull
  public final TextView last;

  /**
   * level0Count to level3Count are four separate TextViews, each found by its own ID in bind.
   */
  @NonNull
  public final TextView level0Count;

  @NonNull
  public final TextView level1Count;

  @NonNull
  public final TextView level2Count;

  @NonNull
  public final TextView level3Count;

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

  /**
   * Parameters follow the lookup order in bind. Each one is stored unchanged, and none can be null
   * because bind throws before calling here.
   */
  private ActivityGripFreeTrainBinding(@NonNull LinearLayout rootView, @NonNull BarChart chart,
      @NonNull TextView content, @NonNull TextView countBg, @NonNull TextView date,
      @NonNull RadioButton day, @NonNull TextView gripAll, @NonNull TextView gripCountMonth,
      @NonNull ScrollView gripDetialLay, @NonNull LinearLayout gripDetialLayYear,
      @NonNull TextView last, @NonNull TextView level0Count, @NonNull TextView level1Count,
      @NonNull TextView level2Count, @NonNull TextView level3Count, @NonNull RadioButton month,
      @NonNull TextView next, @NonNull RadioGroup radio1, @NonNull TextView trainCount,
      @NonNull TextView trainMonth, @NonNull TextView trainName, @NonNull TextView trainTime,
      @NonNull RadioButton week, @NonNull RadioButton year) {
    this.rootView = rootView;
    this.chart = chart;
    this.content = content;
    this.countBg = countBg;
    this.date = date;
    this.day = day;
    this.gripAll = gripAll;
    this.gripCountMonth = gripCountMonth;
    this.gripDetialLay = gripDetialLay;
    this.gripDetialLayYear = gripDetialLayYear;
    this.last = last;
    this.level0Count = level0Count;
    this.level1Count = level1Count;
    this.level2Count = level2Count;
    this.level3Count = level3Count;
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
    // Returns the inflated layout root itself, not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static ActivityGripFreeTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGripFreeTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root for bind; a given
    // parent only contributes layout params at this step.
    View root = inflater.inflate(R.layout.activity_grip_free_train, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGripFreeTrainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still set to the failing ID, which the code
    // after the block turns into the error message. Success returns from inside the block.
    missingId: {
      id = com.soldario.technology.R.id.chart;
      // The found view is cast to the variable's type, so a view with a matching ID but another
      // class raises ClassCastException rather than the missing-view error.
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // This ID comes from a different package's R class than the lookups around it.
      id = cn.com.mytest.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // count_bg and grip_count_month are the two IDs resolved through the app's own R class.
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

      // The level views are checked in order 0 to 3, so if several are missing, level0Count is the
      // one reported.
      id = com.soldario.technology.R.id.level0Count;
      TextView level0Count = ViewBindings.findChildViewById(rootView, id);
      if (level0Count == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.level1Count;
      TextView level1Count = ViewBindings.findChildViewById(rootView, id);
      if (level1Count == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.level2Count;
      TextView level2Count = ViewBindings.findChildViewById(rootView, id);
      if (level2Count == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.level3Count;
      TextView level3Count = ViewBindings.findChildViewById(rootView, id);
      if (level3Count == null) {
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
      // Last lookup; past this point all 23 views are known to be non-null.
      RadioButton year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new ActivityGripFreeTrainBinding((LinearLayout) rootView, chart, content, countBg,
          date, day, gripAll, gripCountMonth, gripDetialLay, gripDetialLayYear, last, level0Count,
          level1Count, level2Count, level3Count, month, next, radio1, trainCount, trainMonth,
          trainName, trainTime, week, year);
    }
    // Only reached by a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
