/*
 * Holds typed references to the views of the shop detail layout so callers reach each one through
 * a field instead of repeated lookups. Callers get an instance from inflate, which inflates the
 * layout and hands its root to bind, or call bind on a view tree that already exists. bind looks
 * up each required child by id in a fixed order and stops at the first one absent, throwing an
 * exception that names it; otherwise the private constructor fills every final field once.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jack.bottompopupwindowview.BottomPopupWindowView;
import com.welsatix.app.R;
import com.welsatix.app.ui.shop.widget.AutoHeightViewPager;
import com.welsatix.app.ui.shop.widget.ObservableScrollView;

public final class ActivityShopDetialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomPopupWindowView attributePopup;

  @NonNull
  public final ImageView back;

  /**
   * Holds a nested binding built from the child found under the galleryLay id, not that child view
   * itself.
   */
  @NonNull
  public final ItemGalleryBinding galleryLay;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShoppingCart;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final BottomPopupWindowView skuPopup;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AutoHeightViewPager viewPagerTrain;

  /**
   * Private, so instances come only from bind, which passes non-null views. Parameter order must
   * match the argument list in bind: several parameters share a type, such as the three
   * ImageViews, so a swap would still compile but wire the wrong views.
   */
  private ActivityShopDetialBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomPopupWindowView attributePopup, @NonNull ImageView back,
      @NonNull ItemGalleryBinding galleryLay, @NonNull LinearLayout headLayout,
      @NonNull ImageView ivMore, @NonNull ImageView ivShoppingCart, @NonNull LinearLayout mainView,
      @NonNull RelativeLayout rlView, @NonNull ObservableScrollView scrollView,
      @NonNull BottomPopupWindowView skuPopup, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull AutoHeightViewPager viewPagerTrain) {
    this.rootView = rootView;
    this.attributePopup = attributePopup;
    this.back = back;
    this.galleryLay = galleryLay;
    this.headLayout = headLayout;
    this.ivMore = ivMore;
    this.ivShoppingCart = ivShoppingCart;
    this.mainView = mainView;
    this.rlView = rlView;
    this.scrollView = scrollView;
    this.skuPopup = skuPopup;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPagerTrain = viewPagerTrain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: with true, LayoutInflater.inflate returns the parent
    // instead of the new root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_shop_detial, parent, false);
    // Attaching needs a non-null parent; with a null parent this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetialBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the remaining lookups and the
    // constructor while id still holds the value that was not found.
    missingId: {
      id = com.soldario.technology.R.id.attribute_popup;
      BottomPopupWindowView attributePopup = ViewBindings.findChildViewById(rootView, id);
      if (attributePopup == null) {
        break missingId;
      }

      // Ids here come from several packages' R classes; the lookup uses only the int value, so the
      // class an id is read from does not change the search.
      id = androidx.camera.view.R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.galleryLay;
      View galleryLay = ViewBindings.findChildViewById(rootView, id);
      if (galleryLay == null) {
        break missingId;
      }
      ItemGalleryBinding binding_galleryLay = ItemGalleryBinding.bind(galleryLay);

      id = com.soldario.technology.R.id.headLayout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.iv_shopping_cart;
      ImageView ivShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCart == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is used, and a root that is not a
      // RelativeLayout throws ClassCastException here after seven lookups have passed.
      RelativeLayout rlView = (RelativeLayout) rootView;

      id = com.mylhyl.acp.R.id.scrollView;
      ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.sku_popup;
      BottomPopupWindowView skuPopup = ViewBindings.findChildViewById(rootView, id);
      if (skuPopup == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.view_pager_train;
      AutoHeightViewPager viewPagerTrain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTrain == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new ActivityShopDetialBinding((RelativeLayout) rootView, attributePopup, back,
          binding_galleryLay, headLayout, ivMore, ivShoppingCart, mainView, rlView, scrollView,
          skuPopup, tabs, toolbar, tvTitle, viewPagerTrain);
    }
    // getResourceName gives the package:type/entry form, so if only the toolbar is absent the
    // message ends with id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
