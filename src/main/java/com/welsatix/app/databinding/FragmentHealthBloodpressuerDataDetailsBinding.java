/*
 * Binds fragment_health_bloodpressuer_data_details: a LinearLayout root holding a LineChart, a
 * LinearLayout dataLay, an ImageView, a TextView, an ExpandTabTextView and an included layout
 * bound through LayoutEmptydataBinding. bind looks up six ids from com.soldario.technology.R in
 * field order. For noData it finds the included view and builds its nested binding before going
 * on. Every lookup must succeed for the constructor to run; otherwise the first missing id is
 * reported in a NullPointerException.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.welsatix.app.R;
import com.welsatix.app.widget.ExpandTabTextView;

public final class FragmentHealthBloodpressuerDataDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final LinearLayout dataLay;

  @NonNull
  public final ImageView img1;

  /**
   * Holds a nested binding rather than a View; it is built from the view found under the noData
   * id.
   */
  @NonNull
  public final LayoutEmptydataBinding noData;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final ExpandTabTextView tvTitle;

  private FragmentHealthBloodpressuerDataDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chart, @NonNull LinearLayout dataLay, @NonNull ImageView img1,
      @NonNull LayoutEmptydataBinding noData, @NonNull TextView tvAll,
      @NonNull ExpandTabTextView tvTitle) {
    this.rootView = rootView;
    this.chart = chart;
    this.dataLay = dataLay;
    this.img1 = img1;
    this.noData = noData;
    this.tvAll = tvAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthBloodpressuerDataDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthBloodpressuerDataDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root stays outside parent unless attachToParent asks for the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_health_bloodpressuer_data_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthBloodpressuerDataDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.dataLay;
      LinearLayout dataLay = ViewBindings.findChildViewById(rootView, id);
      if (dataLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.noData;
      // Looked up as a plain View because it is handed to LayoutEmptydataBinding.bind instead of
      // being stored directly.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The nested bind runs before tv_all and tv_title are checked, so it executes even when a
      // later lookup fails and this method throws.
      LayoutEmptydataBinding binding_noData = LayoutEmptydataBinding.bind(noData);

      id = com.soldario.technology.R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_title;
      ExpandTabTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor receives binding_noData, not the raw noData view.
      return new FragmentHealthBloodpressuerDataDetailsBinding((LinearLayout) rootView, chart,
          dataLay, img1, binding_noData, tvAll, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
