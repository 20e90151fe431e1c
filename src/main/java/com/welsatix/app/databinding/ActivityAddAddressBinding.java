/*
 * Binds the activity_add_address layout, a LinearLayout root with an area TextView, three
 * EditTexts and a default-setting CheckBox, to typed fields. Both inflate overloads end in bind,
 * which looks up the five views in a fixed order and stops at the first one missing. So a returned
 * binding has all five fields non-null, and a failed bind reports one id only.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final EditText phone;

  @NonNull
  public final CheckBox setDefaultCk;

  @NonNull
  public final EditText street;

  @NonNull
  public final EditText username;

  private ActivityAddAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull EditText phone, @NonNull CheckBox setDefaultCk, @NonNull EditText street,
      @NonNull EditText username) {
    this.rootView = rootView;
    this.area = area;
    this.phone = phone;
    this.setDefaultCk = setDefaultCk;
    this.street = street;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so layout parameters from a parent aren't applied, and the
    // caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    // Attaching is done by hand after inflating with attach false. A null parent here with true
    // throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order area, phone, setDefaultCk, street, username. Each assigns id before
    // searching, so the error path always knows which one failed.
    missingId: {
      id = com.soldario.technology.R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.phone;
      // If area is found but phone isn't, id now holds phone's id and the exception names phone.
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.setDefaultCk;
      CheckBox setDefaultCk = ViewBindings.findChildViewById(rootView, id);
      if (setDefaultCk == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.street;
      EditText street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new ActivityAddAddressBinding((LinearLayout) rootView, area, phone, setDefaultCk,
          street, username);
    }
    // getResourceName gives the full resource name for id, which is placed after the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
