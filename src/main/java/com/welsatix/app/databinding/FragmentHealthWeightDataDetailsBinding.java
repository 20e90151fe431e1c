/*
 * Binds the fragment_health_weight_data_details layout to typed references for twelve child views
 * under a LinearLayout root. One of them, noData, is an included layout wrapped in its own
 * LayoutEmptydataBinding. Both inflate overloads inflate the layout and pass its root to bind.
 * bind walks the ids in a fixed order, breaks out at the first absent view and throws with that
 * id's resource name; otherwise it builds the binding through the private constructor.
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

public final class FragmentHealthWeightDataDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bmi;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final LinearLayout dataLay;

  @NonNull
  public final TextView gg;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView jcdxl;

  @NonNull
  public final TextView jrl;

  /**
   * Holds the nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final LayoutEmptydataBinding noData;

  @NonNull
  public final TextView sdl;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final ExpandTabTextView tvTitle;

  @NonNull
  public final TextView tzl;

  /**
   * Private: bind is the only caller, and it passes values already checked for null.
   */
  private FragmentHealthWeightDataDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bmi, @NonNull LineChart chart, @NonNull LinearLayout dataLay,
      @NonNull TextView gg, @NonNull ImageView img1, @NonNull TextView jcdxl, @NonNull TextView jrl,
      @NonNull LayoutEmptydataBinding noData, @NonNull TextView sdl, @NonNull TextView tvAll,
      @NonNull ExpandTabTextView tvTitle, @NonNull TextView tzl) {
    this.rootView = rootView;
    this.bmi = bmi;
    this.chart = chart;
    this.dataLay = dataLay;
    this.gg = gg;
    this.img1 = img1;
    this.jcdxl = jcdxl;
    this.jrl = jrl;
    this.noData = noData;
    this.sdl = sdl;
    this.tvAll = tvAll;
    this.tvTitle = tvTitle;
    this.tzl = tzl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthWeightDataDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthWeightDataDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the next step so the inflater
    // returns the layout root.
    View root = inflater.inflate(R.layout.fragment_health_weight_data_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthWeightDataDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bmi;
      TextView bmi = ViewBindings.findChildViewById(rootView, id);
      if (bmi == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.dataLay;
      LinearLayout dataLay = ViewBindings.findChildViewById(rootView, id);
      if (dataLay == null) {
        break missingId;
      }

      id = R.id.gg;
      TextView gg = ViewBindings.findChildViewById(rootView, id);
      if (gg == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.jcdxl;
      TextView jcdxl = ViewBindings.findChildViewById(rootView, id);
      if (jcdxl == null) {
        break missingId;
      }

      id = R.id.jrl;
      TextView jrl = ViewBindings.findChildViewById(rootView, id);
      if (jrl == null) {
        break missingId;
      }

      id = R.id.noData;
      // Looked up as a plain View; the null check must come first because
      // LayoutEmptydataBinding.bind is given this view as its root.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // This runs before sdl, tv_title and the later ids are checked, so any exception from this
      // call surfaces ahead of a later missing id.
      LayoutEmptydataBinding binding_noData = LayoutEmptydataBinding.bind(noData);

      id = R.id.sdl;
      TextView sdl = ViewBindings.findChildViewById(rootView, id);
      if (sdl == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The cast is inferred from the variable, so if the layout declares another class under
      // tv_title this assignment throws ClassCastException.
      ExpandTabTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tzl;
      TextView tzl = ViewBindings.findChildViewById(rootView, id);
      if (tzl == null) {
        break missingId;
      }

      // The root cast to LinearLayout matches getRoot's return type and fails for any other root
      // class.
      return new FragmentHealthWeightDataDetailsBinding((LinearLayout) rootView, bmi, chart,
          dataLay, gg, img1, jcdxl, jrl, binding_noData, sdl, tvAll, tvTitle, tzl);
    }
    // For example, with chart missing, bmi was found first, id is R.id.chart, and the message
    // names that chart id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
