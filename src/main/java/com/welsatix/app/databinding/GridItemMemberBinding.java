/*
 * Binds a grid member cell: a RelativeLayout root with an icon ImageView and two TextViews.
 * inflate builds the view tree and hands it to bind, which resolves the icon, then the
 * description, then the name, and throws with the resource name of the first ID it cannot find.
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

public final class GridItemMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGvItemIcon;

  @NonNull
  public final TextView tvGvItemDesc;

  @NonNull
  public final TextView tvGvItemName;

  private GridItemMemberBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGvItemIcon,
      @NonNull TextView tvGvItemDesc, @NonNull TextView tvGvItemName) {
    this.rootView = rootView;
    this.ivGvItemIcon = ivGvItemIcon;
    this.tvGvItemDesc = tvGvItemDesc;
    this.tvGvItemName = tvGvItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from the parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.grid_item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Layout IDs use underscores while the fields are camel case, and tv_gv_item_Name keeps its
    // capital N, so renaming an ID in the layout means changing the matching R.id reference here.
    missingId: {
      // The same icon and name IDs are also looked up by the other grid item bindings; each lookup
      // is limited to this rootView's subtree, so they do not clash.
      id = R.id.iv_gv_item_icon;
      ImageView ivGvItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGvItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_gv_item_desc;
      TextView tvGvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGvItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_gv_item_Name;
      TextView tvGvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvGvItemName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new GridItemMemberBinding((RelativeLayout) rootView, ivGvItemIcon, tvGvItemDesc,
          tvGvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
