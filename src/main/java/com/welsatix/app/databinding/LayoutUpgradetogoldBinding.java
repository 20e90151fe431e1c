/*
 * Binds layout_upgradetogold's root and four child views to typed fields. inflate builds the view
 * tree and hands it to bind, which looks up each id in order and fails on the first one absent. A
 * binding is only created when all four are found, so its fields are never null.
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

import com.welsatix.app.R;

/**
 * Holds the views of layout_upgradetogold, the gold step of activity_member_upgrade.
 */
public final class LayoutUpgradetogoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIntroduce1;

  @NonNull
  public final TextView toGoldFinishNum;

  @NonNull
  public final TextView toGoldGoFinish;

  @NonNull
  public final TextView toGoldGoPerfect;

  /**
   * Private: only bind creates instances, after each lookup has succeeded.
   */
  private LayoutUpgradetogoldBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIntroduce1, @NonNull TextView toGoldFinishNum,
      @NonNull TextView toGoldGoFinish, @NonNull TextView toGoldGoPerfect) {
    this.rootView = rootView;
    this.imgIntroduce1 = imgIntroduce1;
    this.toGoldFinishNum = toGoldFinishNum;
    this.toGoldGoFinish = toGoldGoFinish;
    this.toGoldGoPerfect = toGoldGoPerfect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpgradetogoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not built for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpgradetogoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand, and only when attachToParent is true; parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.layout_upgradetogold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpgradetogoldBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the first missing
    // view.
    missingId: {
      id = R.id.img_introduce1;
      ImageView imgIntroduce1 = ViewBindings.findChildViewById(rootView, id);
      if (imgIntroduce1 == null) {
        break missingId;
      }

      id = R.id.toGold_finishNum;
      TextView toGoldFinishNum = ViewBindings.findChildViewById(rootView, id);
      if (toGoldFinishNum == null) {
        break missingId;
      }

      id = R.id.toGold_goFinish;
      TextView toGoldGoFinish = ViewBindings.findChildViewById(rootView, id);
      if (toGoldGoFinish == null) {
        break missingId;
      }

      id = R.id.toGold_goPerfect;
      TextView toGoldGoPerfect = ViewBindings.findChildViewById(rootView, id);
      if (toGoldGoPerfect == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires a LinearLayout root.
      return new LayoutUpgradetogoldBinding((LinearLayout) rootView, imgIntroduce1,
          toGoldFinishNum, toGoldGoFinish, toGoldGoPerfect);
    }
    // Example: if toGold_goPerfect is missing, id holds that id and the exception text ends in its
    // resource name, of the form package:id/toGold_goPerfect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
