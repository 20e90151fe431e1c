/*
 * Binds the weight-by-date layout and exposes its LinearLayout root, a LineChart, several
 * TextViews and LinearLayouts, and a nested binding for an included layout. inflate hands the new
 * view tree to bind, which checks twelve IDs in a fixed order and throws NullPointerException with
 * the resource name of the first one absent. Callers get either a binding in which every field
 * refers to a found view or no binding at all.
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

public final class FragmentWeightDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView BMIRange;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout dataLay;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView last;

  @NonNull
  public final TextView next;

  /**
   * Holds a binding object for the included layout rather than a View, so that layout's children
   * are reached through this field's own members.
   */
  @NonNull
  public final LayoutEmptydataBinding noData;

  @NonNull
  public final TextView range;

  @NonNull
  public final TextView weightChange;

  @NonNull
  public final LinearLayout weightChangeLay;

  @NonNull
  public final LinearLayout weightInfo;

  private FragmentWeightDateBinding(@NonNull LinearLayout rootView, @NonNull TextView BMIRange,
      @NonNull LineChart chart, @NonNull TextView count, @NonNull LinearLayout dataLay,
      @NonNull TextView date, @NonNull TextView last, @NonNull TextView next,
      @NonNull LayoutEmptydataBinding noData, @NonNull TextView range,
      @NonNull TextView weightChange, @NonNull LinearLayout weightChangeLay,
      @NonNull LinearLayout weightInfo) {
    this.rootView = rootView;
    this.BMIRange = BMIRange;
    this.chart = chart;
    this.count = count;
    this.dataLay = dataLay;
    this.date = date;
    this.last = last;
    this.next = next;
    this.noData = noData;
    this.range = range;
    this.weightChange = weightChange;
    this.weightChangeLay = weightChangeLay;
    this.weightInfo = weightInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_weight_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets every failed lookup jump to one shared throw; because id always
    // holds the ID being looked up, the message names the first missing view in the order listed
    // here.
    missingId: {
      id = R.id.BMIRange;
      TextView BMIRange = ViewBindings.findChildViewById(rootView, id);
      if (BMIRange == null) {
        break missingId;
      }

      id = R.id.chart;
      // findChildViewById is generic and its result is cast to LineChart on assignment, so an ID
      // that exists on a different widget class fails with ClassCastException instead of the
      // missing-view exception.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.dataLay;
      LinearLayout dataLay = ViewBindings.findChildViewById(rootView, id);
      if (dataLay == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.last;
      TextView last = ViewBindings.findChildViewById(rootView, id);
      if (last == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.noData;
      // The included layout's root is fetched as a plain View, because it is not stored directly
      // but handed to LayoutEmptydataBinding.bind to build the nested binding.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // This runs before range and the later IDs are checked, so the nested binding is built even
      // when a later lookup then fails.
      LayoutEmptydataBinding binding_noData = LayoutEmptydataBinding.bind(noData);

      id = R.id.range;
      TextView range = ViewBindings.findChildViewById(rootView, id);
      if (range == null) {
        break missingId;
      }

      id = R.id.weightChange;
      TextView weightChange = ViewBindings.findChildViewById(rootView, id);
      if (weightChange == null) {
        break missingId;
      }

      id = R.id.weightChangeLay;
      LinearLayout weightChangeLay = ViewBindings.findChildViewById(rootView, id);
      if (weightChangeLay == null) {
        break missingId;
      }

      id = R.id.weightInfo;
      LinearLayout weightInfo = ViewBindings.findChildViewById(rootView, id);
      if (weightInfo == null) {
        break missingId;
      }

      return new FragmentWeightDateBinding((LinearLayout) rootView, BMIRange, chart, count, dataLay,
          date, last, next, binding_noData, range, weightChange, weightChangeLay, weightInfo);
    }
    // getResourceName turns the integer ID into a name of the form package:id/entry; if only the
    // last lookup fails, the message ends in id/weightInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
