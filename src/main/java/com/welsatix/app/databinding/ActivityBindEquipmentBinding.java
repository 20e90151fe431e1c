/*
 * Binds the fourteen views of the activity_bind_equipment layout to public fields: buttons,
 * images, text views, a list view and seven LinearLayout containers under a LinearLayout root.
 * Either inflate overload turns the layout resource into a view tree and gives its root to bind.
 * bind looks up each required ID, stops at the first one missing and throws, or else passes every
 * view to the private constructor. Instances keep only these references, so changing what the
 * screen shows is left to the code that holds the binding.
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

public final class ActivityBindEquipmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given root to LinearLayout, so this type must
   * match the layout's top element.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Declared as a LinearLayout, so only container methods apply to it, not TextView ones.
   */
  @NonNull
  public final LinearLayout tvBottom;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userName;

  /**
   * Held as a plain ListView; this class sets no adapter or listener on it.
   */
  @NonNull
  public final ListView xListView;

  /**
   * Private, reached only from bind; several parameters share a type, seven of them LinearLayout,
   * so the argument order in bind must match this list exactly.
   */
  private ActivityBindEquipmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
      @NonNull Button chooseEquipment, @NonNull ImageView deviceBoot, @NonNull LinearLayout layBind,
      @NonNull LinearLayout layFind, @NonNull LinearLayout layNoBind, @NonNull LinearLayout layOpen,
      @NonNull LinearLayout laySureOpen, @NonNull LinearLayout layUnfind,
      @NonNull TextView macAddress, @NonNull LinearLayout tvBottom, @NonNull ImageView userHead,
      @NonNull TextView userName, @NonNull ListView xListView) {
    this.rootView = rootView;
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
    // The root LinearLayout that contains every bound view.
    return rootView;
  }

  @NonNull
  public static ActivityBindEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, not the parent; bind
    // needs that root.
    View root = inflater.inflate(R.layout.activity_bind_equipment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindEquipmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block with id still naming it. For example, if btn_update
    // and choose_equipment are found but device_boot is not, id is R.id.device_boot at the break,
    // and the nine later IDs are never tried.
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.choose_equipment;
      Button chooseEquipment = ViewBindings.findChildViewById(rootView, id);
      if (chooseEquipment == null) {
        break missingId;
      }

      id = R.id.device_boot;
      ImageView deviceBoot = ViewBindings.findChildViewById(rootView, id);
      if (deviceBoot == null) {
        break missingId;
      }

      // The layout IDs lay_Bind and lay_noBind mix case but map to the fields layBind and
      // layNoBind; renaming them in the layout changes the R.id names used here.
      id = R.id.lay_Bind;
      LinearLayout layBind = ViewBindings.findChildViewById(rootView, id);
      if (layBind == null) {
        break missingId;
      }

      id = R.id.lay_find;
      LinearLayout layFind = ViewBindings.findChildViewById(rootView, id);
      if (layFind == null) {
        break missingId;
      }

      id = R.id.lay_noBind;
      LinearLayout layNoBind = ViewBindings.findChildViewById(rootView, id);
      if (layNoBind == null) {
        break missingId;
      }

      id = R.id.lay_open;
      LinearLayout layOpen = ViewBindings.findChildViewById(rootView, id);
      if (layOpen == null) {
        break missingId;
      }

      id = R.id.lay_sure_open;
      LinearLayout laySureOpen = ViewBindings.findChildViewById(rootView, id);
      if (laySureOpen == null) {
        break missingId;
      }

      id = R.id.lay_unfind;
      LinearLayout layUnfind = ViewBindings.findChildViewById(rootView, id);
      if (layUnfind == null) {
        break missingId;
      }

      id = R.id.mac_address;
      TextView macAddress = ViewBindings.findChildViewById(rootView, id);
      if (macAddress == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      LinearLayout tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.user_head;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.xListView;
      ListView xListView = ViewBindings.findChildViewById(rootView, id);
      if (xListView == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityBindEquipmentBinding((LinearLayout) rootView, btnUpdate, chooseEquipment,
          deviceBoot, layBind, layFind, layNoBind, layOpen, laySureOpen, layUnfind, macAddress,
          tvBottom, userHead, userName, xListView);
    }
    // Reports the ID as "package:type/entry". A missing lay_unfind, for example, gives "Missing
    // required view with ID: com.welsatix.app:id/lay_unfind".
    String missingId = rootView.getResources().getResourceName(id);
    // If the ID has no entry name in these resources, getResourceName throws
    // Resources.NotFoundException before this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
