/*
 * Wraps the train-plan layout in an object that holds typed references to its scatter chart, text
 * views, radio buttons, RadioGroup and RecyclerView. Callers either inflate the layout through one
 * of the two inflate overloads or hand an existing root to bind. Both routes end in bind, which
 * looks up each of the eleven children by ID in a fixed order. It builds the binding only when all
 * of them are found. A missing child aborts with a NullPointerException naming the first absent
 * ID, so the public fields of a returned binding are never null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.ScatterChart;
import com.welsatix.app.R;

/**
 * Instances come only from bind through the private constructor, so each field refers to a view
 * that was found under the root.
 */
public final class ActivityTrainPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScatterChart chart;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final RadioButton day;

  @NonNull
  public final TextView last;

  @NonNull
  public final RadioButton month;

  @NonNull
  public final TextView next;

  @NonNull
  public final RadioGroup radio1;

  @NonNull
  public final RadioButton week;

  @NonNull
  public final RecyclerView xListView;

  @NonNull
  public final RadioButton year;

  private ActivityTrainPlanBinding(@NonNull LinearLayout rootView, @NonNull ScatterChart chart,
      @NonNull TextView content, @NonNull TextView date, @NonNull RadioButton day,
      @NonNull TextView last, @NonNull RadioButton month, @NonNull TextView next,
      @NonNull RadioGroup radio1, @NonNull RadioButton week, @NonNull RecyclerView xListView,
      @NonNull RadioButton year) {
    this.rootView = rootView;
    this.chart = chart;
    this.content = content;
    this.date = date;
    this.day = day;
    this.last = last;
    this.month = month;
    this.next = next;
    this.radio1 = radio1;
    this.week = week;
    this.xListView = xListView;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached anywhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can resolve the root's layout params. Attaching is
    // always false here and is done below by hand, because inflating with attach set to true would
    // return the parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_train_plan, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent here throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainPlanBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup just failed.
    int id;
    // Each step sets id first and then searches the views under rootView; a null result breaks out
    // of the block, skipping the remaining lookups and the constructor. For example, if date and
    // week were both absent, the search stops at date, the third lookup, and only date is
    // reported.
    missingId: {
      id = com.soldario.technology.R.id.chart;
      ScatterChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // Unlike its neighbours, content takes its ID from a different package's R class; the lookup
      // treats it as just another integer.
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

      id = com.soldario.technology.R.id.week;
      RadioButton week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.xListView;
      RecyclerView xListView = ViewBindings.findChildViewById(rootView, id);
      if (xListView == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.year;
      RadioButton year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. The cast throws ClassCastException
      // if the root passed to bind is not a LinearLayout.
      return new ActivityTrainPlanBinding((LinearLayout) rootView, chart, content, date, day, last,
          month, next, radio1, week, xListView, year);
    }
    // getResourceName turns the failed integer ID into its full resource name, so the exception
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
