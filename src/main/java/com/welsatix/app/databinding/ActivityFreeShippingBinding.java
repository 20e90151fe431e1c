/*
 * Binds the activity_free_shipping layout, whose root is a LinearLayout, to seven typed child
 * views. Both inflate overloads inflate the layout and pass its root to bind. A root that is
 * already inflated can go straight to bind. bind looks up each child by id and builds the object
 * only when every lookup succeeds. The fields are set once in the private constructor, so an
 * instance stays tied to one view tree.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.welsatix.app.R;
import com.welsatix.app.widget.SwipUpScrollView;
import com.to.aboomy.pager2banner.Banner;

public final class ActivityFreeShippingBinding implements ViewBinding {
  /**
   * Kept as the LinearLayout that bind cast the root to, so getRoot can return that narrower type
   * instead of a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TwinklingRefreshLayout dataRefresh;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView mGoodsRecycler;

  @NonNull
  public final RecyclerView mTypeRecycler;

  @NonNull
  public final SwipUpScrollView scollview;

  private ActivityFreeShippingBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TwinklingRefreshLayout dataRefresh, @NonNull ImageView img,
      @NonNull LinearLayout llContent, @NonNull RecyclerView mGoodsRecycler,
      @NonNull RecyclerView mTypeRecycler, @NonNull SwipUpScrollView scollview) {
    this.rootView = rootView;
    this.banner = banner;
    this.dataRefresh = dataRefresh;
    this.img = img;
    this.llContent = llContent;
    this.mGoodsRecycler = mGoodsRecycler;
    this.mTypeRecycler = mTypeRecycler;
    this.scollview = scollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so that the root's
    // layout parameters are built for that container. Attaching is then done by hand, so bind
    // receives the same detached-then-added root on either path.
    View root = inflater.inflate(R.layout.activity_free_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeShippingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block while id still holds the id that failed. Only
    // a complete set of views reaches the return inside it. The checks run in field order, so if
    // img and scollview were both absent, the error would name img.
    missingId: {
      id = com.soldario.technology.R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.dataRefresh;
      TwinklingRefreshLayout dataRefresh = ViewBindings.findChildViewById(rootView, id);
      if (dataRefresh == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.mGoodsRecycler;
      RecyclerView mGoodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mGoodsRecycler == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.mTypeRecycler;
      RecyclerView mTypeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mTypeRecycler == null) {
        break missingId;
      }

      id = R.id.scollview;
      SwipUpScrollView scollview = ViewBindings.findChildViewById(rootView, id);
      if (scollview == null) {
        break missingId;
      }

      return new ActivityFreeShippingBinding((LinearLayout) rootView, banner, dataRefresh, img,
          llContent, mGoodsRecycler, mTypeRecycler, scollview);
    }
    // getResourceName turns the numeric id into a package:type/entry name. The message therefore
    // ends with something like id/banner rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
