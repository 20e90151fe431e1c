/*
 * Ties the fragment_shop layout, whose root is a RelativeLayout, to typed fields. inflate builds
 * the tree and calls bind, which finds eight views directly by id and then finds the included
 * title bar and wraps it with ShopTitleBarBinding.bind. All nine results go to the private
 * constructor, so a caller reaches the title bar's views through shopTitleBar rather than through
 * a View.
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
import com.welsatix.app.widget.NoScrollGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cart, my and img are all ImageViews, and each is looked up by its own id in bind.
   */
  @NonNull
  public final ImageView cart;

  @NonNull
  public final LinearLayout floatingLay;

  @NonNull
  public final NoScrollGridView gridview;

  @NonNull
  public final TextView hotRecommend;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final ImageView my;

  /**
   * The refresh container here is a SmartRefreshLayout, unlike the TwinklingRefreshLayout used by
   * several other bindings.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the nested binding built from the included view, not the View itself.
   */
  @NonNull
  public final ShopTitleBarBinding shopTitleBar;

  private FragmentShopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cart,
      @NonNull LinearLayout floatingLay, @NonNull NoScrollGridView gridview,
      @NonNull TextView hotRecommend, @NonNull ImageView img, @NonNull LinearLayout lay,
      @NonNull ImageView my, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ShopTitleBarBinding shopTitleBar) {
    this.rootView = rootView;
    this.cart = cart;
    this.floatingLay = floatingLay;
    this.gridview = gridview;
    this.hotRecommend = hotRecommend;
    this.img = img;
    this.lay = lay;
    this.my = my;
    this.refreshLayout = refreshLayout;
    this.shopTitleBar = shopTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so the inflater gets false even when attachToParent is
    // true; that path requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run in field order, and each one stores its id first. If cart through lay are
    // found but my is not, the break leaves my's id, and refreshLayout and shop_title_bar are
    // never searched.
    missingId: {
      id = com.soldario.technology.R.id.cart;
      ImageView cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.floating_lay;
      LinearLayout floatingLay = ViewBindings.findChildViewById(rootView, id);
      if (floatingLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.gridview;
      NoScrollGridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.hot_recommend;
      TextView hotRecommend = ViewBindings.findChildViewById(rootView, id);
      if (hotRecommend == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.lay;
      LinearLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.my;
      ImageView my = ViewBindings.findChildViewById(rootView, id);
      if (my == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This id comes from the app's own R, while the others come from com.soldario.technology.R.
      // Each must equal the id used in fragment_shop, or the lookup returns null.
      id = R.id.shop_title_bar;
      // Looked up as a plain View because it is only passed on to the nested binding below.
      View shopTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (shopTitleBar == null) {
        break missingId;
      }
      // The nested bind runs on the included view's own subtree, so that view's children are
      // resolved against it, not against the fragment root.
      ShopTitleBarBinding binding_shopTitleBar = ShopTitleBarBinding.bind(shopTitleBar);

      // Reached only when every lookup succeeded; the root must be a RelativeLayout for this cast.
      return new FragmentShopBinding((RelativeLayout) rootView, cart, floatingLay, gridview,
          hotRecommend, img, lay, my, refreshLayout, binding_shopTitleBar);
    }
    // Resolves the stored id to its resource name so the exception names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
