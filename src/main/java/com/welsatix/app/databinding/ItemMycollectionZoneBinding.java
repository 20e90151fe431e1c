/*
 * Binds the item_mycollection_zone layout's title, tvDate, tvReadNum and videoImg views to typed
 * fields on a LinearLayout root. Both inflate overloads end in bind, which searches the root's
 * children in that field order. It either returns a fully populated instance or throws on the
 * first id it cannot find.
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

public final class ItemMycollectionZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final ImageView videoImg;

  /**
   * bind calls this constructor only after all four lookups succeed, so no field is ever null.
   */
  private ItemMycollectionZoneBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView tvDate, @NonNull TextView tvReadNum, @NonNull ImageView videoImg) {
    this.rootView = rootView;
    this.title = title;
    this.tvDate = tvDate;
    this.tvReadNum = tvReadNum;
    this.videoImg = videoImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMycollectionZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycollectionZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the inflated root and not
    // parent. parent must be non-null if attachToParent is true, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.item_mycollection_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMycollectionZoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_readNum;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.videoImg;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ItemMycollectionZoneBinding((LinearLayout) rootView, title, tvDate, tvReadNum,
          videoImg);
    }
    // Resource names come back in the form package:type/entry, so a missing tv_date gives a
    // message ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
