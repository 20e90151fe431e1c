/*
 * Binds one layout's views to typed fields. inflate turns the layout resource into a view tree and
 * passes it to bind. bind looks up eight child views by id, in declaration order, and throws on
 * the first one that is absent. An instance exists only after every lookup has succeeded, so none
 * of its public fields is ever null. getRoot returns the LinearLayout root, which the caller adds
 * to the screen.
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

/**
 * Holds the views of layout_upgradetodiamonds, the diamond step of activity_member_upgrade: a fans
 * goal and a spending goal, each with a count and a progress bar.
 */
public final class LayoutUpgradetodiamondsBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout's root element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIntroduce3;

  @NonNull
  public final TextView myfans2;

  @NonNull
  public final ProgressBar toDiamondsProgress;

  @NonNull
  public final ProgressBar toDiamondsProgressBar;

  @NonNull
  public final TextView toDiamondsFinishNum;

  @NonNull
  public final TextView toDiamondsFinishNum2;

  @NonNull
  public final TextView toDiamondsGoFinish1;

  @NonNull
  public final TextView toDiamondsGoFinish2;

  /**
   * Private: instances come only from bind, after each view has been found.
   */
  private LayoutUpgradetodiamondsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIntroduce3, @NonNull TextView myfans2,
      @NonNull ProgressBar toDiamondsProgress, @NonNull ProgressBar toDiamondsProgressBar,
      @NonNull TextView toDiamondsFinishNum, @NonNull TextView toDiamondsFinishNum2,
      @NonNull TextView toDiamondsGoFinish1, @NonNull TextView toDiamondsGoFinish2) {
    this.rootView = rootView;
    this.imgIntroduce3 = imgIntroduce3;
    this.myfans2 = myfans2;
    this.toDiamondsProgress = toDiamondsProgress;
    this.toDiamondsProgressBar = toDiamondsProgressBar;
    this.toDiamondsFinishNum = toDiamondsFinishNum;
    this.toDiamondsFinishNum2 = toDiamondsFinishNum2;
    this.toDiamondsGoFinish1 = toDiamondsGoFinish1;
    this.toDiamondsGoFinish2 = toDiamondsGoFinish2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpgradetodiamondsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params from the XML are not built for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpgradetodiamondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root itself afterwards; the parent is still
    // passed so the root's XML layout params are made for it. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_upgradetodiamonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpgradetodiamondsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its id in id before searching, so a break leaves id holding
    // the first missing view's id, which the code after the block turns into a resource name.
    missingId: {
      id = R.id.img_introduce3;
      // findChildViewById searches the views below rootView, not rootView itself.
      ImageView imgIntroduce3 = ViewBindings.findChildViewById(rootView, id);
      if (imgIntroduce3 == null) {
        break missingId;
      }

      id = R.id.myfans2;
      TextView myfans2 = ViewBindings.findChildViewById(rootView, id);
      if (myfans2 == null) {
        break missingId;
      }

      id = R.id.toDiamondsProgress;
      ProgressBar toDiamondsProgress = ViewBindings.findChildViewById(rootView, id);
      if (toDiamondsProgress == null) {
        break missingId;
      }

      // A second ProgressBar with its own id, separate from toDiamondsProgress; the two are not
      // interchangeable.
      id = R.id.toDiamonds_progressBar;
      ProgressBar toDiamondsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (toDiamondsProgressBar == null) {
        break missingId;
      }

      id = R.id.toDiamonds_finishNum;
      TextView toDiamondsFinishNum = ViewBindings.findChildViewById(rootView, id);
      if (toDiamondsFinishNum == null) {
        break missingId;
      }

      id = R.id.toDiamonds_finishNum2;
      TextView toDiamondsFinishNum2 = ViewBindings.findChildViewById(rootView, id);
      if (toDiamondsFinishNum2 == null) {
        break missingId;
      }

      id = R.id.toDiamonds_goFinish1;
      TextView toDiamondsGoFinish1 = ViewBindings.findChildViewById(rootView, id);
      if (toDiamondsGoFinish1 == null) {
        break missingId;
      }

      id = R.id.toDiamonds_goFinish2;
      TextView toDiamondsGoFinish2 = ViewBindings.findChildViewById(rootView, id);
      if (toDiamondsGoFinish2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new LayoutUpgradetodiamondsBinding((LinearLayout) rootView, imgIntroduce3, myfans2,
          toDiamondsProgress, toDiamondsProgressBar, toDiamondsFinishNum, toDiamondsFinishNum2,
          toDiamondsGoFinish1, toDiamondsGoFinish2);
    }
    // Example: if toDiamonds_finishNum2 is absent, the block breaks at that step with id set to
    // it, and the message ends in its full resource name, of the form
    // package:id/toDiamonds_finishNum2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
