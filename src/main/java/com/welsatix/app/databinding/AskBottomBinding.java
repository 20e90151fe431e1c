/*
 * Gives typed access to the views of the ask_bottom layout so callers don't look each one up by
 * hand. Both inflate overloads build the view tree and pass it to bind. bind finds the comment,
 * reply field, follow, zan and left views in that order and stops at the first one that is absent.
 * A finished object holds the root LinearLayout, which getRoot returns, along with the five child
 * views.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class AskBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final TextView ivFollow;

  @NonNull
  public final TextView ivZan;

  @NonNull
  public final ImageView left;

  private AskBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView comment,
      @NonNull EditText etReply, @NonNull TextView ivFollow, @NonNull TextView ivZan,
      @NonNull ImageView left) {
    this.rootView = rootView;
    this.comment = comment;
    this.etReply = etReply;
    this.ivFollow = ivFollow;
    this.ivZan = ivZan;
    this.left = left;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, because attachToParent is false here. The
    // view is added by hand below. When the flag is true the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.ask_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // looking for. The code after the block names that id, so a missing et_reply is reported under
    // its own resource name.
    missingId: {
      id = com.soldario.technology.R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.et_reply;
      EditText etReply = ViewBindings.findChildViewById(rootView, id);
      if (etReply == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.iv_follow;
      TextView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.iv_zan;
      TextView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException.
      return new AskBottomBinding((LinearLayout) rootView, comment, etReply, ivFollow, ivZan, left);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
