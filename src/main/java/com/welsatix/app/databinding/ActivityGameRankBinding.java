/*
 * Gives typed access to the eight required views of an inflated layout: three images, a list and
 * four text views, all under a LinearLayout root. Inflation and binding are split: inflate creates
 * the view tree and hands the root to bind, which can also be called on a tree inflated elsewhere.
 * bind either returns a fully populated instance or throws, so no half-filled binding exists.
 * Views are searched among the root's descendants by resource id.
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

public final class ActivityGameRankBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as LinearLayout because bind casts to
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgFirstHead;

  @NonNull
  public final ImageView imgMyHead;

  @NonNull
  public final TextView myscore;

  @NonNull
  public final RecyclerView recycelView;

  @NonNull
  public final TextView tvFirstUsername;

  @NonNull
  public final TextView tvMyUsername;

  @NonNull
  public final TextView tvRank;

  private ActivityGameRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgFirstHead, @NonNull ImageView imgMyHead, @NonNull TextView myscore,
      @NonNull RecyclerView recycelView, @NonNull TextView tvFirstUsername,
      @NonNull TextView tvMyUsername, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgFirstHead = imgFirstHead;
    this.imgMyHead = imgMyHead;
    this.myscore = myscore;
    this.recycelView = recycelView;
    this.tvFirstUsername = tvFirstUsername;
    this.tvMyUsername = tvMyUsername;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the result has no parent, and its root carries
    // no LayoutParams from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout_ attributes become
    // LayoutParams fitting that parent. Attaching happens separately below, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_game_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block turns each failed lookup into a jump to the shared throw after it. id is
    // reassigned before every lookup, so at that point it names exactly the view that was missing.
    // With img_bg and img_my_head both absent, the message cites img_bg because it is checked
    // first.
    missingId: {
      id = com.soldario.technology.R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.img_first_head;
      ImageView imgFirstHead = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstHead == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.img_my_head;
      ImageView imgMyHead = ViewBindings.findChildViewById(rootView, id);
      if (imgMyHead == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.myscore;
      TextView myscore = ViewBindings.findChildViewById(rootView, id);
      if (myscore == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.recycel_view;
      // Only located by id; adapter and layout manager are not set here.
      RecyclerView recycelView = ViewBindings.findChildViewById(rootView, id);
      if (recycelView == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_first_username;
      TextView tvFirstUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstUsername == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_my_username;
      TextView tvMyUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvMyUsername == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. A root that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new ActivityGameRankBinding((LinearLayout) rootView, imgBg, imgFirstHead, imgMyHead,
          myscore, recycelView, tvFirstUsername, tvMyUsername, tvRank);
    }
    // Resolves the failing id to its resource name for the message; an id these resources do not
    // know raises Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
