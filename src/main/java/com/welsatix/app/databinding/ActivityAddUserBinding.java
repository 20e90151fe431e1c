/*
 * Binds the add-user layout: inflate creates the view tree, and bind collects six required
 * children (four text inputs, a button and an image view) into final fields next to the
 * LinearLayout root. Lookups follow a fixed order, and the first missing view aborts binding with
 * a NullPointerException whose message carries that view's resource name.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityAddUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText age;

  @NonNull
  public final Button finish;

  @NonNull
  public final EditText sex;

  @NonNull
  public final EditText type;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final EditText userName;

  private ActivityAddUserBinding(@NonNull LinearLayout rootView, @NonNull EditText age,
      @NonNull Button finish, @NonNull EditText sex, @NonNull EditText type,
      @NonNull ImageView userHead, @NonNull EditText userName) {
    this.rootView = rootView;
    this.age = age;
    this.finish = finish;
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
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView afterwards keeps attachment under this
    // method's control; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_add_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUserBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order age, finish, sex, type, user_head, userName. For instance, a
    // layout that lacks user_head but holds the first four makes the message name user_head, and
    // userName is never looked up.
    missingId: {
      id = com.soldario.technology.R.id.age;
      EditText age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }
      id = com.soldario.technology.R.id.finish;
      Button finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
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
      // This is reached only once all six lookups return views, and the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityAddUserBinding((LinearLayout) rootView, age, finish, sex, type, userHead,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
