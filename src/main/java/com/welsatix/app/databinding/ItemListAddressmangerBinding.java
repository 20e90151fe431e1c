/*
 * Binds a list-item layout to typed fields: a LinearLayout holding name and address text views, a
 * check box, a defaultAddress text view, and delete and edit image views. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each child by ID and either builds
 * the holder or throws. The holder keeps only the view references it was given and exposes the
 * root through getRoot.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ItemListAddressmangerBinding implements ViewBinding {
  /**
   * Kept so getRoot can return the root typed as LinearLayout; bind casts the view it receives
   * before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView defaultAddress;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView name;

  private ItemListAddressmangerBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull CheckBox checkBox, @NonNull TextView defaultAddress, @NonNull ImageView delete,
      @NonNull ImageView edit, @NonNull TextView name) {
    this.rootView = rootView;
    this.address = address;
    this.checkBox = checkBox;
    this.defaultAddress = defaultAddress;
    this.delete = delete;
    this.edit = edit;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAddressmangerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the item is not attached anywhere and no parent
    // shapes its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAddressmangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent. When
    // parent is given it still supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_list_addressmanger, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAddressmangerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Each break leaves this block with id still holding the ID of the failed lookup, which the
    // code after the block turns into a resource name.
    missingId: {
      id = com.soldario.technology.R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.default_address;
      TextView defaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (defaultAddress == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // passed in is not a LinearLayout.
      return new ItemListAddressmangerBinding((LinearLayout) rootView, address, checkBox,
          defaultAddress, delete, edit, name);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
