/*
 * Binds the weight test result layout to typed fields, eighteen direct lookups in all, one of
 * which is an included layout. inflate builds R.layout.activity_weight_test_result, and bind looks
 * up each view by ID in declaration order. The noData entry is wrapped in its own
 * LayoutEmptydataBinding instead of being stored as a plain View. The first absent ID stops the
 * work with a NullPointerException naming it, so a returned binding has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.welsatix.app.widget.HeartDashBoardView;

public final class ActivityWeightTestResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bfp;

  @NonNull
  public final TextView bfpState;

  @NonNull
  public final LinearLayout bimLay;

  @NonNull
  public final TextView bimState;

  @NonNull
  public final TextView bmi;

  @NonNull
  public final LinearLayout checkUserLay;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView mm;

  @NonNull
  public final TextView mmState;

  @NonNull
  public final TextView more;

  /**
   * Holds a nested binding for the included empty-data layout rather than a View, so its widgets
   * are reached through noData's own fields, and its root through noData.getRoot().
   */
  @NonNull
  public final LayoutEmptydataBinding noData;

  /**
   * Typed as the custom HeartDashBoardView under the progress_bar ID; a view of another type there
   * fails in bind with ClassCastException.
   */
  @NonNull
  public final HeartDashBoardView progressBar;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView weightState;

  @NonNull
  public final TextView weightUnit;

  private ActivityWeightTestResultBinding(@NonNull LinearLayout rootView, @NonNull TextView bfp,
      @NonNull TextView bfpState, @NonNull LinearLayout bimLay, @NonNull TextView bimState,
      @NonNull TextView bmi, @NonNull LinearLayout checkUserLay, @NonNull RecyclerView mRecycler,
      @NonNull TextView mm, @NonNull TextView mmState, @NonNull TextView more,
      @NonNull LayoutEmptydataBinding noData, @NonNull HeartDashBoardView progressBar,
      @NonNull TextView searchTitle, @NonNull TextView tvWeight, @NonNull ImageView userIcon,
      @NonNull TextView userName, @NonNull TextView weightState, @NonNull TextView weightUnit) {
    this.rootView = rootView;
    this.bfp = bfp;
    this.bfpState = bfpState;
    this.bimLay = bimLay;
    this.bimState = bimState;
    this.bmi = bmi;
    this.checkUserLay = checkUserLay;
    this.mRecycler = mRecycler;
    this.mm = mm;
    this.mmState = mmState;
    this.more = more;
    this.noData = noData;
    this.progressBar = progressBar;
    this.searchTitle = searchTitle;
    this.tvWeight = tvWeight;
    this.userIcon = userIcon;
    this.userName = userName;
    this.weightState = weightState;
    this.weightUnit = weightUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout's root is returned; when attachToParent is true the
    // parent must be non-null, and it receives the view before bind runs.
    View root = inflater.inflate(R.layout.activity_weight_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightTestResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so after any break it names the view that was absent. For
    // example, if searchTitle is missing, the message names R.id.searchTitle, and the views found
    // before it are discarded.
    missingId: {
      id = R.id.bfp;
      TextView bfp = ViewBindings.findChildViewById(rootView, id);
      if (bfp == null) {
        break missingId;
      }

      id = R.id.bfpState;
      TextView bfpState = ViewBindings.findChildViewById(rootView, id);
      if (bfpState == null) {
        break missingId;
      }

      id = R.id.bimLay;
      LinearLayout bimLay = ViewBindings.findChildViewById(rootView, id);
      if (bimLay == null) {
        break missingId;
      }

      id = R.id.bimState;
      TextView bimState = ViewBindings.findChildViewById(rootView, id);
      if (bimState == null) {
        break missingId;
      }

      id = R.id.bmi;
      TextView bmi = ViewBindings.findChildViewById(rootView, id);
      if (bmi == null) {
        break missingId;
      }

      id = R.id.checkUserLay;
      LinearLayout checkUserLay = ViewBindings.findChildViewById(rootView, id);
      if (checkUserLay == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mm;
      TextView mm = ViewBindings.findChildViewById(rootView, id);
      if (mm == null) {
        break missingId;
      }

      id = R.id.mmState;
      TextView mmState = ViewBindings.findChildViewById(rootView, id);
      if (mmState == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.noData;
      // Found as a plain View because only its ID matters here; the include's internal views are
      // checked by LayoutEmptydataBinding.bind.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Runs before progress_bar and the later IDs are checked. Any exception thrown by the nested
      // bind for a missing inner view therefore surfaces first, with that inner view's ID, even if
      // later outer views are also absent.
      LayoutEmptydataBinding binding_noData = LayoutEmptydataBinding.bind(noData);

      id = R.id.progress_bar;
      HeartDashBoardView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchTitle;
      TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.weightState;
      TextView weightState = ViewBindings.findChildViewById(rootView, id);
      if (weightState == null) {
        break missingId;
      }

      id = R.id.weightUnit;
      TextView weightUnit = ViewBindings.findChildViewById(rootView, id);
      if (weightUnit == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all eighteen lookups and the nested bind
      // succeed.
      return new ActivityWeightTestResultBinding((LinearLayout) rootView, bfp, bfpState, bimLay,
          bimState, bmi, checkUserLay, mRecycler, mm, mmState, more, binding_noData, progressBar,
          searchTitle, tvWeight, userIcon, userName, weightState, weightUnit);
    }
    // The message uses the resource name for id, so it points at the outer view that was missing;
    // failures inside the included layout are reported by the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
