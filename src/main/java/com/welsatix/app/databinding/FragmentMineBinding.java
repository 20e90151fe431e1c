/*
 * Binds the fifteen views of the fragment_mine layout, a mix of text views, four linear layouts
 * and one image view, to public final fields. Both inflate overloads inflate the layout and pass
 * its root to bind, and bind can also be called directly on a root that is already inflated. bind
 * resolves the ids one after another in declaration order, stops at the first one that finds
 * nothing, and reports that id by its resource name in a NullPointerException. When all fifteen
 * are found, it casts the root to FrameLayout and passes every view to the private constructor.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is a FrameLayout because bind casts to that type
   * before calling the constructor.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buyEquipment;

  @NonNull
  public final TextView customerService;

  @NonNull
  public final LinearLayout doctorPatientInteraction;

  @NonNull
  public final TextView doctorPatientInteractionTv;

  @NonNull
  public final LinearLayout healthEducation;

  @NonNull
  public final TextView healthEducationTv;

  @NonNull
  public final TextView helpExit;

  @NonNull
  public final TextView maintainFriends;

  @NonNull
  public final LinearLayout medicationReminder;

  @NonNull
  public final TextView myEquipment;

  @NonNull
  public final TextView myFriends;

  @NonNull
  public final TextView personalInfo;

  @NonNull
  public final LinearLayout trainData;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userName;

  /**
   * Reached only from bind, after each of the fifteen lookups has returned a non-null view, so the
   * NonNull marks on the fields hold for every instance.
   */
  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull TextView buyEquipment,
      @NonNull TextView customerService, @NonNull LinearLayout doctorPatientInteraction,
      @NonNull TextView doctorPatientInteractionTv, @NonNull LinearLayout healthEducation,
      @NonNull TextView healthEducationTv, @NonNull TextView helpExit,
      @NonNull TextView maintainFriends, @NonNull LinearLayout medicationReminder,
      @NonNull TextView myEquipment, @NonNull TextView myFriends, @NonNull TextView personalInfo,
      @NonNull LinearLayout trainData, @NonNull ImageView userHead, @NonNull TextView userName) {
    this.rootView = rootView;
    this.buyEquipment = buyEquipment;
    this.customerService = customerService;
    this.doctorPatientInteraction = doctorPatientInteraction;
    this.doctorPatientInteractionTv = doctorPatientInteractionTv;
    this.healthEducation = healthEducation;
    this.healthEducationTv = healthEducationTv;
    this.helpExit = helpExit;
    this.maintainFriends = maintainFriends;
    this.medicationReminder = medicationReminder;
    this.myEquipment = myEquipment;
    this.myFriends = myFriends;
    this.personalInfo = personalInfo;
    this.trainData = trainData;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller is responsible for placing getRoot
    // into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params suited to that parent
    // without attaching it, so the value returned is the layout's root and not parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation requires a non-null parent here; with attachToParent
      // false the parent is only used for layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break in this block skips the return and falls through to the resource-name lookup and
    // throw that follow it.
    missingId: {
      id = com.soldario.technology.R.id.buy_equipment;
      TextView buyEquipment = ViewBindings.findChildViewById(rootView, id);
      if (buyEquipment == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.customer_service;
      TextView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.doctor_patient_interaction;
      // findChildViewById is generic, so the assignment casts the result to LinearLayout; a view
      // of a different class under this id fails with ClassCastException rather than returning
      // null.
      LinearLayout doctorPatientInteraction = ViewBindings.findChildViewById(rootView, id);
      if (doctorPatientInteraction == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.doctor_patient_interaction_tv;
      TextView doctorPatientInteractionTv = ViewBindings.findChildViewById(rootView, id);
      if (doctorPatientInteractionTv == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.health_education;
      LinearLayout healthEducation = ViewBindings.findChildViewById(rootView, id);
      if (healthEducation == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.health_education_tv;
      TextView healthEducationTv = ViewBindings.findChildViewById(rootView, id);
      if (healthEducationTv == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.help_exit;
      TextView helpExit = ViewBindings.findChildViewById(rootView, id);
      if (helpExit == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.maintain_friends;
      TextView maintainFriends = ViewBindings.findChildViewById(rootView, id);
      if (maintainFriends == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.medication_reminder;
      LinearLayout medicationReminder = ViewBindings.findChildViewById(rootView, id);
      if (medicationReminder == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.my_equipment;
      TextView myEquipment = ViewBindings.findChildViewById(rootView, id);
      if (myEquipment == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.my_friends;
      TextView myFriends = ViewBindings.findChildViewById(rootView, id);
      if (myFriends == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.personal_info;
      TextView personalInfo = ViewBindings.findChildViewById(rootView, id);
      if (personalInfo == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.train_data;
      LinearLayout trainData = ViewBindings.findChildViewById(rootView, id);
      if (trainData == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.user_head;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other class makes this cast throw even though all
      // children were located.
      return new FragmentMineBinding((FrameLayout) rootView, buyEquipment, customerService,
          doctorPatientInteraction, doctorPatientInteractionTv, healthEducation, healthEducationTv,
          helpExit, maintainFriends, medicationReminder, myEquipment, myFriends, personalInfo,
          trainData, userHead, userName);
    }
    // Turns the numeric id left over from the failed lookup into its resource name so the
    // exception says which view the layout lacks, for example the first of the fifteen if none of
    // them exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
