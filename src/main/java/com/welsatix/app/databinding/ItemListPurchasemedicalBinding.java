/*
 * Binds four child views, one ImageView and three TextViews, of a list item whose root is a
 * LinearLayout. Both inflate overloads build the view tree and delegate to bind, which finds each
 * id in turn and only then calls the private constructor, so every public field is non-null on any
 * returned instance. A missing view surfaces as a NullPointerException naming its id.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ItemListPurchasemedicalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView indoucation;

  @NonNull
  public final TextView medicalName;

  @NonNull
  public final TextView medicalNum;

  private ItemListPurchasemedicalBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView indoucation, @NonNull TextView medicalName, @NonNull TextView medicalNum) {
    this.rootView = rootView;
    this.img = img;
    this.indoucation = indoucation;
    this.medicalName = medicalName;
    this.medicalNum = medicalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPurchasemedicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the add below dereferences it; the
   * inflater uses parent just to build the root's layout params.
   */
  @NonNull
  public static ItemListPurchasemedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_purchasemedical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPurchasemedicalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is img, indoucation, medicalName, medicalNum; if indoucation and medicalNum are both
    // missing, the message names indoucation because the break comes before medicalNum is
    // searched.
    missingId: {
      id = com.soldario.technology.R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.indoucation;
      TextView indoucation = ViewBindings.findChildViewById(rootView, id);
      if (indoucation == null) {
        break missingId;
      }

      id = R.id.medicalName;
      TextView medicalName = ViewBindings.findChildViewById(rootView, id);
      if (medicalName == null) {
        break missingId;
      }

      id = R.id.medicalNum;
      TextView medicalNum = ViewBindings.findChildViewById(rootView, id);
      if (medicalNum == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the bound root is of another type.
      return new ItemListPurchasemedicalBinding((LinearLayout) rootView, img, indoucation,
          medicalName, medicalNum);
    }
    // getResourceName expands the numeric id to package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
