/*
 * Binds the share layout: a LinearLayout root with six TextViews (delete, edit, three share
 * targets and cancel) and the editLay LinearLayout. Both inflate methods end in bind, which
 * resolves every id and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException with the resource name of the missing id. The public fields are final and
 * set once in the private constructor.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout editLay;

  @NonNull
  public final TextView shareCircleOfFriends;

  @NonNull
  public final TextView shareFriend;

  @NonNull
  public final TextView shareQq;

  @NonNull
  public final TextView tvCancelShare;

  private ShareBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull TextView edit, @NonNull LinearLayout editLay,
      @NonNull TextView shareCircleOfFriends, @NonNull TextView shareFriend,
      @NonNull TextView shareQq, @NonNull TextView tvCancelShare) {
    this.rootView = rootView;
    this.delete = delete;
    this.edit = edit;
    this.editLay = editLay;
    this.shareCircleOfFriends = shareCircleOfFriends;
    this.shareFriend = shareFriend;
    this.shareQq = shareQq;
    this.tvCancelShare = tvCancelShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, so the root is detached and has
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false; the parent only supplies layout params, and the addView branch
    // does the attaching.
    View root = inflater.inflate(R.layout.share, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All seven ids come from com.soldario.technology.R. Checks run delete, edit, editLay, the three
   * share targets, then cancel. The first absent view in that order is the only one named.
   */
  @NonNull
  public static ShareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.editLay;
      // The lookup is generic. If editLay exists but is not a LinearLayout, the assignment throws
      // ClassCastException instead of reporting a missing id.
      LinearLayout editLay = ViewBindings.findChildViewById(rootView, id);
      if (editLay == null) {
        break missingId;
      }

      // Example: if share_friend and tv_cancel_share are both absent, bind breaks out at
      // share_friend and the message names only that id. tv_cancel_share is never checked.
      id = com.soldario.technology.R.id.share_circle_of_friends;
      TextView shareCircleOfFriends = ViewBindings.findChildViewById(rootView, id);
      if (shareCircleOfFriends == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.share_friend;
      TextView shareFriend = ViewBindings.findChildViewById(rootView, id);
      if (shareFriend == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.share_qq;
      TextView shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_cancel_share;
      TextView tvCancelShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelShare == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout shows up as
      // ClassCastException only after all seven children were found.
      return new ShareBinding((LinearLayout) rootView, delete, edit, editLay,
          shareCircleOfFriends, shareFriend, shareQq, tvCancelShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
