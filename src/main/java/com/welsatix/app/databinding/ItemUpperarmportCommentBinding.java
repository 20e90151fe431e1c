/*
 * Binds the item_upperarmport_comment layout, whose root is a RelativeLayout, to twelve typed
 * fields: a header image, user name, time and content texts, the like and comment controls, and a
 * VerticalCommentLayout. inflate builds the tree and passes its root to bind. bind resolves each
 * child by id in field order and stops at the first one that is absent, so a binding is either
 * complete or not created at all.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.welsatix.app.widget.VerticalCommentLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemUpperarmportCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llLike2;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final VerticalCommentLayout verticalCommentLayout;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each public field is
   * non-null for the binding's whole lifetime.
   */
  private ItemUpperarmportCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentCount, @NonNull RoundedImageView ivHeader, @NonNull ImageView ivLike,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llLike, @NonNull LinearLayout llLike2,
      @NonNull RelativeLayout rlGroup, @NonNull TextView tvContent, @NonNull TextView tvLikeCount,
      @NonNull TextView tvTime, @NonNull TextView tvUserName,
      @NonNull VerticalCommentLayout verticalCommentLayout) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.ivHeader = ivHeader;
    this.ivLike = ivLike;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llLike2 = llLike2;
    this.rlGroup = rlGroup;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.verticalCommentLayout = verticalCommentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpperarmportCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes get no parent to resolve
    // against until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpperarmportCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent, and
    // bind can then search under it. parent, when given, still supplies the layout params. addView
    // does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_upperarmport_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search only the children of rootView, not rootView itself. If iv_like is absent,
   * for example, id still holds R.id.iv_like when the labeled block is left, and the exception
   * names that resource.
   */
  @NonNull
  public static ItemUpperarmportCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Some ids here come from com.soldario.technology.R instead of this app's R. Each must resolve
      // to the id the layout actually uses, otherwise the lookup returns null and bind throws.
      id = com.soldario.technology.R.id.commentCount;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.iv_header;
      RoundedImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_like2;
      LinearLayout llLike2 = ViewBindings.findChildViewById(rootView, id);
      if (llLike2 == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.verticalCommentLayout;
      VerticalCommentLayout verticalCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (verticalCommentLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new ItemUpperarmportCommentBinding((RelativeLayout) rootView, commentCount, ivHeader,
          ivLike, llComment, llLike, llLike2, rlGroup, tvContent, tvLikeCount, tvTime, tvUserName,
          verticalCommentLayout);
    }
    // getResourceName turns the stored id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException at bind time, so no binding with a null
    // field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
