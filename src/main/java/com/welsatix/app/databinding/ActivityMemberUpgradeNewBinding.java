/*
 * Binds the member upgrade screen's layout to typed fields, so callers reach its ten child views
 * without repeated lookups. A caller can inflate the layout through either inflate overload, both
 * of which end in bind. A caller can also pass an already inflated root straight to bind. bind
 * looks up each child by id in a fixed order and, on the first one it cannot find, throws with
 * that id's resource name instead of returning a partial binding. The fields are final, so the
 * binding keeps the views that existed when bind ran.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.welsatix.app.widget.NoScrollGridView;

public final class ActivityMemberUpgradeNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final RecyclerView couponRecycler;

  @NonNull
  public final NoScrollGridView gridview;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView memberTitle;

  @NonNull
  public final TextView memberType;

  @NonNull
  public final TextView myMoney;

  @NonNull
  public final ProgressBar toDiamondsProgressBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userName;

  private ActivityMemberUpgradeNewBinding(@NonNull PercentFrameLayout rootView,
      @NonNull RecyclerView couponRecycler, @NonNull NoScrollGridView gridview,
      @NonNull ImageView img, @NonNull TextView memberTitle, @NonNull TextView memberType,
      @NonNull TextView myMoney, @NonNull ProgressBar toDiamondsProgressBar,
      @NonNull TextView tvTitle, @NonNull ImageView userHead, @NonNull TextView userName) {
    this.rootView = rootView;
    this.couponRecycler = couponRecycler;
    this.gridview = gridview;
    this.img = img;
    this.memberTitle = memberTitle;
    this.memberType = memberType;
    this.myMoney = myMoney;
    this.toDiamondsProgressBar = toDiamondsProgressBar;
    this.tvTitle = tvTitle;
    this.userHead = userHead;
    this.userName = userName;
  }

  @NonNull
  @Override
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberUpgradeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without layout params from any container, so
    // the caller must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberUpgradeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params suited to
    // that parent, while attachment is left to the optional addView below.
    View root = inflater.inflate(R.layout.activity_member_upgrade_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberUpgradeNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes id before searching, so a break leaves id naming the view that was
    // absent. For example, if couponRecycler is found but gridview is not, id holds R.id.gridview,
    // the later lookups never run, and the error names gridview.
    missingId: {
      id = com.soldario.technology.R.id.couponRecycler;
      RecyclerView couponRecycler = ViewBindings.findChildViewById(rootView, id);
      if (couponRecycler == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.gridview;
      NoScrollGridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.memberTitle;
      TextView memberTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberTitle == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.memberType;
      TextView memberType = ViewBindings.findChildViewById(rootView, id);
      if (memberType == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.myMoney;
      TextView myMoney = ViewBindings.findChildViewById(rootView, id);
      if (myMoney == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.toDiamonds_progressBar;
      ProgressBar toDiamondsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (toDiamondsProgressBar == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // The layout's root element must be a PercentFrameLayout, or this cast throws
      // ClassCastException.
      return new ActivityMemberUpgradeNewBinding((PercentFrameLayout) rootView, couponRecycler,
          gridview, img, memberTitle, memberType, myMoney, toDiamondsProgressBar, tvTitle,
          userHead, userName);
    }
    // Converts the numeric id into its full resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
