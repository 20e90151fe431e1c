/*
 * Wraps the platinum-upgrade layout. inflate builds the view tree from layout_upgradetoplatinum
 * and hands its top view to bind, which looks up eight child views by id and stores them in final
 * fields alongside the root. Callers read the public fields to fill in the text, the image and the
 * progress bar, and use getRoot to place the layout on screen. Binding either succeeds with every
 * view present or throws, so no field is ever left null.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class LayoutUpgradetoplatinumBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIntroduce2;

  @NonNull
  public final TextView myfans1;

  @NonNull
  public final TextView toPlatinumCount;

  @NonNull
  public final TextView toPlatinumFinishNum;

  @NonNull
  public final TextView toPlatinumGoFinish;

  @NonNull
  public final TextView toPlatinumGoPerfect;

  @NonNull
  public final ProgressBar toPlatinumProgress;

  @NonNull
  public final TextView tv;

  private LayoutUpgradetoplatinumBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIntroduce2, @NonNull TextView myfans1,
      @NonNull TextView toPlatinumCount, @NonNull TextView toPlatinumFinishNum,
      @NonNull TextView toPlatinumGoFinish, @NonNull TextView toPlatinumGoPerfect,
      @NonNull ProgressBar toPlatinumProgress, @NonNull TextView tv) {
    this.rootView = rootView;
    this.imgIntroduce2 = imgIntroduce2;
    this.myfans1 = myfans1;
    this.toPlatinumCount = toPlatinumCount;
    this.toPlatinumFinishNum = toPlatinumFinishNum;
    this.toPlatinumGoFinish = toPlatinumGoFinish;
    this.toPlatinumGoPerfect = toPlatinumGoPerfect;
    this.toPlatinumProgress = toPlatinumProgress;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpgradetoplatinumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the XML root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpgradetoplatinumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own top view rather than the parent,
    // which bind needs. Attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.layout_upgradetoplatinum, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpgradetoplatinumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first view
    // not found, and later views are not searched. For example, if the seven views before tv are
    // all present but tv is missing, id holds R.id.tv when the block exits.
    missingId: {
      id = com.soldario.technology.R.id.img_introduce2;
      ImageView imgIntroduce2 = ViewBindings.findChildViewById(rootView, id);
      if (imgIntroduce2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.myfans1;
      TextView myfans1 = ViewBindings.findChildViewById(rootView, id);
      if (myfans1 == null) {
        break missingId;
      }

      id = R.id.toPlatinum_count;
      TextView toPlatinumCount = ViewBindings.findChildViewById(rootView, id);
      if (toPlatinumCount == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.toPlatinum_finishNum;
      TextView toPlatinumFinishNum = ViewBindings.findChildViewById(rootView, id);
      if (toPlatinumFinishNum == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.toPlatinum_goFinish;
      TextView toPlatinumGoFinish = ViewBindings.findChildViewById(rootView, id);
      if (toPlatinumGoFinish == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.toPlatinum_goPerfect;
      TextView toPlatinumGoPerfect = ViewBindings.findChildViewById(rootView, id);
      if (toPlatinumGoPerfect == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.toPlatinumProgress;
      ProgressBar toPlatinumProgress = ViewBindings.findChildViewById(rootView, id);
      if (toPlatinumProgress == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new LayoutUpgradetoplatinumBinding((LinearLayout) rootView, imgIntroduce2, myfans1,
          toPlatinumCount, toPlatinumFinishNum, toPlatinumGoFinish, toPlatinumGoPerfect,
          toPlatinumProgress, tv);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
