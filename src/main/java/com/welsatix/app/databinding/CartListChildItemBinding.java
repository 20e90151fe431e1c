/*
 * Binds the cart_list_child_item layout, a FrameLayout that holds twelve named children. Among
 * them are a delete button, front and back LinearLayouts, add, close and count buttons, a check
 * box, an image, and name, content, money and type text views. The inflate overloads inflate the
 * layout and defer to bind, the only place that calls the private constructor. bind looks up the
 * children one at a time in the order they are declared and gives up at the first absent one. As a
 * result, a built binding always holds all twelve references.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class CartListChildItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout idBack;

  @NonNull
  public final LinearLayout idFront;

  @NonNull
  public final Button itemChlidAdd;

  @NonNull
  public final CheckBox itemChlidCheck;

  @NonNull
  public final Button itemChlidClose;

  @NonNull
  public final TextView itemChlidContent;

  @NonNull
  public final ImageView itemChlidImage;

  @NonNull
  public final TextView itemChlidMoney;

  @NonNull
  public final TextView itemChlidName;

  @NonNull
  public final Button itemChlidNum;

  @NonNull
  public final TextView type;

  /**
   * The constructor is private, so every instance comes through bind. That guarantees each
   * argument has passed a non-null lookup.
   */
  private CartListChildItemBinding(@NonNull FrameLayout rootView, @NonNull Button btnDelete,
      @NonNull LinearLayout idBack, @NonNull LinearLayout idFront, @NonNull Button itemChlidAdd,
      @NonNull CheckBox itemChlidCheck, @NonNull Button itemChlidClose,
      @NonNull TextView itemChlidContent, @NonNull ImageView itemChlidImage,
      @NonNull TextView itemChlidMoney, @NonNull TextView itemChlidName,
      @NonNull Button itemChlidNum, @NonNull TextView type) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.idBack = idBack;
    this.idFront = idFront;
    this.itemChlidAdd = itemChlidAdd;
    this.itemChlidCheck = itemChlidCheck;
    this.itemChlidClose = itemChlidClose;
    this.itemChlidContent = itemChlidContent;
    this.itemChlidImage = itemChlidImage;
    this.itemChlidMoney = itemChlidMoney;
    this.itemChlidName = itemChlidName;
    this.itemChlidNum = itemChlidNum;
    this.type = type;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartListChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartListChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to the parent only when attachToParent is true.
    // In that case the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.cart_list_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartListChildItemBinding bind(@NonNull View rootView) {
    int id;
    // With twelve lookups, only the first missing view is reported. If both btn_delete and type
    // were absent, the message would name btn_delete alone, because the block is left at that
    // point.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.id_back;
      LinearLayout idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_front;
      LinearLayout idFront = ViewBindings.findChildViewById(rootView, id);
      if (idFront == null) {
        break missingId;
      }

      id = R.id.item_chlid_add;
      Button itemChlidAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemChlidAdd == null) {
        break missingId;
      }

      id = R.id.item_chlid_check;
      CheckBox itemChlidCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemChlidCheck == null) {
        break missingId;
      }

      id = R.id.item_chlid_close;
      Button itemChlidClose = ViewBindings.findChildViewById(rootView, id);
      if (itemChlidClose == null) {
        break missingId;
      }

      id = R.id.item_chlid_content;
      TextView itemChlidContent = ViewBindings.findChildViewById(rootView, id);
      if (itemChlidContent == null) {
        break missingId;
      }

      id = R.id.item_chlid_image;
      ImageView itemChlidImage = ViewBindings.findChildViewById(rootView, id);
      if (itemChlidImage == null) {
        break missingId;
      }

      id = R.id.item_chlid_money;
      TextView itemChlidMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemChlidMoney == null) {
        break missingId;
      }

      id = R.id.item_chlid_name;
      TextView itemChlidName = ViewBindings.findChildViewById(rootView, id);
      if (itemChlidName == null) {
        break missingId;
      }

      id = R.id.item_chlid_num;
      Button itemChlidNum = ViewBindings.findChildViewById(rootView, id);
      if (itemChlidNum == null) {
        break missingId;
      }

      // type is the only id here taken from com.soldario.technology.R; the rest come from the app's
      // R. Each must match the id on its view in the layout.
      id = com.soldario.technology.R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // All twelve views are known to be non-null here. The root is cast to FrameLayout, so
      // changing the layout's root type breaks binding at this cast.
      return new CartListChildItemBinding((FrameLayout) rootView, btnDelete, idBack, idFront,
          itemChlidAdd, itemChlidCheck, itemChlidClose, itemChlidContent, itemChlidImage,
          itemChlidMoney, itemChlidName, itemChlidNum, type);
    }
    // The failed id is resolved to its full resource name so the message shows which view is
    // missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
