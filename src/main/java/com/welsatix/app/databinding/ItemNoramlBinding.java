/*
 * Binds the item_noraml layout, a LinearLayout root holding one NoScrollListView exposed as
 * listview. inflate leads to bind, which fails with a NullPointerException if that list is not
 * found under the root.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hengyi.baseandroidcore.weight.NoScrollListView;
import com.welsatix.app.R;

public final class ItemNoramlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollListView listview;

  private ItemNoramlBinding(@NonNull LinearLayout rootView, @NonNull NoScrollListView listview) {
    this.rootView = rootView;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoramlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoramlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; the manual
    // addView that follows then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_noraml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoramlBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labelled block can only exit through the listview check, so id
    // here always names listview when the exception is thrown.
    missingId: {
      id = com.soldario.technology.R.id.listview;
      NoScrollListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      return new ItemNoramlBinding((LinearLayout) rootView, listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
