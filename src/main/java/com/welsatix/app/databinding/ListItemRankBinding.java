/*
 * Binds an inflated ranking list row: a LinearLayout root with a head image, a score text, a rank
 * text and a username text. Both inflate overloads create the row from its layout and pass it to
 * bind, which can also be called on a recycled view. bind looks up image, score, rank and username
 * in that order. It throws a NullPointerException naming the first id it cannot find, so a
 * returned binding has all four children.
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

public final class ListItemRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImageView for the head picture. The binding loads nothing into it; the caller sets its
   * content.
   */
  @NonNull
  public final ImageView imgSecondHead;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSecondUsername;

  private ListItemRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSecondHead,
      @NonNull TextView score, @NonNull TextView tvRank, @NonNull TextView tvSecondUsername) {
    this.rootView = rootView;
    this.imgSecondHead = imgSecondHead;
    this.score = score;
    this.tvRank = tvRank;
    this.tvSecondUsername = tvSecondUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row root without attaching it. parent only influences its layout
    // params.
    View root = inflater.inflate(R.layout.list_item_rank, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRankBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup searches below the root by integer id value, so the root's own id is never
      // matched.
      id = R.id.img_second_head;
      ImageView imgSecondHead = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondHead == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      // tv_rank uses com.soldario.technology.R, unlike the other three ids here.
      id = com.soldario.technology.R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_second_username;
      TextView tvSecondUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondUsername == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A non-LinearLayout root therefore
      // throws ClassCastException at this point rather than earlier.
      return new ListItemRankBinding((LinearLayout) rootView, imgSecondHead, score, tvRank,
          tvSecondUsername);
    }
    // id is the first id not found. For example, if img_second_head and score exist but tv_rank
    // does not, the message names tv_rank, and tv_second_username is not searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
