/*
 * Binds an inflated friend-search result row with a LinearLayout root, a detial text, a user_head
 * image and a username text. Its fields and lookup order are the same as in the friend row
 * binding, but inflation uses a separate layout. The inflate overloads create that layout and call
 * bind. bind checks each child in order and throws on the first one absent, so only complete
 * bindings are returned.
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

public final class ListItemMyfriendsbyusernameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named detial after the layout id it is bound from.
   */
  @NonNull
  public final TextView detial;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView username;

  private ListItemMyfriendsbyusernameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detial, @NonNull ImageView userHead, @NonNull TextView username) {
    this.rootView = rootView;
    this.detial = detial;
    this.userHead = userHead;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyfriendsbyusernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyfriendsbyusernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. parent only supplies layout params, and the layout's own root is
    // returned.
    View root = inflater.inflate(R.layout.list_item_myfriendsbyusername, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyfriendsbyusernameBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups search the root's descendants by integer id. The root itself is never matched.
      id = R.id.detial;
      TextView detial = ViewBindings.findChildViewById(rootView, id);
      if (detial == null) {
        break missingId;
      }

      // user_head is resolved from com.soldario.technology.R, unlike detial and username.
      id = com.soldario.technology.R.id.user_head;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root is cast only once all three children are present. A non-LinearLayout root throws
      // ClassCastException here.
      return new ListItemMyfriendsbyusernameBinding((LinearLayout) rootView, detial, userHead,
          username);
    }
    // id holds the first failed id. For example, if detial is missing, the message names detial,
    // and user_head and username are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
