/*
 * Binds the activity_myfans layout: its root LinearLayout plus 14 children, namely seven
 * TextViews, an ImageView, three LinearLayouts, a plain View, a TabLayout and a ViewPager. The
 * inflate overloads build the tree and feed it to bind. bind checks each id in a fixed order and
 * stops at the first absent view with an exception that names it. The private constructor captures
 * the views once, and the binding holds no other state.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welsatix.app.R;

public final class ActivityMyfansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView effectiveCount1;

  @NonNull
  public final TextView effectiveCount2;

  @NonNull
  public final TextView fans1;

  @NonNull
  public final TextView fans2;

  @NonNull
  public final TextView fans3;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final ImageView imgIntroduce;

  @NonNull
  public final TextView inviteFans;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final LinearLayout lay3;

  /**
   * Typed as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPagerTrain;

  /**
   * Only bind calls this, after every lookup has succeeded. The seven TextView parameters are
   * positional, so their order here must match bind's call or the fields would point at the wrong
   * views.
   */
  private ActivityMyfansBinding(@NonNull LinearLayout rootView,
      @NonNull TextView effectiveCount1, @NonNull TextView effectiveCount2,
      @NonNull TextView fans1, @NonNull TextView fans2, @NonNull TextView fans3,
      @NonNull TextView fansCount, @NonNull ImageView imgIntroduce, @NonNull TextView inviteFans,
      @NonNull LinearLayout lay1, @NonNull LinearLayout lay2, @NonNull LinearLayout lay3,
      @NonNull View line, @NonNull TabLayout tabs, @NonNull ViewPager viewPagerTrain) {
    this.rootView = rootView;
    this.effectiveCount1 = effectiveCount1;
    this.effectiveCount2 = effectiveCount2;
    this.fans1 = fans1;
    this.fans2 = fans2;
    this.fans3 = fans3;
    this.fansCount = fansCount;
    this.imgIntroduce = imgIntroduce;
    this.inviteFans = inviteFans;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.line = line;
    this.tabs = tabs;
    this.viewPagerTrain = viewPagerTrain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyfansBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root has no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyfansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params, and attaching is done by hand below. attachToParent true
    // with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_myfans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyfansBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked in the order below. With effectiveCount1 present and effectiveCount2 absent, the
      // message names effectiveCount2 whatever else is missing later.
      id = com.soldario.technology.R.id.effectiveCount1;
      TextView effectiveCount1 = ViewBindings.findChildViewById(rootView, id);
      if (effectiveCount1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.effectiveCount2;
      TextView effectiveCount2 = ViewBindings.findChildViewById(rootView, id);
      if (effectiveCount2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.fans1;
      TextView fans1 = ViewBindings.findChildViewById(rootView, id);
      if (fans1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.fans2;
      TextView fans2 = ViewBindings.findChildViewById(rootView, id);
      if (fans2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.fans3;
      TextView fans3 = ViewBindings.findChildViewById(rootView, id);
      if (fans3 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.fansCount;
      TextView fansCount = ViewBindings.findChildViewById(rootView, id);
      if (fansCount == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.img_introduce;
      // The lookup returns an ImageView; a view of another class with this id throws
      // ClassCastException rather than the missing-view error.
      ImageView imgIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (imgIntroduce == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.inviteFans;
      TextView inviteFans = ViewBindings.findChildViewById(rootView, id);
      if (inviteFans == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.lay2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      // This id and the next come from this app's R class, the others from
      // com.soldario.technology.R. Whichever class is used, the value must equal the id set on the
      // view in the inflated layout, or the lookup returns null.
      id = R.id.lay3;
      LinearLayout lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as View, so any view class carrying this id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.view_pager_train;
      ViewPager viewPagerTrain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTrain == null) {
        break missingId;
      }

      // Reached only after all 14 lookups succeed. The cast needs the inflated root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityMyfansBinding((LinearLayout) rootView, effectiveCount1, effectiveCount2,
          fans1, fans2, fans3, fansCount, imgIntroduce, inviteFans, lay1, lay2, lay3, line, tabs,
          viewPagerTrain);
    }
    // Turns the failing id into its package:type/entry name. An id unknown to the resources throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
