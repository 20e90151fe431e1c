/*
 * Gives typed access to the views of the update-user-info layout: four EditText fields (age, sex,
 * type, userName) and the ImageView with ID user_head. Inflating through either overload or
 * calling bind on an existing root runs the same lookup sequence. An object is built only when all
 * five views exist; otherwise a NullPointerException names the first missing ID.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityUpdateUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText age;

  @NonNull
  public final EditText sex;

  @NonNull
  public final EditText type;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final EditText userName;

  private ActivityUpdateUserInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText age,
      @NonNull EditText sex, @NonNull EditText type, @NonNull ImageView userHead,
      @NonNull EditText userName) {
    this.rootView = rootView;
    this.age = age;
    this.sex = sex;
    this.type = type;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so bind always receives the inflated root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_update_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: age, sex, type, user_head, userName. The first one that returns
    // null ends the block with id still set to it, and later views are never searched.
    missingId: {
      id = com.soldario.technology.R.id.age;
      EditText age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.sex;
      EditText sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.type;
      EditText type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.user_head;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityUpdateUserInfoBinding((LinearLayout) rootView, age, sex, type, userHead,
          userName);
    }
    // Only reachable through a break, so id always names a view that was not found; its resource
    // name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
