/*
 * Gives typed access to the fragment_upper_arm_port layout, whose LinearLayout root holds two
 * TextViews, several LinearLayout sections, a TabLayout, a ViewPager and an included title bar.
 * inflate builds the tree and delegates to bind, which resolves eleven child ids in order and
 * stops at the first one absent. The title bar is found as a plain View and then handed to
 * ShopTitleBarBinding.bind, so this class stores a nested binding for it rather than the view. All
 * fields are final and set only by the private constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welsatix.app.R;

public final class FragmentUpperArmPortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allCount;

  @NonNull
  public final LinearLayout calendarLay;

  @NonNull
  public final LinearLayout dataLay;

  @NonNull
  public final TextView finishCount;

  @NonNull
  public final LinearLayout manualLay;

  @NonNull
  public final LinearLayout noDataLay;

  /**
   * Holds the nested binding made in bind from the view at shop_title_bar, not that view itself.
   */
  @NonNull
  public final ShopTitleBarBinding shopTitleBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout toolLay;

  @NonNull
  public final LinearLayout trainingAnalysisLay;

  @NonNull
  public final ViewPager viewPagerTrain;

  private FragmentUpperArmPortBinding(@NonNull LinearLayout rootView, @NonNull TextView allCount,
      @NonNull LinearLayout calendarLay, @NonNull LinearLayout dataLay,
      @NonNull TextView finishCount, @NonNull LinearLayout manualLay,
      @NonNull LinearLayout noDataLay, @NonNull ShopTitleBarBinding shopTitleBar,
      @NonNull TabLayout tabs, @NonNull LinearLayout toolLay,
      @NonNull LinearLayout trainingAnalysisLay, @NonNull ViewPager viewPagerTrain) {
    this.rootView = rootView;
    this.allCount = allCount;
    this.calendarLay = calendarLay;
    this.dataLay = dataLay;
    this.finishCount = finishCount;
    this.manualLay = manualLay;
    this.noDataLay = noDataLay;
    this.shopTitleBar = shopTitleBar;
    this.tabs = tabs;
    this.toolLay = toolLay;
    this.trainingAnalysisLay = trainingAnalysisLay;
    this.viewPagerTrain = viewPagerTrain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpperArmPortBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment; the caller adds
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpperArmPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's own root rather than parent, and
    // bind runs on that root either way; attaching is done by hand with addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upper_arm_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpperArmPortBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each search, so a break carries the id of the first missing child to
    // the message below.
    missingId: {
      id = com.soldario.technology.R.id.allCount;
      TextView allCount = ViewBindings.findChildViewById(rootView, id);
      if (allCount == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.calendarLay;
      LinearLayout calendarLay = ViewBindings.findChildViewById(rootView, id);
      if (calendarLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.dataLay;
      LinearLayout dataLay = ViewBindings.findChildViewById(rootView, id);
      if (dataLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.finishCount;
      TextView finishCount = ViewBindings.findChildViewById(rootView, id);
      if (finishCount == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.manualLay;
      LinearLayout manualLay = ViewBindings.findChildViewById(rootView, id);
      if (manualLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.noDataLay;
      LinearLayout noDataLay = ViewBindings.findChildViewById(rootView, id);
      if (noDataLay == null) {
        break missingId;
      }

      // This id comes from com.welsatix.app.R, unlike its neighbours. Its value must still match
      // the id in the inflated layout, or the lookup returns null.
      id = R.id.shop_title_bar;
      View shopTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (shopTitleBar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so a missing title bar is reported here
      // under shop_title_bar; failures inside ShopTitleBarBinding.bind are left to that method.
      ShopTitleBarBinding binding_shopTitleBar = ShopTitleBarBinding.bind(shopTitleBar);

      id = com.soldario.technology.R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.toolLay;
      LinearLayout toolLay = ViewBindings.findChildViewById(rootView, id);
      if (toolLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.trainingAnalysisLay;
      LinearLayout trainingAnalysisLay = ViewBindings.findChildViewById(rootView, id);
      if (trainingAnalysisLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.view_pager_train;
      ViewPager viewPagerTrain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTrain == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; eight are LinearLayout or TextView, so
      // swapping two of the same type still compiles but binds the wrong view.
      return new FragmentUpperArmPortBinding((LinearLayout) rootView, allCount, calendarLay,
          dataLay, finishCount, manualLay, noDataLay, binding_shopTitleBar, tabs, toolLay,
          trainingAnalysisLay, viewPagerTrain);
    }
    // Reached only after a break; the message carries the resolved resource name, for example
    // package:id/tabs when the TabLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
