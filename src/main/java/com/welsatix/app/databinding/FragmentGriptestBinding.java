/*
 * Gives typed access to the thirteen child views of the fragment_griptest layout under a
 * LinearLayout root: two ConstraintLayout containers, a Button, an ImageView, a RadioGroup with
 * two RadioButtons, and six TextViews. Both inflate overloads lead to bind, which looks the views
 * up one by one in declaration order and calls the private constructor only after all thirteen are
 * found. The first failed lookup stops the rest and throws a NullPointerException naming that id.
 * Every field is final and non-null, so holders of a binding can use any view without null checks.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class FragmentGriptestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gripNum;

  @NonNull
  public final ConstraintLayout griptestBindLay;

  @NonNull
  public final Button griptestBtnBindEquipment;

  @NonNull
  public final ImageView griptestImg;

  @NonNull
  public final RadioButton griptestLeft;

  @NonNull
  public final TextView griptestNum;

  @NonNull
  public final RadioGroup griptestRadio1;

  @NonNull
  public final RadioButton griptestRight;

  @NonNull
  public final TextView griptestTvGobuy;

  @NonNull
  public final ConstraintLayout griptestUnBindLay;

  @NonNull
  public final TextView historyBig;

  @NonNull
  public final TextView monthBig;

  @NonNull
  public final TextView weekBig;

  /**
   * Takes all thirteen views in bind's lookup order; being private, it only receives views that
   * bind has already checked for null.
   */
  private FragmentGriptestBinding(@NonNull LinearLayout rootView, @NonNull TextView gripNum,
      @NonNull ConstraintLayout griptestBindLay, @NonNull Button griptestBtnBindEquipment,
      @NonNull ImageView griptestImg, @NonNull RadioButton griptestLeft,
      @NonNull TextView griptestNum, @NonNull RadioGroup griptestRadio1,
      @NonNull RadioButton griptestRight, @NonNull TextView griptestTvGobuy,
      @NonNull ConstraintLayout griptestUnBindLay, @NonNull TextView historyBig,
      @NonNull TextView monthBig, @NonNull TextView weekBig) {
    this.rootView = rootView;
    this.gripNum = gripNum;
    this.griptestBindLay = griptestBindLay;
    this.griptestBtnBindEquipment = griptestBtnBindEquipment;
    this.griptestImg = griptestImg;
    this.griptestLeft = griptestLeft;
    this.griptestNum = griptestNum;
    this.griptestRadio1 = griptestRadio1;
    this.griptestRight = griptestRight;
    this.griptestTvGobuy = griptestTvGobuy;
    this.griptestUnBindLay = griptestUnBindLay;
    this.historyBig = historyBig;
    this.monthBig = monthBig;
    this.weekBig = weekBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGriptestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied and the view is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGriptestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent passed here only supplies layout
    // parameters; the root is added by the explicit addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_griptest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGriptestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss, so only the earliest missing
      // id is ever reported even if several are gone.
      id = com.soldario.technology.R.id.grip_num;
      TextView gripNum = ViewBindings.findChildViewById(rootView, id);
      if (gripNum == null) {
        break missingId;
      }

      // Both ConstraintLayouts must be present at bind time, whichever one the layout shows at
      // first.
      id = com.soldario.technology.R.id.griptest_bind_lay;
      ConstraintLayout griptestBindLay = ViewBindings.findChildViewById(rootView, id);
      if (griptestBindLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.griptest_btn_bind_equipment;
      Button griptestBtnBindEquipment = ViewBindings.findChildViewById(rootView, id);
      if (griptestBtnBindEquipment == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.griptest_img;
      ImageView griptestImg = ViewBindings.findChildViewById(rootView, id);
      if (griptestImg == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.griptest_left;
      RadioButton griptestLeft = ViewBindings.findChildViewById(rootView, id);
      if (griptestLeft == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.griptest_num;
      TextView griptestNum = ViewBindings.findChildViewById(rootView, id);
      if (griptestNum == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.griptest_radio1;
      RadioGroup griptestRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (griptestRadio1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.griptest_right;
      RadioButton griptestRight = ViewBindings.findChildViewById(rootView, id);
      if (griptestRight == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.griptest_tv_gobuy;
      TextView griptestTvGobuy = ViewBindings.findChildViewById(rootView, id);
      if (griptestTvGobuy == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.griptest_unBind_lay;
      ConstraintLayout griptestUnBindLay = ViewBindings.findChildViewById(rootView, id);
      if (griptestUnBindLay == null) {
        break missingId;
      }

      // The last three TextViews are checked only after the first ten lookups pass.
      id = com.soldario.technology.R.id.history_big;
      TextView historyBig = ViewBindings.findChildViewById(rootView, id);
      if (historyBig == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.month_big;
      TextView monthBig = ViewBindings.findChildViewById(rootView, id);
      if (monthBig == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.week_big;
      TextView weekBig = ViewBindings.findChildViewById(rootView, id);
      if (weekBig == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the layout's root to be
      // a LinearLayout, or a ClassCastException is thrown instead.
      return new FragmentGriptestBinding((LinearLayout) rootView, gripNum, griptestBindLay,
          griptestBtnBindEquipment, griptestImg, griptestLeft, griptestNum, griptestRadio1,
          griptestRight, griptestTvGobuy, griptestUnBindLay, historyBig, monthBig, weekBig);
    }
    // Example: if every view but week_big is found, twelve lookups succeed, the thirteenth breaks
    // out with id holding week_big's value, and the message ends with that id's
    // package:id/week_big resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
