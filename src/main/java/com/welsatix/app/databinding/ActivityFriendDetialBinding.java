/*
 * Collects eleven child views of an inflated layout into one object: text views, an image, a list,
 * and a LinearLayout grouping controls. Callers either inflate the layout, which then binds it, or
 * bind a view they already inflated. bind resolves each child by id against the root's
 * descendants. It builds the object only when all of them resolve, and otherwise throws for the
 * first one missing. Fields are final and public, so callers read views directly and never
 * reassign them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityFriendDetialBinding implements ViewBinding {
  /**
   * getRoot returns this view; it is the view given to bind, so attaching or detaching it moves
   * every bound child with it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accept;

  @NonNull
  public final TextView addFriend;

  @NonNull
  public final LinearLayout commitLay;

  @NonNull
  public final TextView deleteFriend;

  @NonNull
  public final RecyclerView gameRecyclerView;

  @NonNull
  public final TextView gripCount;

  @NonNull
  public final TextView gripMax;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView reject;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userName;

  private ActivityFriendDetialBinding(@NonNull LinearLayout rootView, @NonNull TextView accept,
      @NonNull TextView addFriend, @NonNull LinearLayout commitLay, @NonNull TextView deleteFriend,
      @NonNull RecyclerView gameRecyclerView, @NonNull TextView gripCount,
      @NonNull TextView gripMax, @NonNull TextView phone, @NonNull TextView reject,
      @NonNull ImageView userHead, @NonNull TextView userName) {
    this.rootView = rootView;
    this.accept = accept;
    this.addFriend = addFriend;
    this.commitLay = commitLay;
    this.deleteFriend = deleteFriend;
    this.gameRecyclerView = gameRecyclerView;
    this.gripCount = gripCount;
    this.gripMax = gripMax;
    this.phone = phone;
    this.reject = reject;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent supplies LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true. Attachment is done with
    // addView so that bind always receives the inflated root itself and not the parent. A true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_friend_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendDetialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in the order of the fields. The first null breaks out with id set to that view's
    // resource id; later lookups are never attempted. For example, a layout with accept but no
    // add_friend reports add_friend, whatever else is absent.
    missingId: {
      id = com.soldario.technology.R.id.accept;
      TextView accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.add_friend;
      TextView addFriend = ViewBindings.findChildViewById(rootView, id);
      if (addFriend == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.commit_lay;
      LinearLayout commitLay = ViewBindings.findChildViewById(rootView, id);
      if (commitLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.delete_friend;
      TextView deleteFriend = ViewBindings.findChildViewById(rootView, id);
      if (deleteFriend == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.game_recyclerView;
      // The list is only located here; its adapter and layout manager are left for the caller to
      // set.
      RecyclerView gameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gameRecyclerView == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.grip_count;
      TextView gripCount = ViewBindings.findChildViewById(rootView, id);
      if (gripCount == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.grip_max;
      TextView gripMax = ViewBindings.findChildViewById(rootView, id);
      if (gripMax == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.reject;
      TextView reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.user_head;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Constructed only after all eleven lookups succeed. The cast fails with ClassCastException
      // if the root is some other view type.
      return new ActivityFriendDetialBinding((LinearLayout) rootView, accept, addFriend, commitLay,
          deleteFriend, gameRecyclerView, gripCount, gripMax, phone, reject, userHead, userName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
