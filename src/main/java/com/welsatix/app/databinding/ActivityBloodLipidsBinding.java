/*
 * Inflates or wraps the blood lipids layout and resolves its seven required child views into final
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind. bind
 * looks up each id in a fixed order and either builds the binding or throws an exception naming
 * the first id it could not find. The root must be a LinearLayout, since bind casts it to one.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.welsatix.app.R;
import com.welsatix.app.widget.SwipUpScrollView;

/**
 * Holds the root and direct references to its child views. Instances come only from bind, because
 * the constructor is private.
 */
public final class ActivityBloodLipidsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TwinklingRefreshLayout dataRefresh;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView normal;

  @NonNull
  public final SwipUpScrollView scollview;

  @NonNull
  public final TextView unnormal;

  @NonNull
  public final LinearLayout writeHand;

  private ActivityBloodLipidsBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
      @NonNull TwinklingRefreshLayout dataRefresh, @NonNull RecyclerView mRecycler,
      @NonNull TextView normal, @NonNull SwipUpScrollView scollview, @NonNull TextView unnormal,
      @NonNull LinearLayout writeHand) {
    this.rootView = rootView;
    this.chart = chart;
    this.dataRefresh = dataRefresh;
    this.mRecycler = mRecycler;
    this.normal = normal;
    this.scollview = scollview;
    this.unnormal = unnormal;
    this.writeHand = writeHand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodLipidsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater builds no parent-based layout params and the returned
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodLipidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent is only used to build layout params, and attaching is done by
    // hand below. Because of that, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_blood_lipids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodLipidsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the id
    // whose lookup failed.
    int id;
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.dataRefresh;
      TwinklingRefreshLayout dataRefresh = ViewBindings.findChildViewById(rootView, id);
      if (dataRefresh == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.normal;
      TextView normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.scollview;
      SwipUpScrollView scollview = ViewBindings.findChildViewById(rootView, id);
      if (scollview == null) {
        break missingId;
      }

      id = R.id.unnormal;
      TextView unnormal = ViewBindings.findChildViewById(rootView, id);
      if (unnormal == null) {
        break missingId;
      }

      id = R.id.write_hand;
      LinearLayout writeHand = ViewBindings.findChildViewById(rootView, id);
      if (writeHand == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityBloodLipidsBinding((LinearLayout) rootView, chart, dataRefresh, mRecycler,
          normal, scollview, unnormal, writeHand);
    }
    // Example: if the view with id normal is absent, the break leaves id at R.id.normal.
    // getResourceName then yields a name of the form package:id/normal, and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
