/*
 * Binds the activity_health_encyclopedia_detial layout to twelve views under a LinearLayout root.
 * They include text views, an EditText, two ImageViews, a RecyclerView, a TwinklingRefreshLayout
 * and a SwipUpScrollView. The inflate overloads inflate the layout and forward its root to bind.
 * bind is the only place that creates an instance. It does so only when all twelve lookups
 * succeed; otherwise it throws with the resource name of the first one that failed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.welsatix.app.R;
import com.welsatix.app.widget.SwipUpScrollView;

public final class ActivityHealthEncyclopediaDetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView left;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView readNum;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final SwipUpScrollView scollview;

  @NonNull
  public final TextView tlTab;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so a binding can exist only after bind has found every one of the twelve views. The
   * parameter order matches the order of the lookups in bind.
   */
  private ActivityHealthEncyclopediaDetialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView date, @NonNull EditText etReply, @NonNull ImageView ivFav,
      @NonNull ImageView left, @NonNull LinearLayout llContent, @NonNull RecyclerView mRecycler,
      @NonNull TextView name, @NonNull TextView readNum, @NonNull TwinklingRefreshLayout refresh,
      @NonNull SwipUpScrollView scollview, @NonNull TextView tlTab, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.date = date;
    this.etReply = etReply;
    this.ivFav = ivFav;
    this.left = left;
    this.llContent = llContent;
    this.mRecycler = mRecycler;
    this.name = name;
    this.readNum = readNum;
    this.refresh = refresh;
    this.scollview = scollview;
    this.tlTab = tlTab;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthEncyclopediaDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root comes back detached and without layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthEncyclopediaDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with parent used only to build layout parameters.
    // When attachToParent is true, the explicit addView attaches it before binding.
    View root = inflater.inflate(R.layout.activity_health_encyclopedia_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthEncyclopediaDetialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The twelve lookups run from date through tvContent in field order. The first null one breaks
    // out with id set to that view's id, so at most one missing view is ever reported.
    missingId: {
      id = com.soldario.technology.R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.et_reply;
      EditText etReply = ViewBindings.findChildViewById(rootView, id);
      if (etReply == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      // Each id is taken from whichever R class the statement names. The lookup itself is the same
      // for every field.
      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.readNum;
      TextView readNum = ViewBindings.findChildViewById(rootView, id);
      if (readNum == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scollview;
      SwipUpScrollView scollview = ViewBindings.findChildViewById(rootView, id);
      if (scollview == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tl_tab;
      TextView tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The constructor is reached only when none of the twelve views is null. The cast requires
      // the root to be a LinearLayout, or ClassCastException is thrown here.
      return new ActivityHealthEncyclopediaDetialBinding((LinearLayout) rootView, date, etReply,
          ivFav, left, llContent, mRecycler, name, readNum, refresh, scollview, tlTab, tvContent);
    }
    // getResourceName converts the id that failed into a package:type/entry string for the
    // message. This runs only after a break from the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
