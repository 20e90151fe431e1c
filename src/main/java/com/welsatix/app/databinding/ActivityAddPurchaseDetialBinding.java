/*
 * Wraps one inflated layout and keeps direct references to its seven required child views, so
 * callers reach them without repeated lookups. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree, bind finds each child by id and either returns a
 * fully populated instance or throws, and the constructor only stores what bind found. Every
 * reference is final, so an instance always points at the views it was built from.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.welsatix.app.widget.SwipUpScrollView;

public final class ActivityAddPurchaseDetialBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the top view of the layout to
   * LinearLayout, so any other root type makes bind fail with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addItem;

  @NonNull
  public final RecyclerView addRecycle;

  @NonNull
  public final TextView buyDate;

  @NonNull
  public final EditText buyDepartment;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final SwipUpScrollView scollview;

  @NonNull
  public final TextView submit;

  /**
   * Only bind calls this, and only after every lookup has returned a view, which is why each
   * argument can be marked non-null.
   */
  private ActivityAddPurchaseDetialBinding(@NonNull LinearLayout rootView, @NonNull TextView addItem,
      @NonNull RecyclerView addRecycle, @NonNull TextView buyDate,
      @NonNull EditText buyDepartment, @NonNull TextView nickName,
      @NonNull SwipUpScrollView scollview, @NonNull TextView submit) {
    this.rootView = rootView;
    this.addItem = addItem;
    this.addRecycle = addRecycle;
    this.buyDate = buyDate;
    this.buyDepartment = buyDepartment;
    this.nickName = nickName;
    this.scollview = scollview;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPurchaseDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the root without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPurchaseDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout parameters. Attaching happens
    // separately below, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_purchase_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPurchaseDetialBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the first view that was
    // not found. For example, if addItem and addRecycle resolve but buyDate does not, the third
    // break fires and the message names buyDate.
    missingId: {
      id = com.soldario.technology.R.id.addItem;
      TextView addItem = ViewBindings.findChildViewById(rootView, id);
      if (addItem == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.addRecycle;
      RecyclerView addRecycle = ViewBindings.findChildViewById(rootView, id);
      if (addRecycle == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.buyDate;
      TextView buyDate = ViewBindings.findChildViewById(rootView, id);
      if (buyDate == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.buyDepartment;
      EditText buyDepartment = ViewBindings.findChildViewById(rootView, id);
      if (buyDepartment == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      // This id is read from com.welsatix.app.R, while the other ids here come from
      // com.soldario.technology.R. Either way it must exist inside the inflated layout.
      id = R.id.scollview;
      SwipUpScrollView scollview = ViewBindings.findChildViewById(rootView, id);
      if (scollview == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed.
      return new ActivityAddPurchaseDetialBinding((LinearLayout) rootView, addItem, addRecycle,
          buyDate, buyDepartment, nickName, scollview, submit);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the thrown message
    // names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
