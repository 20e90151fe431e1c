/*
 * Wraps the item_health_type_bg layout so callers reach its nine child views through typed final
 * fields instead of repeated id lookups. Both inflate overloads end in bind. bind finds each
 * child, checks that it is present, and passes all of them to the private constructor together
 * with the root. A missing child stops bind with a NullPointerException that names the absent id,
 * so a layout edit that drops or renames a view fails here, not later when the field is used.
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

import com.welsatix.app.R;

public final class ItemHealthTypeBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout add;

  @NonNull
  public final TextView heartRate;

  @NonNull
  public final ImageView imageView68;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so bind is the only way to build an instance, and every field is set from a lookup
   * that was already checked for null.
   */
  private ItemHealthTypeBgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout add,
      @NonNull TextView heartRate, @NonNull ImageView imageView68, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout llContent, @NonNull TextView tvResult, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.add = add;
    this.heartRate = heartRate;
    this.imageView68 = imageView68;
    this.linearLayout2 = linearLayout2;
    this.llContent = llContent;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthTypeBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthTypeBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added by hand afterwards, so the
    // inflated root, not the parent, is what reaches bind. A non-null parent still supplies layout
    // parameters during inflation.
    View root = inflater.inflate(R.layout.item_health_type_bg, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthTypeBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout add = ViewBindings.findChildViewById(rootView, R.id.add);
      if (add == null) {
        id = R.id.add;
        break missingId;
      }

      // This id and several others come from com.soldario.technology, not from this app's package.
      TextView heartRate = ViewBindings.findChildViewById(rootView, com.soldario.technology.R.id.heartRate);
      if (heartRate == null) {
        id = com.soldario.technology.R.id.heartRate;
        break missingId;
      }

      ImageView imageView68 = ViewBindings.findChildViewById(rootView, R.id.imageView68);
      if (imageView68 == null) {
        id = R.id.imageView68;
        break missingId;
      }

      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, R.id.linearLayout2);
      if (linearLayout2 == null) {
        id = R.id.linearLayout2;
        break missingId;
      }

      LinearLayout llContent = ViewBindings.findChildViewById(rootView, R.id.ll_content);
      if (llContent == null) {
        id = R.id.ll_content;
        break missingId;
      }

      TextView tvResult = ViewBindings.findChildViewById(rootView, com.soldario.technology.R.id.tv_result);
      if (tvResult == null) {
        id = com.soldario.technology.R.id.tv_result;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, com.soldario.technology.R.id.tv_title);
      if (tvTitle == null) {
        id = com.soldario.technology.R.id.tv_title;
        break missingId;
      }

      TextView tvType = ViewBindings.findChildViewById(rootView, com.soldario.technology.R.id.tv_type);
      if (tvType == null) {
        id = com.soldario.technology.R.id.tv_type;
        break missingId;
      }

      TextView tvUnit = ViewBindings.findChildViewById(rootView, R.id.tv_unit);
      if (tvUnit == null) {
        id = R.id.tv_unit;
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout; any other root type throws ClassCastException here.
      return new ItemHealthTypeBgBinding((LinearLayout) rootView, add, heartRate, imageView68,
          linearLayout2, llContent, tvResult, tvTitle, tvType, tvUnit);
    }
    // Lookups stop at the first null, so only one missing id is reported even if several are
    // absent. For example, if both tv_result and tv_unit are gone, the message names tv_result
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
