/*
 * Gives typed access to the medical member editing screen: labels for birth, height, sex and
 * weight, an image view and a name text field, under a LinearLayout root. Both inflate overloads
 * create the view tree and pass it to bind. bind walks the six ids in a fixed order and throws a
 * NullPointerException naming the first one missing, so an instance exists only when every view
 * was found.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityEditMedicalMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birth;

  @NonNull
  public final TextView height;

  @NonNull
  public final TextView sex;

  /**
   * Found under the user_head id; the message on failure shows the id name, not this field name.
   */
  @NonNull
  public final ImageView userHead;

  @NonNull
  public final EditText userName;

  @NonNull
  public final TextView weight;

  private ActivityEditMedicalMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView birth,
      @NonNull TextView height, @NonNull TextView sex, @NonNull ImageView userHead,
      @NonNull EditText userName, @NonNull TextView weight) {
    this.rootView = rootView;
    this.birth = birth;
    this.height = height;
    this.sex = sex;
    this.userHead = userHead;
    this.userName = userName;
    this.weight = weight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMedicalMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and receives no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMedicalMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_medical_member, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMedicalMemberBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so a break leaves the failing id in place for the
    // message.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.birth;
      TextView birth = ViewBindings.findChildViewById(rootView, id);
      if (birth == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.height;
      TextView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.user_head;
      // Cast to ImageView at assignment; a view of another type under user_head throws
      // ClassCastException before the null check.
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityEditMedicalMemberBinding((LinearLayout) rootView, birth, height, sex,
          userHead, userName, weight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
