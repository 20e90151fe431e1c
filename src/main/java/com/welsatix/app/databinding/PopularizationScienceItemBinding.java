/*
 * Binds the popularization_science_item layout: a ConstraintLayout root with a title image, a
 * LinearLayout, a TextView and two RecyclerViews, rv_show_content and time_tab. Both inflate
 * methods end in bind, which resolves the five ids one after another. It returns a binding only
 * when every id is found; otherwise it throws a NullPointerException with the resource name of the
 * first missing id. Callers that already hold the inflated view can call bind directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class PopularizationScienceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvShowContent;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final RecyclerView timeTab;

  private PopularizationScienceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitle, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView rvShowContent, @NonNull TextView textView94,
      @NonNull RecyclerView timeTab) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.linearLayout = linearLayout;
    this.rvShowContent = rvShowContent;
    this.textView94 = textView94;
    this.timeTab = timeTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularizationScienceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout params come from a container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularizationScienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. The parent, if given, only supplies layout params, and the
    // branch below does the attaching.
    View root = inflater.inflate(R.layout.popularization_science_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids come from two R classes. iv_title, linearLayout and time_tab come from the app's R;
   * rv_show_content and textView94 come from com.soldario.technology.R. The order of the checks
   * decides which missing id is named.
   */
  @NonNull
  public static PopularizationScienceItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // The lookup is generic. If a view with this id exists but is not a LinearLayout, the
      // assignment throws ClassCastException instead of taking the missing-id path.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.rv_show_content;
      RecyclerView rvShowContent = ViewBindings.findChildViewById(rootView, id);
      if (rvShowContent == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.textView94;
      TextView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.time_tab;
      RecyclerView timeTab = ViewBindings.findChildViewById(rootView, id);
      if (timeTab == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root is not a ConstraintLayout; it runs
      // only after all five lookups succeed.
      return new PopularizationScienceItemBinding((ConstraintLayout) rootView, ivTitle, linearLayout,
          rvShowContent, textView94, timeTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
