/*
 * Binds the main_dynamic_item layout, a ConstraintLayout root with an image, a LinearLayout, two
 * RecyclerViews and two TextViews. The inflate overloads create the tree and delegate to bind,
 * which checks each child in order. bind returns a binding only when all six are present; the
 * first absent one stops the search and is reported by resource name.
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

public final class MainDynamicItemBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvAll;

  /**
   * Private; instances come only from bind, which passes the root and children it has already
   * found non-null.
   */
  private MainDynamicItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTitle,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView rvShowContent,
      @NonNull TextView textView94, @NonNull RecyclerView timeTab, @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.linearLayout = linearLayout;
    this.rvShowContent = rvShowContent;
    this.textView94 = textView94;
    this.timeTab = timeTab;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; the call returns the layout's own root
    // because attachToRoot is false.
    View root = inflater.inflate(R.layout.main_dynamic_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDynamicItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order, so if both iv_title and tv_all were absent, the error names
      // iv_title.
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // Ids mix two R classes. iv_title, linearLayout and time_tab come from the app's R;
      // rv_show_content, textView94 and tv_all come from com.soldario.technology.R. Each must stay
      // defined where it is read.
      id = R.id.linearLayout;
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

      id = com.soldario.technology.R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; otherwise this cast throws ClassCastException even though
      // all lookups succeeded.
      return new MainDynamicItemBinding((ConstraintLayout) rootView, ivTitle, linearLayout,
          rvShowContent, textView94, timeTab, tvAll);
    }
    // Only reached by a break; getResourceName turns the numeric id into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
