/*
 * Binds the gridview_app_item layout, a RelativeLayout root with one ImageView and one TextView.
 * inflate creates the views and bind resolves them, returning a binding only when both exist under
 * the root and otherwise throwing with the missing ID's resource name.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class GridviewAppItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGvItemIcon;

  @NonNull
  public final TextView tvGvItemName;

  private GridviewAppItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGvItemIcon,
      @NonNull TextView tvGvItemName) {
    this.rootView = rootView;
    this.ivGvItemIcon = ivGvItemIcon;
    this.tvGvItemName = tvGvItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without attaching it; attachment happens via
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.gridview_app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewAppItemBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the name, so a layout missing both reports iv_gv_item_icon.
    missingId: {
      id = R.id.iv_gv_item_icon;
      ImageView ivGvItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGvItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_gv_item_Name;
      TextView tvGvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvGvItemName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new GridviewAppItemBinding((RelativeLayout) rootView, ivGvItemIcon, tvGvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
