/*
 * Binds item_period's lay, tvContent, tvLeftTitle and tvPeriodType to fields on a LinearLayout
 * root. inflate produces the view tree and bind resolves the four ids in that order. It returns an
 * instance only when all are found, and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ItemPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * lay is a ConstraintLayout, the only child this binding exposes that is not a TextView.
   */
  @NonNull
  public final ConstraintLayout lay;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvPeriodType;

  /**
   * Private, so bind, after its checks, is the only way to obtain an instance.
   */
  private ItemPeriodBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout lay,
      @NonNull TextView tvContent, @NonNull TextView tvLeftTitle, @NonNull TextView tvPeriodType) {
    this.rootView = rootView;
    this.lay = lay;
    this.tvContent = tvContent;
    this.tvLeftTitle = tvLeftTitle;
    this.tvPeriodType = tvPeriodType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params and attaching by hand keeps the returned view as the
    // inflated root. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.item_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeriodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups compare int ids only, so which R class supplies a constant matters only through
      // its value.
      id = com.soldario.technology.R.id.lay;
      ConstraintLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // If tv_left_title is missing, id still holds its value when the block is left, so the
      // message names it and tv_period_type is never searched.
      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_period_type;
      TextView tvPeriodType = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodType == null) {
        break missingId;
      }

      return new ItemPeriodBinding((LinearLayout) rootView, lay, tvContent, tvLeftTitle,
          tvPeriodType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
