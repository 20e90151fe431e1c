/*
 * Gives typed access to the activity_bind_generation_equipment layout: a root LinearLayout and
 * fifteen children, made up of buttons, image views, text views, LinearLayout containers and
 * xListView. Construction runs one way. inflate builds the tree, bind resolves each child by id in
 * a fixed order, and only when all are found does the private constructor store them. Callers then
 * reach the views through the public final fields and place the tree through getRoot. No field is
 * ever reassigned after construction.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityBindGenerationEquipmentBinding implements ViewBinding {
  /**
   * Handed back by getRoot. bind gets it by casting the view passed in, so a layout whose top
   * element is not a LinearLayout fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final Button chooseEquipment;

  @NonNull
  public final ImageView deviceBoot;

  @NonNull
  public final LinearLayout layBind;

  @NonNull
  public final LinearLayout layFind;

  @NonNull
  public final LinearLayout layNoBind;

  @NonNull
  public final LinearLayout layOpen;

  @NonNull
  public final LinearLayout laySureOpen;

  @NonNull
  public final LinearLayout layUnfind;

  @NonNull
  public final TextView macAddress;

  /**
   * Typed as LinearLayout, and bind assigns whatever view carries id tv_bottom to it. The
   * assignment casts the result of findChildViewById, so that element must be a LinearLayout or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvBottom;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ListView xListView;

  /**
   * Private, so instances come only from bind. bind passes views it has already checked to be
   * non-null, in the same order as the fields are declared.
   */
  private ActivityBindGenerationEquipmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnUpdate, @NonNull Button chooseEquipment,
      @NonNull ImageView deviceBoot, @NonNull LinearLayout layBind, @NonNull LinearLayout layFind,
      @NonNull LinearLayout layNoBind, @NonNull LinearLayout layOpen,
      @NonNull LinearLayout laySureOpen, @NonNull LinearLayout layUnfind,
      @NonNull TextView macAddress, @NonNull LinearLayout tvBottom, @NonNull ImageView userHead,
      @NonNull TextView userName, @NonNull ListView xListView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnUpdate = btnUpdate;
    this.chooseEquipment = chooseEquipment;
    this.deviceBoot = deviceBoot;
    this.layBind = layBind;
    this.layFind = layFind;
    this.layNoBind = layNoBind;
    this.layOpen = layOpen;
    this.laySureOpen = laySureOpen;
    this.layUnfind = layUnfind;
    this.macAddress = macAddress;
    this.tvBottom = tvBottom;
    this.userHead = userHead;
    this.userName = userName;
    this.xListView = xListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root has no container layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityBindGenerationEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindGenerationEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that inflate returns the inflated root and not the
    // parent, which is what bind expects. When attachToParent is true, parent must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_bind_generation_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable always holds the id currently being looked up, so a null result followed by
   * the labelled break leaves it at the first missing view. For example, if btn_back and
   * btn_update are found but choose_equipment is not, the remaining twelve lookups are skipped and
   * the message names choose_equipment. A view that exists but has the wrong widget type causes
   * ClassCastException instead, at its own assignment.
   */
  @NonNull
  public static ActivityBindGenerationEquipmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Ids are read from com.soldario.technology.R while the layout comes from com.welsatix.app.R; a
      // view is found only if its id here equals the one in the inflated layout.
      id = com.soldario.technology.R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.choose_equipment;
      Button chooseEquipment = ViewBindings.findChildViewById(rootView, id);
      if (chooseEquipment == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.device_boot;
      ImageView deviceBoot = ViewBindings.findChildViewById(rootView, id);
      if (deviceBoot == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.lay_Bind;
      LinearLayout layBind = ViewBindings.findChildViewById(rootView, id);
      if (layBind == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.lay_find;
      LinearLayout layFind = ViewBindings.findChildViewById(rootView, id);
      if (layFind == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.lay_noBind;
      LinearLayout layNoBind = ViewBindings.findChildViewById(rootView, id);
      if (layNoBind == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.lay_open;
      LinearLayout layOpen = ViewBindings.findChildViewById(rootView, id);
      if (layOpen == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.lay_sure_open;
      LinearLayout laySureOpen = ViewBindings.findChildViewById(rootView, id);
      if (laySureOpen == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.lay_unfind;
      LinearLayout layUnfind = ViewBindings.findChildViewById(rootView, id);
      if (layUnfind == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.mac_address;
      TextView macAddress = ViewBindings.findChildViewById(rootView, id);
      if (macAddress == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_bottom;
      LinearLayout tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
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

      id = com.soldario.technology.R.id.xListView;
      ListView xListView = ViewBindings.findChildViewById(rootView, id);
      if (xListView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null. This is the single point where the
      // root cast happens.
      return new ActivityBindGenerationEquipmentBinding((LinearLayout) rootView, btnBack, btnUpdate,
          chooseEquipment, deviceBoot, layBind, layFind, layNoBind, layOpen, laySureOpen, layUnfind,
          macAddress, tvBottom, userHead, userName, xListView);
    }
    // Runs only after a break. getResourceName converts the failing id to its full
    // package:type/entry name for the message, and throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
