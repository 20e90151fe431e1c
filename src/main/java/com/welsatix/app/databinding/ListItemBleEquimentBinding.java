/*
 * Binds an inflated list row for a BLE device entry, with a LinearLayout root and two TextView
 * children. Callers use either inflate overload, which creates the row from the device-item layout
 * and calls bind, or call bind on a recycled view. bind resolves the children in order,
 * mac_address then state. It throws on the first one missing, so a returned binding has every
 * field non-null.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ListItemBleEquimentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * itemBg is the root view itself, so changes made through it, such as a background, apply to the
   * whole row.
   */
  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final TextView macAddress;

  @NonNull
  public final TextView state;

  private ListItemBleEquimentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemBg,
      @NonNull TextView macAddress, @NonNull TextView state) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.macAddress = macAddress;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBleEquimentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBleEquimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. parent only shapes the layout params, and the inflated
    // root is returned.
    View root = inflater.inflate(R.layout.list_item_ble_equiment, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBleEquimentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Casting the root first means a non-LinearLayout root throws ClassCastException before
      // either child is searched for.
      LinearLayout itemBg = (LinearLayout) rootView;

      // mac_address is resolved from com.soldario.technology.R, while state uses this package's R.
      // Each must equal the id value in the inflated layout.
      id = com.soldario.technology.R.id.mac_address;
      TextView macAddress = ViewBindings.findChildViewById(rootView, id);
      if (macAddress == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field. It is the same object already
      // stored in itemBg.
      return new ListItemBleEquimentBinding((LinearLayout) rootView, itemBg, macAddress, state);
    }
    // id holds the failed lookup's id. If macAddress is found but state is not, the message names
    // state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
