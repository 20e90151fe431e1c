/*
 * Gives typed access to the twenty-one views of the wrist free-training layout. These are a
 * BarChart, a set of text labels and counters, four radio buttons with a RadioGroup, and two
 * grip-detail containers. Both inflate overloads produce a root view and pass it to bind. bind
 * searches for each child in field order and constructs the binding only after all twenty-one are
 * found. The first absent ID stops the search and is reported through a NullPointerException, so
 * every public field of a built instance refers to a view under the root.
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

public final class ActivityWristFreeTrainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action1;

  @NonNull
  public final TextView action2;

  /**
   * The type comes from the declared local in bind; a layout that puts a different view class
   * under this ID makes that assignment throw ClassCastException rather than yield null.
   */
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

  /**
   * Two separate containers, a ScrollView and a LinearLayout; bind requires both to be present.
   */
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
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private ActivityWristFreeTrainBinding(@NonNull LinearLayout rootView, @NonNull TextView action1,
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

  @NonNull
  public static ActivityWristFreeTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives the root no container layout params and no attachment; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWristFreeTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so bind always receives the inflated root rather than the parent;
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_wrist_free_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWristFreeTrainBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break.
    int id;
    // Each step assigns id and then searches under rootView, breaking on null. With twenty-one
    // lookups, a layout missing both count_bg and year reports only count_bg, the sixth lookup,
    // because the break skips everything after it.
    missingId: {
      id = com.soldario.technology.R.id.action1;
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

      // content takes its ID from a different package's R class than its neighbours; the lookup
      // only sees an integer.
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

      // count_bg and grip_count_month are read from the app's own R class, while the surrounding
      // IDs come from another package's R class.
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

      // Arguments follow the constructor's parameter order, which matches the lookup order.
      // Swapping two same-typed arguments, such as trainName and trainTime, would still compile
      // but would attach each field to the wrong view.
      return new ActivityWristFreeTrainBinding((LinearLayout) rootView, action1, action2, chart,
          content, count, countBg, date, day, gripCountMonth, gripDetialLay, gripDetialLayYear,
          last, month, next, radio1, trainCount, trainMonth, trainName, trainTime, week, year);
    }
    // Only reached through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
