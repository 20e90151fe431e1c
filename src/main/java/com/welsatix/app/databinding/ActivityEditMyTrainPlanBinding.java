/*
 * Gives typed, final references to the views of the training-plan editing layout: a LinearLayout
 * root plus RadioButtons, RadioGroups, two nested LinearLayouts and eight SwitchButton toggles.
 * Control enters in one of two ways: through either inflate overload, which inflates the layout
 * resource and always ends in bind, or through bind directly with a root inflated elsewhere. bind
 * resolves every child id below the root and calls the private constructor only when all of them
 * are present, so a constructed instance never holds a null view. If any lookup fails, no instance
 * is made and a NullPointerException names the first id that could not be found.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.suke.widget.SwitchButton;

public final class ActivityEditMyTrainPlanBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot hands back this same object on every
   * call.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field, this is set once by the constructor to the view bind found; if that
   * view is later removed from the tree, the field still points to it.
   */
  @NonNull
  public final RadioButton armBtn1;

  @NonNull
  public final RadioButton armBtn2;

  @NonNull
  public final RadioButton armBtn3;

  @NonNull
  public final RadioGroup armRadio2;

  /**
   * btn1 through btn7 are each looked up by their own id and nothing here groups them, so any tie
   * to radio1 or another RadioGroup comes only from the layout.
   */
  @NonNull
  public final RadioButton btn1;

  @NonNull
  public final RadioButton btn2;

  @NonNull
  public final RadioButton btn3;

  @NonNull
  public final RadioButton btn4;

  @NonNull
  public final RadioButton btn5;

  @NonNull
  public final RadioButton btn6;

  @NonNull
  public final RadioButton btn7;

  @NonNull
  public final RadioButton climbingBtn1;

  @NonNull
  public final RadioButton climbingBtn2;

  @NonNull
  public final RadioButton climbingBtn3;

  @NonNull
  public final RadioGroup climbingRadio2;

  @NonNull
  public final RadioButton fingerBtn1;

  @NonNull
  public final RadioButton fingerBtn2;

  @NonNull
  public final RadioButton fingerBtn3;

  @NonNull
  public final RadioGroup fingerRadio2;

  @NonNull
  public final RadioButton forearmBtn1;

  @NonNull
  public final RadioButton forearmBtn2;

  @NonNull
  public final RadioButton forearmBtn3;

  @NonNull
  public final RadioGroup forearmRadio2;

  /**
   * Unlike arm, climbing, finger, forearm, shrug, touchear and wrist, the grip prefix has no Btn
   * fields; only gripRadio1 and gripRadio2 are bound.
   */
  @NonNull
  public final RadioGroup gripRadio1;

  @NonNull
  public final RadioGroup gripRadio2;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final RadioGroup radio1;

  @NonNull
  public final RadioButton shrugBtn1;

  @NonNull
  public final RadioButton shrugBtn2;

  @NonNull
  public final RadioButton shrugBtn3;

  @NonNull
  public final RadioGroup shrugRadio2;

  /**
   * Typed as the imported SwitchButton class, so the view at switch_button_arm must be that class
   * or a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton switchButtonArm;

  @NonNull
  public final SwitchButton switchButtonClimbing;

  @NonNull
  public final SwitchButton switchButtonFinger;

  @NonNull
  public final SwitchButton switchButtonForearm;

  @NonNull
  public final SwitchButton switchButtonGrip;

  @NonNull
  public final SwitchButton switchButtonShrug;

  @NonNull
  public final SwitchButton switchButtonTouchear;

  @NonNull
  public final SwitchButton switchButtonWrist;

  /**
   * Declared as a RadioButton, not a TextView; bind assigns the lookup result to this type, so the
   * layout's textview1 view must be a RadioButton or a subclass.
   */
  @NonNull
  public final RadioButton textview1;

  @NonNull
  public final RadioButton textview2;

  @NonNull
  public final RadioButton textview3;

  @NonNull
  public final RadioButton touchearBtn1;

  @NonNull
  public final RadioButton touchearBtn2;

  @NonNull
  public final RadioButton touchearBtn3;

  @NonNull
  public final RadioGroup touchearRadio2;

  @NonNull
  public final RadioButton wristBtn1;

  @NonNull
  public final RadioButton wristBtn2;

  @NonNull
  public final RadioButton wristBtn3;

  @NonNull
  public final RadioGroup wristRadio2;

  /**
   * Private, so bind is the only path that creates an instance, and every argument has already
   * been null-checked. Many parameters share a type, so swapping two RadioButtons in the call at
   * the end of bind would still compile but would wire the wrong views to the fields.
   */
  private ActivityEditMyTrainPlanBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton armBtn1, @NonNull RadioButton armBtn2, @NonNull RadioButton armBtn3,
      @NonNull RadioGroup armRadio2, @NonNull RadioButton btn1, @NonNull RadioButton btn2,
      @NonNull RadioButton btn3, @NonNull RadioButton btn4, @NonNull RadioButton btn5,
      @NonNull RadioButton btn6, @NonNull RadioButton btn7, @NonNull RadioButton climbingBtn1,
      @NonNull RadioButton climbingBtn2, @NonNull RadioButton climbingBtn3,
      @NonNull RadioGroup climbingRadio2, @NonNull RadioButton fingerBtn1,
      @NonNull RadioButton fingerBtn2, @NonNull RadioButton fingerBtn3,
      @NonNull RadioGroup fingerRadio2, @NonNull RadioButton forearmBtn1,
      @NonNull RadioButton forearmBtn2, @NonNull RadioButton forearmBtn3,
      @NonNull RadioGroup forearmRadio2, @NonNull RadioGroup gripRadio1,
      @NonNull RadioGroup gripRadio2, @NonNull LinearLayout lay1, @NonNull LinearLayout lay2,
      @NonNull RadioGroup radio1, @NonNull RadioButton shrugBtn1, @NonNull RadioButton shrugBtn2,
      @NonNull RadioButton shrugBtn3, @NonNull RadioGroup shrugRadio2,
      @NonNull SwitchButton switchButtonArm, @NonNull SwitchButton switchButtonClimbing,
      @NonNull SwitchButton switchButtonFinger, @NonNull SwitchButton switchButtonForearm,
      @NonNull SwitchButton switchButtonGrip, @NonNull SwitchButton switchButtonShrug,
      @NonNull SwitchButton switchButtonTouchear, @NonNull SwitchButton switchButtonWrist,
      @NonNull RadioButton textview1, @NonNull RadioButton textview2,
      @NonNull RadioButton textview3, @NonNull RadioButton touchearBtn1,
      @NonNull RadioButton touchearBtn2, @NonNull RadioButton touchearBtn3,
      @NonNull RadioGroup touchearRadio2, @NonNull RadioButton wristBtn1,
      @NonNull RadioButton wristBtn2, @NonNull RadioButton wristBtn3,
      @NonNull RadioGroup wristRadio2) {
    this.rootView = rootView;
    this.armBtn1 = armBtn1;
    this.armBtn2 = armBtn2;
    this.armBtn3 = armBtn3;
    this.armRadio2 = armRadio2;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.climbingBtn1 = climbingBtn1;
    this.climbingBtn2 = climbingBtn2;
    this.climbingBtn3 = climbingBtn3;
    this.climbingRadio2 = climbingRadio2;
    this.fingerBtn1 = fingerBtn1;
    this.fingerBtn2 = fingerBtn2;
    this.fingerBtn3 = fingerBtn3;
    this.fingerRadio2 = fingerRadio2;
    this.forearmBtn1 = forearmBtn1;
    this.forearmBtn2 = forearmBtn2;
    this.forearmBtn3 = forearmBtn3;
    this.forearmRadio2 = forearmRadio2;
    this.gripRadio1 = gripRadio1;
    this.gripRadio2 = gripRadio2;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.radio1 = radio1;
    this.shrugBtn1 = shrugBtn1;
    this.shrugBtn2 = shrugBtn2;
    this.shrugBtn3 = shrugBtn3;
    this.shrugRadio2 = shrugRadio2;
    this.switchButtonArm = switchButtonArm;
    this.switchButtonClimbing = switchButtonClimbing;
    this.switchButtonFinger = switchButtonFinger;
    this.switchButtonForearm = switchButtonForearm;
    this.switchButtonGrip = switchButtonGrip;
    this.switchButtonShrug = switchButtonShrug;
    this.switchButtonTouchear = switchButtonTouchear;
    this.switchButtonWrist = switchButtonWrist;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.touchearBtn1 = touchearBtn1;
    this.touchearBtn2 = touchearBtn2;
    this.touchearBtn3 = touchearBtn3;
    this.touchearRadio2 = touchearRadio2;
    this.wristBtn1 = wristBtn1;
    this.wristBtn2 = wristBtn2;
    this.wristBtn3 = wristBtn3;
    this.wristRadio2 = wristRadio2;
  }

  /**
   * Narrows ViewBinding's return type to LinearLayout, so callers get the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent, LayoutInflater cannot build
   * layout params for the root, so layout_ attributes on the root element are dropped.
   */
  @NonNull
  public static ActivityEditMyTrainPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMyTrainPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater: parent is then used only to build layout params and
    // inflate returns the new root itself; with true it would return parent, and bind would
    // receive parent instead of the new root.
    View root = inflater.inflate(R.layout.activity_edit_my_train_plan, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so if a required view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the constructor call casts it; any other type throws
   * ClassCastException, but only after all lookups succeed. findChildViewById searches the
   * descendants of rootView, not rootView itself.
   */
  @NonNull
  public static ActivityEditMyTrainPlanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    // A break jumps past the return to the error code, with id still holding the value just looked
    // up. For example, if arm_btn1 and arm_btn2 are found but arm_btn3 is not, id is arm_btn3 at
    // the break and only that name appears in the message, even when later views are missing too.
    missingId: {
      // View ids are read from com.soldario.technology.R, while the layout itself comes from the
      // imported com.welsatix.app.R.
      id = com.soldario.technology.R.id.arm_btn1;
      // The generic lookup returns whatever type the assignment asks for, and the real cast
      // happens here; a view of the wrong class at this id throws ClassCastException rather than
      // breaking out.
      RadioButton armBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (armBtn1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.arm_btn2;
      RadioButton armBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (armBtn2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.arm_btn3;
      RadioButton armBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (armBtn3 == null) {
        break missingId;
      }

      // Group and button ids are separate lookups, so bind does not check that arm_btn1 to
      // arm_btn3 actually sit inside this RadioGroup.
      id = com.soldario.technology.R.id.arm_radio2;
      RadioGroup armRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (armRadio2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.btn1;
      RadioButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.btn2;
      RadioButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.btn3;
      RadioButton btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.btn4;
      RadioButton btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.btn5;
      RadioButton btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.btn6;
      RadioButton btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.btn7;
      RadioButton btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.climbing_btn1;
      RadioButton climbingBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (climbingBtn1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.climbing_btn2;
      RadioButton climbingBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (climbingBtn2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.climbing_btn3;
      RadioButton climbingBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (climbingBtn3 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.climbing_radio2;
      RadioGroup climbingRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (climbingRadio2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.finger_btn1;
      RadioButton fingerBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (fingerBtn1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.finger_btn2;
      RadioButton fingerBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (fingerBtn2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.finger_btn3;
      RadioButton fingerBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (fingerBtn3 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.finger_radio2;
      RadioGroup fingerRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (fingerRadio2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.forearm_btn1;
      RadioButton forearmBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (forearmBtn1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.forearm_btn2;
      RadioButton forearmBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (forearmBtn2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.forearm_btn3;
      RadioButton forearmBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (forearmBtn3 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.forearm_radio2;
      RadioGroup forearmRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (forearmRadio2 == null) {
        break missingId;
      }

      // Lookups run in field order, not layout order, so which missing id gets reported depends
      // only on the sequence of these blocks.
      id = com.soldario.technology.R.id.grip_radio1;
      RadioGroup gripRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (gripRadio1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.grip_radio2;
      RadioGroup gripRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (gripRadio2 == null) {
        break missingId;
      }

      // lay1 and lay2 must be LinearLayouts; a different ViewGroup at these ids fails the cast
      // instead of reaching the missing-view path.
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

      id = com.soldario.technology.R.id.radio1;
      RadioGroup radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.shrug_btn1;
      RadioButton shrugBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (shrugBtn1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.shrug_btn2;
      RadioButton shrugBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (shrugBtn2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.shrug_btn3;
      RadioButton shrugBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (shrugBtn3 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.shrug_radio2;
      RadioGroup shrugRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (shrugRadio2 == null) {
        break missingId;
      }

      // The eight SwitchButton lookups start here, and each must succeed before any textview or
      // touchear view is checked.
      id = com.soldario.technology.R.id.switch_button_arm;
      SwitchButton switchButtonArm = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonArm == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.switch_button_climbing;
      SwitchButton switchButtonClimbing = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonClimbing == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.switch_button_finger;
      SwitchButton switchButtonFinger = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonFinger == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.switch_button_forearm;
      SwitchButton switchButtonForearm = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonForearm == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.switch_button_grip;
      SwitchButton switchButtonGrip = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonGrip == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.switch_button_shrug;
      SwitchButton switchButtonShrug = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonShrug == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.switch_button_touchear;
      SwitchButton switchButtonTouchear = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonTouchear == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.switch_button_wrist;
      SwitchButton switchButtonWrist = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonWrist == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.textview1;
      RadioButton textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.textview2;
      RadioButton textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.textview3;
      RadioButton textview3 = ViewBindings.findChildViewById(rootView, id);
      if (textview3 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.touchear_btn1;
      RadioButton touchearBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (touchearBtn1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.touchear_btn2;
      RadioButton touchearBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (touchearBtn2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.touchear_btn3;
      RadioButton touchearBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (touchearBtn3 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.touchear_radio2;
      RadioGroup touchearRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (touchearRadio2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.wrist_btn1;
      RadioButton wristBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (wristBtn1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.wrist_btn2;
      RadioButton wristBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (wristBtn2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.wrist_btn3;
      RadioButton wristBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (wristBtn3 == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means every local here is non-null.
      id = com.soldario.technology.R.id.wrist_radio2;
      RadioGroup wristRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (wristRadio2 == null) {
        break missingId;
      }

      // Only reached when no break fired, so every argument is non-null; the cast of rootView is
      // the last step that can still fail.
      return new ActivityEditMyTrainPlanBinding((LinearLayout) rootView, armBtn1, armBtn2, armBtn3,
          armRadio2, btn1, btn2, btn3, btn4, btn5, btn6, btn7, climbingBtn1, climbingBtn2,
          climbingBtn3, climbingRadio2, fingerBtn1, fingerBtn2, fingerBtn3, fingerRadio2,
          forearmBtn1, forearmBtn2, forearmBtn3, forearmRadio2, gripRadio1, gripRadio2, lay1, lay2,
          radio1, shrugBtn1, shrugBtn2, shrugBtn3, shrugRadio2, switchButtonArm,
          switchButtonClimbing, switchButtonFinger, switchButtonForearm, switchButtonGrip,
          switchButtonShrug, switchButtonTouchear, switchButtonWrist, textview1, textview2,
          textview3, touchearBtn1, touchearBtn2, touchearBtn3, touchearRadio2, wristBtn1,
          wristBtn2, wristBtn3, wristRadio2);
    }
    // getResourceName returns the full package:type/entry name of the failing id, and itself
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so a missing view can
    // be told apart from other nulls only by this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
