/*
 * Binds the item_list_address layout to six typed views under a LinearLayout root: three text
 * views, a check box and two image views. inflate inflates the tree unattached, adds it to the
 * parent only when asked, and then calls bind. bind looks up the children in declaration order and
 * builds the binding only when all are present. The first missing one ends the search with a
 * NullPointerException that names its id.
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

public final class ItemListAddressBinding implements ViewBinding {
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

  /**
   * Called only by bind with views already checked for null, so no field of a built instance is
   * null.
   */
  private ItemListAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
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
  public static ItemListAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added to parent below, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_list_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The result is cast to TextView when it is assigned, so a view of another class under this
      // id throws ClassCastException rather than being reported as missing.
      TextView address = ViewBindings.findChildViewById(rootView, com.soldario.technology.R.id.address);
      if (address == null) {
        id = com.soldario.technology.R.id.address;
        break missingId;
      }

      // check_box is the only id here taken from this app's package. The rest come from
      // com.soldario.technology.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.check_box);
      if (checkBox == null) {
        id = R.id.check_box;
        break missingId;
      }

      TextView defaultAddress = ViewBindings.findChildViewById(rootView,
          com.soldario.technology.R.id.default_address);
      if (defaultAddress == null) {
        id = com.soldario.technology.R.id.default_address;
        break missingId;
      }

      ImageView delete = ViewBindings.findChildViewById(rootView, com.soldario.technology.R.id.delete);
      if (delete == null) {
        id = com.soldario.technology.R.id.delete;
        break missingId;
      }

      ImageView edit = ViewBindings.findChildViewById(rootView, com.soldario.technology.R.id.edit);
      if (edit == null) {
        id = com.soldario.technology.R.id.edit;
        break missingId;
      }

      TextView name = ViewBindings.findChildViewById(rootView, com.soldario.technology.R.id.name);
      if (name == null) {
        id = com.soldario.technology.R.id.name;
        break missingId;
      }

      // Reached only when all six views were found. The root must be a LinearLayout for the cast
      // to succeed.
      return new ItemListAddressBinding((LinearLayout) rootView, address, checkBox, defaultAddress,
          delete, edit, name);
    }
    // For example, if both edit and name are missing, edit is checked first, so the message names
    // edit alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
