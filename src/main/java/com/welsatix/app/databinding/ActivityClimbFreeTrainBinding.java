/*
 * Holds typed references to the views of the activity_climb_free_train layout: a bar chart, four
 * radio buttons, a radio group, a scroll view, a nested linear layout and thirteen text views.
 * Both inflate overloads build the view tree from that layout and pass it to bind. bind looks up
 * all 21 child views in a fixed order and calls the private constructor only after every lookup
 * has succeeded. A failed lookup stops the sequence at the first missing view and throws a
 * NullPointerException naming its id, so no half-filled binding is returned.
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

public final class ActivityClimbFreeTrainBinding implements ViewBinding {
  /**
   * The view that bind received, kept as a LinearLayout; getRoot returns it, and the public fields
   * refer to views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action1;

  @NonNull
  public final TextView action2;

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

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references as given and does no checks of its own.
   */
  private ActivityClimbFreeTrainBinding(@NonNull LinearLayout rootView, @NonNull TextView action1,
      @NonNull TextView action2, @NonNull BarChart chart, @NonNull TextView content,
      @NonNull TextView count, @NonNull TextView countBg, @NonNull TextView date,
      @NonNull RadioButton day, @NonNull TextView gripCountMonth, @NonNull ScrollView gripDetialLay,
      @NonNull LinearLayout gripDetialLayYear, @NonNull TextView last, @NonNull RadioButton month,
      @NonNull TextView next, @NonNull RadioGroup radio1, @NonNull TextView trainCount,
      @NonNull TextView trainMonth, @NonNull TextView trainName, @NonNull TextView trainTime,
      @NonNull RadioButton week, @NonNull RadioButton year) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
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
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent and no attaching, so the returned root is
   * left detached for the caller to place in a hierarchy.
   */
  @NonNull
  public static ActivityClimbFreeTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly; with
   * false, the parent may be null.
   */
  @NonNull
  public static ActivityClimbFreeTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so that LayoutInflater returns the layout's own root rather than the
    // parent. When a parent is given, it still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_climb_free_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws even though the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree already holds the layout. rootView must itself be a LinearLayout,
   * or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityClimbFreeTrainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are read from com.soldario.technology.R unless noted. Each constant must equal the id
      // used in the inflated layout, or the lookup returns null and binding fails.
      id = com.soldario.technology.R.id.action1;
      // findChildViewById returns null when no view beneath rootView has this id. The result is
      // assigned to the declared type, so a view of another class with this id fails here with a
      // ClassCastException.
      TextView action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.action2;
      TextView action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // content is resolved through cn.com.mytest.R, not com.soldario.technology.R.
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

      // countBg and, further down, gripCountMonth take their ids from the imported
      // com.welsatix.app.R, the same class that supplies the layout id.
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

      // Reached only when all 21 lookups returned non-null, so every public field is set. The cast
      // of rootView happens here, after the lookups.
      return new ActivityClimbFreeTrainBinding((LinearLayout) rootView, action1, action2, chart,
          content, count, countBg, date, day, gripCountMonth, gripDetialLay, gripDetialLayYear,
          last, month, next, radio1, trainCount, trainMonth, trainName, trainTime, week, year);
    }
    // id still holds the constant of the lookup that failed. For example, if action1 and action2
    // are found but chart is not, id is the chart constant, and the message ends with its resource
    // name in the form package:id/entry. An id unknown to these resources makes getResourceName
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers get either a complete binding or an exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
