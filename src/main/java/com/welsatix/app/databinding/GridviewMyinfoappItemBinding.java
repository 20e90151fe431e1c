/*
 * Gives typed access to the gridview_myinfoapp_item layout: a RelativeLayout root plus an
 * ImageView and a TextView whose IDs match those of the other grid item layouts. bind looks both
 * up under the root and throws with the first one absent, so a returned binding never holds a null
 * field.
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

public final class GridviewMyinfoappItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGvItemIcon;

  @NonNull
  public final TextView tvGvItemName;

  private GridviewMyinfoappItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGvItemIcon, @NonNull TextView tvGvItemName) {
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
  public static GridviewMyinfoappItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewMyinfoappItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach; addView below does that,
    // which throws when parent is null.
    View root = inflater.inflate(R.layout.gridview_myinfoapp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewMyinfoappItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is updated before each lookup, a missing name view leaves R.id.tv_gv_item_Name in
    // id, and that resource name appears in the message.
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

      // A root of any class other than RelativeLayout makes this cast throw ClassCastException.
      return new GridviewMyinfoappItemBinding((RelativeLayout) rootView, ivGvItemIcon, tvGvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
