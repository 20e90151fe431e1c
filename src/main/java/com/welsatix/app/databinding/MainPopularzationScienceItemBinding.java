/*
 * Binds the main_popularzation_science_item layout to seven typed fields under a ConstraintLayout
 * root. inflate creates the views and passes the root to bind, which locates each child in a fixed
 * order. A binding exists only when all seven were found; otherwise a NullPointerException names
 * the first absent id. It holds the same views as MainPopularzationScienceItem2Binding plus a line
 * view.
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

public final class MainPopularzationScienceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Declared as a plain View, so any widget type with the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView psTitle;

  @NonNull
  public final RecyclerView rvShowContentPs;

  @NonNull
  public final RecyclerView timeTab;

  @NonNull
  public final TextView tvAllPs;

  /**
   * Private; bind is the sole caller and passes only children it has found.
   */
  private MainPopularzationScienceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitle, @NonNull View line, @NonNull LinearLayout linearLayout,
      @NonNull TextView psTitle, @NonNull RecyclerView rvShowContentPs,
      @NonNull RecyclerView timeTab, @NonNull TextView tvAllPs) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.line = line;
    this.linearLayout = linearLayout;
    this.psTitle = psTitle;
    this.rvShowContentPs = rvShowContentPs;
    this.timeTab = timeTab;
    this.tvAllPs = tvAllPs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopularzationScienceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopularzationScienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the call returns the layout's root, which bind casts; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.main_popularzation_science_item, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopularzationScienceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // Checked second, so a layout that has iv_title but lacks line and every later child reports
      // line.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // ps_title, rv_show_content_ps and tv_all_ps come from com.soldario.technology.R; the other
      // ids come from the app's R.
      id = com.soldario.technology.R.id.ps_title;
      TextView psTitle = ViewBindings.findChildViewById(rootView, id);
      if (psTitle == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.rv_show_content_ps;
      RecyclerView rvShowContentPs = ViewBindings.findChildViewById(rootView, id);
      if (rvShowContentPs == null) {
        break missingId;
      }

      id = R.id.time_tab;
      RecyclerView timeTab = ViewBindings.findChildViewById(rootView, id);
      if (timeTab == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_all_ps;
      TextView tvAllPs = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPs == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new MainPopularzationScienceItemBinding((ConstraintLayout) rootView, ivTitle, line,
          linearLayout, psTitle, rvShowContentPs, timeTab, tvAllPs);
    }
    // The break leaves id at the failing lookup, and this turns it into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
