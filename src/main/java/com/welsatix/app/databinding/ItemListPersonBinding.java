/*
 * Gives typed access to the three child views of a list item rooted in a LinearLayout: a
 * CircleImageView, a TextView and an ImageView. inflate produces the item and bind checks that all
 * three ids exist beneath it before building the binding, else throws with the first missing id's
 * name.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemListPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView upImg;

  private ItemListPersonBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull TextView name, @NonNull ImageView upImg) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.upImg = upImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the root is returned unattached and the caller adds it; with true,
   * a non-null parent must be supplied.
   */
  @NonNull
  public static ItemListPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // avatar is checked first, then name, then upImg; if avatar is missing the other two are never
    // searched.
    missingId: {
      id = R.id.avatar;
      // The view with this id must be a CircleImageView; a plain ImageView there fails the typed
      // assignment with ClassCastException.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.up_img;
      ImageView upImg = ViewBindings.findChildViewById(rootView, id);
      if (upImg == null) {
        break missingId;
      }

      return new ItemListPersonBinding((LinearLayout) rootView, avatar, name, upImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
