/*
 * Binds the layout fragment_bloodsugar_date to final fields. inflate loads the layout, attaches it
 * to a parent when asked, and then calls bind. bind resolves thirteen children by ID in field
 * order before building the instance. Lookup stops at the first ID with no matching view and
 * throws a NullPointerException carrying that ID's resource name. The noData child is bound as a
 * nested layout binding. The resulting object simply holds references to views that already exist
 * and does not create or change any of them.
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

public final class FragmentBloodsugarDateBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is a LinearLayout because bind casts the supplied root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView after;

  @NonNull
  public final TextView before;

  @NonNull
  public final LinearLayout bloodSugarInfo;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout dataLay;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView high;

  @NonNull
  public final TextView last;

  @NonNull
  public final TextView low;

  @NonNull
  public final TextView next;

  /**
   * A nested binding over the included layout, built in bind from the view found under the noData
   * ID.
   */
  @NonNull
  public final LayoutEmptydataBinding noData;

  @NonNull
  public final TextView normal;

  private FragmentBloodsugarDateBinding(@NonNull LinearLayout rootView, @NonNull TextView after,
      @NonNull TextView before, @NonNull LinearLayout bloodSugarInfo, @NonNull LineChart chart,
      @NonNull TextView count, @NonNull LinearLayout dataLay, @NonNull TextView date,
      @NonNull TextView high, @NonNull TextView last, @NonNull TextView low, @NonNull TextView next,
      @NonNull LayoutEmptydataBinding noData, @NonNull TextView normal) {
    this.rootView = rootView;
    this.after = after;
    this.before = before;
    this.bloodSugarInfo = bloodSugarInfo;
    this.chart = chart;
    this.count = count;
    this.dataLay = dataLay;
    this.date = date;
    this.high = high;
    this.last = last;
    this.low = low;
    this.next = next;
    this.noData = noData;
    this.normal = normal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodsugarDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached and without
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodsugarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even if attachToParent is true, because with true the
    // inflater returns the parent rather than the new root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_bloodsugar_date, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodsugarDateBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up. After a break it still holds the ID that failed, which the
    // error message uses.
    int id;
    // Every null result breaks to the code after this labelled block. Falling through to the
    // return means every child was found.
    missingId: {
      id = com.soldario.technology.R.id.after;
      // Looks among rootView's descendants for this ID and gives null if none is found, which
      // triggers the break.
      TextView after = ViewBindings.findChildViewById(rootView, id);
      if (after == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.before;
      TextView before = ViewBindings.findChildViewById(rootView, id);
      if (before == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.bloodSugarInfo;
      LinearLayout bloodSugarInfo = ViewBindings.findChildViewById(rootView, id);
      if (bloodSugarInfo == null) {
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
      // noData's children are reached through this nested binding. The nested binding is created
      // before normal is looked up.
      LayoutEmptydataBinding binding_noData = LayoutEmptydataBinding.bind(noData);

      // Uses an ID constant from a different resource class than the neighbouring lookups, still
      // searched within rootView.
      id = cn.jzvd.R.id.normal;
      TextView normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a LinearLayout. Otherwise a
      // ClassCastException follows even though all children were found.
      return new FragmentBloodsugarDateBinding((LinearLayout) rootView, after, before, bloodSugarInfo,
          chart, count, dataLay, date, high, last, low, next, binding_noData, normal);
    }
    // Converts the failing int into its package:type/entry name. For example, a layout lacking
    // before stops at the second lookup and reports id/before.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
