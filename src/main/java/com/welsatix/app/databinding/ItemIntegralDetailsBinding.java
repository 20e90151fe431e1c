/*
 * Binds the item_integral_details layout to six typed fields under a LinearLayout root. inflate
 * creates the view tree without attaching it during inflation, adds it to the parent only on
 * request, and hands it to bind. bind checks each child in turn and builds the binding only when
 * all of them exist. Otherwise it throws a NullPointerException that carries the resource name of
 * the first missing id.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ItemIntegralDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentDetailed;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind constructs instances, so each field holds a view already confirmed to exist in the
   * layout.
   */
  private ItemIntegralDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llContent, @NonNull RelativeLayout rlTime, @NonNull TextView tvContent,
      @NonNull TextView tvContentDetailed, @NonNull TextView tvSum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rlTime = rlTime;
    this.tvContent = tvContent;
    this.tvContentDetailed = tvContentDetailed;
    this.tvSum = tvSum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned View the layout root, which bind
    // needs. The optional addView call below then does the attaching.
    View root = inflater.inflate(R.layout.item_integral_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Although the field is named llContent, it is declared RelativeLayout. The declared type
      // decides the cast applied to the found view, so a ll_content of another class makes this
      // line throw ClassCastException.
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, R.id.ll_content);
      if (llContent == null) {
        id = R.id.ll_content;
        break missingId;
      }

      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, R.id.rl_time);
      if (rlTime == null) {
        id = R.id.rl_time;
        break missingId;
      }

      // tv_content and tv_time use ids from com.soldario.technology rather than this app's package.
      TextView tvContent = ViewBindings.findChildViewById(rootView, com.soldario.technology.R.id.tv_content);
      if (tvContent == null) {
        id = com.soldario.technology.R.id.tv_content;
        break missingId;
      }

      TextView tvContentDetailed = ViewBindings.findChildViewById(rootView, R.id.tv_content_detailed);
      if (tvContentDetailed == null) {
        id = R.id.tv_content_detailed;
        break missingId;
      }

      TextView tvSum = ViewBindings.findChildViewById(rootView, R.id.tv_sum);
      if (tvSum == null) {
        id = R.id.tv_sum;
        break missingId;
      }

      TextView tvTime = ViewBindings.findChildViewById(rootView, com.soldario.technology.R.id.tv_time);
      if (tvTime == null) {
        id = com.soldario.technology.R.id.tv_time;
        break missingId;
      }

      // Runs only after all six lookups returned non-null views. The LinearLayout cast must match
      // the layout's root element.
      return new ItemIntegralDetailsBinding((LinearLayout) rootView, llContent, rlTime, tvContent,
          tvContentDetailed, tvSum, tvTime);
    }
    // For example, if rl_time is absent, llContent is found first and the exception names rl_time,
    // whether or not the later views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
