/*
 * Binds the layout fragment_bloodpressure_date to typed, final fields. The two inflate methods
 * load the layout, optionally add it to a parent, and pass the root to bind. bind looks up
 * thirteen child views by ID, in the order written, and hands them to the private constructor. The
 * first absent ID stops the lookups and raises a NullPointerException that names it. The noData
 * child is wrapped in its own nested binding instead of being kept as a bare view, so every public
 * field is set once and none is null.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.welsatix.app.R;

public final class FragmentBloodpressureDateBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the view it is given to LinearLayout, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bloodpressureInfo;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout dataLay;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView diastolicRange;

  @NonNull
  public final TextView high;

  @NonNull
  public final TextView last;

  @NonNull
  public final TextView low;

  @NonNull
  public final TextView next;

  /**
   * Stores the binding built over the included layout, so callers reach that layout's children
   * through this object rather than through a plain View.
   */
  @NonNull
  public final LayoutEmptydataBinding noData;

  @NonNull
  public final TextView normal;

  @NonNull
  public final TextView systolicRange;

  /**
   * Private, so the only way in is through bind, which passes a value for every argument only
   * after each lookup has returned non-null.
   */
  private FragmentBloodpressureDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bloodpressureInfo, @NonNull LineChart chart, @NonNull TextView count,
      @NonNull LinearLayout dataLay, @NonNull TextView date, @NonNull TextView diastolicRange,
      @NonNull TextView high, @NonNull TextView last, @NonNull TextView low, @NonNull TextView next,
      @NonNull LayoutEmptydataBinding noData, @NonNull TextView normal,
      @NonNull TextView systolicRange) {
    this.rootView = rootView;
    this.bloodpressureInfo = bloodpressureInfo;
    this.chart = chart;
    this.count = count;
    this.dataLay = dataLay;
    this.date = date;
    this.diastolicRange = diastolicRange;
    this.high = high;
    this.last = last;
    this.low = low;
    this.next = next;
    this.noData = noData;
    this.normal = normal;
    this.systolicRange = systolicRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodpressureDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no LayoutParams from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodpressureDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted. With true, LayoutInflater returns the
    // parent instead of the layout root, and bind would then search the wrong view. A non-null
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_bloodpressure_date, parent, false);
    // Attaching needs a non-null parent, so attachToParent true with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodpressureDateBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so that after a break the code below the block can
    // report which view was missing.
    int id;
    // Each failed lookup breaks out of this labelled block. Only a pass where every view is found
    // reaches the return inside it.
    missingId: {
      id = com.soldario.technology.R.id.bloodpressureInfo;
      // findChildViewById searches below rootView, not rootView itself, and gives null when no
      // descendant has this ID.
      LinearLayout bloodpressureInfo = ViewBindings.findChildViewById(rootView, id);
      if (bloodpressureInfo == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.dataLay;
      LinearLayout dataLay = ViewBindings.findChildViewById(rootView, id);
      if (dataLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.diastolicRange;
      TextView diastolicRange = ViewBindings.findChildViewById(rootView, id);
      if (diastolicRange == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.high;
      TextView high = ViewBindings.findChildViewById(rootView, id);
      if (high == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.last;
      TextView last = ViewBindings.findChildViewById(rootView, id);
      if (last == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.low;
      TextView low = ViewBindings.findChildViewById(rootView, id);
      if (low == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.noData;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The found view becomes the root of a nested binding, and that binding, not the raw view,
      // goes to the constructor.
      LayoutEmptydataBinding binding_noData = LayoutEmptydataBinding.bind(noData);

      // This ID is taken from a different resource class than the others, but it is still searched
      // for in rootView's subtree.
      id = cn.jzvd.R.id.normal;
      TextView normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.systolicRange;
      TextView systolicRange = ViewBindings.findChildViewById(rootView, id);
      if (systolicRange == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with
      // ClassCastException, after every lookup has succeeded.
      return new FragmentBloodpressureDateBinding((LinearLayout) rootView, bloodpressureInfo, chart,
          count, dataLay, date, diastolicRange, high, last, low, next, binding_noData, normal,
          systolicRange);
    }
    // getResourceName turns the int into a package:type/entry string. For example, if chart is
    // absent, id still holds chart's ID and the message ends in id/chart.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message names the ID at which the lookups stopped, so a layout lacking a
    // required view fails immediately instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
