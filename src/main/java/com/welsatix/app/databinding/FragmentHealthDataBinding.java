/*
 * Binds the fragment_health_data layout to typed references for twelve of its child views plus its
 * LinearLayout root. Callers get an instance from either inflate overload, which inflates the
 * layout and hands its root to bind, or call bind directly on a view that is already inflated.
 * bind looks up each id in a fixed order and stops at the first one it cannot find, throwing with
 * that id's resource name. When every view is found it passes them to the private constructor, so
 * a constructed binding never holds a null view.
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
import androidx.viewpager.widget.ViewPager;

import com.welsatix.app.R;
import com.welsatix.app.ui.main.health.widget.AutoHeightViewPager;
import com.welsatix.app.widget.SwipUpScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHealthDataBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addPerson;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView bindDevice;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView myDevice;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final SwipUpScrollView scollview;

  @NonNull
  public final ImageView upImg;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final AutoHeightViewPager viewPagerTrain;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view, so
   * the fields need no null checks.
   */
  private FragmentHealthDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addPerson,
      @NonNull CircleImageView avatar, @NonNull TextView bindDevice,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llLayout, @NonNull TextView myDevice,
      @NonNull TextView name, @NonNull RecyclerView rvPerson, @NonNull SwipUpScrollView scollview,
      @NonNull ImageView upImg, @NonNull ViewPager viewPager,
      @NonNull AutoHeightViewPager viewPagerTrain) {
    this.rootView = rootView;
    this.addPerson = addPerson;
    this.avatar = avatar;
    this.bindDevice = bindDevice;
    this.llContent = llContent;
    this.llLayout = llLayout;
    this.myDevice = myDevice;
    this.name = name;
    this.rvPerson = rvPerson;
    this.scollview = scollview;
    this.upImg = upImg;
    this.viewPager = viewPager;
    this.viewPagerTrain = viewPagerTrain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied and the view is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_health_data, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthDataBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view's
    // id; success returns from inside the block and skips the throw.
    missingId: {
      id = R.id.addPerson;
      // The target type is inferred from the variable, so a view of another class under this id
      // fails with ClassCastException here rather than breaking out.
      LinearLayout addPerson = ViewBindings.findChildViewById(rootView, id);
      if (addPerson == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bindDevice;
      TextView bindDevice = ViewBindings.findChildViewById(rootView, id);
      if (bindDevice == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.myDevice;
      TextView myDevice = ViewBindings.findChildViewById(rootView, id);
      if (myDevice == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rv_person;
      RecyclerView rvPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.scollview;
      SwipUpScrollView scollview = ViewBindings.findChildViewById(rootView, id);
      if (scollview == null) {
        break missingId;
      }

      id = R.id.up_img;
      ImageView upImg = ViewBindings.findChildViewById(rootView, id);
      if (upImg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_train;
      AutoHeightViewPager viewPagerTrain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTrain == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root class throws
      // ClassCastException.
      return new FragmentHealthDataBinding((LinearLayout) rootView, addPerson, avatar, bindDevice,
          llContent, llLayout, myDevice, name, rvPerson, scollview, upImg, viewPager,
          viewPagerTrain);
    }
    // For example, if up_img is absent after the nine earlier views were found, id is R.id.up_img
    // and the message carries a name of the form package:id/up_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
