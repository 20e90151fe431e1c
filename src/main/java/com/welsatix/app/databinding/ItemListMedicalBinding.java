/*
 * Binds the views of an editable entry row under a RelativeLayout root: three EditText inputs, a
 * unit TextView, three image views and a RelativeLayout image container. The row is built by
 * inflate and handed to bind, or an existing root is passed to bind directly. bind searches the
 * eight views in field order. The first id not found ends the search and is reported by name in a
 * NullPointerException, and only a complete set yields a holder.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ItemListMedicalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RelativeLayout imgLay;

  @NonNull
  public final EditText introduction;

  @NonNull
  public final EditText medicalName;

  @NonNull
  public final EditText medicalNum;

  @NonNull
  public final TextView medicalUnit;

  private ItemListMedicalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull ImageView img, @NonNull ImageView imgDelete, @NonNull RelativeLayout imgLay,
      @NonNull EditText introduction, @NonNull EditText medicalName, @NonNull EditText medicalNum,
      @NonNull TextView medicalUnit) {
    this.rootView = rootView;
    this.delete = delete;
    this.img = img;
    this.imgDelete = imgDelete;
    this.imgLay = imgLay;
    this.introduction = introduction;
    this.medicalName = medicalName;
    this.medicalNum = medicalNum;
    this.medicalUnit = medicalUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMedicalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching is done only by the addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_list_medical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMedicalBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it identifies the missing view. For
    // instance, if img_delete is absent, delete and img are found first and the message names
    // img_delete.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_lay;
      // imgLay is bound as a RelativeLayout. A view with this id of another type makes the
      // assignment throw ClassCastException instead of taking the break.
      RelativeLayout imgLay = ViewBindings.findChildViewById(rootView, id);
      if (imgLay == null) {
        break missingId;
      }

      id = R.id.introduction;
      // introduction, medicalName and medicalNum must be EditText views for their casts to
      // succeed, while medicalUnit only needs to be a TextView.
      EditText introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.medicalName;
      EditText medicalName = ViewBindings.findChildViewById(rootView, id);
      if (medicalName == null) {
        break missingId;
      }

      id = R.id.medicalNum;
      EditText medicalNum = ViewBindings.findChildViewById(rootView, id);
      if (medicalNum == null) {
        break missingId;
      }

      id = R.id.medicalUnit;
      TextView medicalUnit = ViewBindings.findChildViewById(rootView, id);
      if (medicalUnit == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null.
      return new ItemListMedicalBinding((RelativeLayout) rootView, delete, img, imgDelete, imgLay,
          introduction, medicalName, medicalNum, medicalUnit);
    }
    // getResourceName gives the failed id's full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
