/*
 * Binds a list item whose root is a FrameLayout holding a LinearLayout idFront, the userHead
 * ImageView and the username TextView. inflate creates the tree from list_item_medicalperson and
 * calls bind, which finds the three children by id and returns a holder, or throws
 * NullPointerException naming the first id not found. Because of its root type, getRoot here
 * returns a FrameLayout.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ListItemMedicalpersonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout idFront;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView username;

  private ListItemMedicalpersonBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout idFront, @NonNull ImageView userHead, @NonNull TextView username) {
    this.rootView = rootView;
    this.idFront = idFront;
    this.userHead = userHead;
    this.username = username;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMedicalpersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMedicalpersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item's root. Attaching is done below, only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_medicalperson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMedicalpersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id_front is read from this app's R. The other two ids come from com.soldario.technology.R,
      // and all three must match the layout.
      id = R.id.id_front;
      LinearLayout idFront = ViewBindings.findChildViewById(rootView, id);
      if (idFront == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.user_head;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast requires the inflated top view to be a FrameLayout; any other type throws
      // ClassCastException.
      return new ListItemMedicalpersonBinding((FrameLayout) rootView, idFront, userHead, username);
    }
    // id still holds the value set just before the failing lookup, for example the username id if
    // idFront and userHead were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
