/*
 * Binds the weight result detail layout to two fields: a CircleIndicator from
 * me.relex.circleindicator and a ViewPager. inflate builds R.layout.activity_weight_result_detial
 * and hands the tree to bind. bind looks up indicator first and viewpager second. It returns a
 * binding only when both views exist, and otherwise throws a NullPointerException naming the
 * missing ID.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welsatix.app.R;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityWeightResultDetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ViewPager viewpager;

  private ActivityWeightResultDetialBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator indicator, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightResultDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightResultDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout's own root is returned; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_weight_result_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightResultDetialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor, and id keeps the ID of the lookup that
    // returned null for the message below.
    missingId: {
      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after both lookups succeed.
      return new ActivityWeightResultDetialBinding((LinearLayout) rootView, indicator, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
