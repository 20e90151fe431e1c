/*
 * Holds the image and two TextViews of a list item laid out in a LinearLayout. Inflation always
 * ends in bind, which returns a binding only when image, tvReadNum and tvTitle are all found under
 * the root and otherwise throws a NullPointerException naming the first absent id.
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

public final class ItemListPostsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTitle;

  private ItemListPostsBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvReadNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.tvReadNum = tvReadNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent for layout params and no attachment.
   */
  @NonNull
  public static ItemListPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.item_list_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPostsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run image, tvReadNum, tvTitle; a layout missing only tvTitle gets through two finds
    // and then reports the tv_title resource name.
    missingId: {
      id = com.mylhyl.acp.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_readNum;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemListPostsBinding((LinearLayout) rootView, image, tvReadNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
