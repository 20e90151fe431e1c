/*
 * Binds an inflated friend list row: a LinearLayout root holding the detial text, a user_head
 * image and a username text. The inflate overloads build the row from its layout and delegate to
 * bind. bind looks up the three children in order, detial, user_head, then username, and throws on
 * the first one missing. A returned binding has every field set.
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

public final class ListItemMyfriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named detial as in the layout id it is bound from.
   */
  @NonNull
  public final TextView detial;

  /**
   * An ImageView, not a TextView. The lookup result is assigned to that type, so a child of
   * another view type under this id fails the cast in bind.
   */
  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView username;

  private ListItemMyfriendsBinding(@NonNull LinearLayout rootView, @NonNull TextView detial,
      @NonNull ImageView userHead, @NonNull TextView username) {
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
  public static ListItemMyfriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyfriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent, if given, only shapes the layout params of the
    // returned root.
    View root = inflater.inflate(R.layout.list_item_myfriends, parent, false);
    // parent must be non-null when this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyfriendsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups search only the root's descendants, matching by integer id value.
      id = R.id.detial;
      TextView detial = ViewBindings.findChildViewById(rootView, id);
      if (detial == null) {
        break missingId;
      }

      // user_head comes from com.soldario.technology.R, while its neighbours use this package's R.
      // The layout must carry that id's value.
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

      // The root cast happens only after all three children are found, so a wrong root type
      // surfaces here as ClassCastException.
      return new ListItemMyfriendsBinding((LinearLayout) rootView, detial, userHead, username);
    }
    // For example, if detial and user_head are found but username is not, id equals the username
    // id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
