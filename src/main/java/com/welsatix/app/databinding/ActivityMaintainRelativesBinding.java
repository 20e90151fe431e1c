/*
 * Binds the activity_maintain_relatives layout: an add row with an image and a label, a
 * pull-to-refresh container and a list. inflate builds the tree and hands the root to bind. bind
 * looks up the five views in order and throws at the first absent one with its resource name. The
 * fields are set once by the private constructor and never change.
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

import com.welsatix.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMaintainRelativesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImg;

  /**
   * The add row is a LinearLayout, and its image and label are separate fields, so callers can
   * reach the row and each part independently.
   */
  @NonNull
  public final LinearLayout addRealative;

  @NonNull
  public final TextView addRealativeTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView xListView;

  private ActivityMaintainRelativesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addImg, @NonNull LinearLayout addRealative,
      @NonNull TextView addRealativeTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView xListView) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.addRealative = addRealative;
    this.addRealativeTv = addRealativeTv;
    this.refreshLayout = refreshLayout;
    this.xListView = xListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainRelativesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainRelativesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the inflater returns the root itself. It is added to
    // parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_maintain_relatives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainRelativesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if add_img and add_realative exist but add_realative_tv does not, the third break
    // fires and the message names add_realative_tv.
    missingId: {
      id = com.soldario.technology.R.id.add_img;
      ImageView addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.add_realative;
      LinearLayout addRealative = ViewBindings.findChildViewById(rootView, id);
      if (addRealative == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.add_realative_tv;
      TextView addRealativeTv = ViewBindings.findChildViewById(rootView, id);
      if (addRealativeTv == null) {
        break missingId;
      }

      // refreshLayout and xListView use the same id names as in the health education binding. Each
      // bind searches only its own root, so the two layouts do not interfere.
      id = com.soldario.technology.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.xListView;
      RecyclerView xListView = ViewBindings.findChildViewById(rootView, id);
      if (xListView == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is reported only after all five views have
      // been found.
      return new ActivityMaintainRelativesBinding((LinearLayout) rootView, addImg, addRealative,
          addRealativeTv, refreshLayout, xListView);
    }
    // getResourceName converts the id left by the failed step into the name shown in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
