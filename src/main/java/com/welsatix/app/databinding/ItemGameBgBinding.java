/*
 * Binds the item_game_bg layout to a holder for desc, imgItem, name and rank under a LinearLayout
 * root. inflate creates the tree from the layout resource and delegates to bind. bind fetches the
 * four children in that order. It builds the holder only when every lookup succeeds, and otherwise
 * throws a NullPointerException naming the first id that found no view.
 */
package com.welsatix.app.databinding;

import android.annotation.SuppressLint;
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

public final class ItemGameBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView rank;

  private ItemGameBgBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull ImageView imgItem, @NonNull TextView name, @NonNull ImageView rank) {
    this.rootView = rootView;
    this.desc = desc;
    this.imgItem = imgItem;
    this.name = name;
    this.rank = rank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.welsatix.app.R, the same class that supplies most of the ids bind
    // looks up. The root is inflated detached and added to parent only on request.
    View root = inflater.inflate(R.layout.item_game_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    @SuppressLint("ResourceType")
	int id;
    // The ids come from two R classes: desc, img_item and rank from com.welsatix.app.R, and name
    // from com.soldario.technology.R. Each must resolve to a view below the inflated root.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.img_item;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank;
      ImageView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; the four children are already typed as TextView or
      // ImageView by their lookups.
      return new ItemGameBgBinding((LinearLayout) rootView, desc, imgItem, name, rank);
    }
    // Reached only by a break, so id here is the id of the view that was not found, whichever R
    // class it came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
