/*
 * Binds the item_list_add_medical_img_default layout to two LinearLayout fields under a
 * RelativeLayout root. inflate builds the tree unattached, optionally adds it to the parent, and
 * then calls bind. bind returns an instance only if both children are found; otherwise it throws a
 * NullPointerException that names the missing id.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ItemListAddMedicalImgDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addImg;

  @NonNull
  public final LinearLayout defaultLay;

  /**
   * Reached only from bind, after both views passed their null checks.
   */
  private ItemListAddMedicalImgDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addImg, @NonNull LinearLayout defaultLay) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.defaultLay = defaultLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAddMedicalImgDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAddMedicalImgDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the layout's own top view. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_list_add_medical_img_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAddMedicalImgDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // add_img comes from com.soldario.technology. defaultLay comes from this app's package.
      LinearLayout addImg = ViewBindings.findChildViewById(rootView, com.soldario.technology.R.id.add_img);
      if (addImg == null) {
        id = com.soldario.technology.R.id.add_img;
        break missingId;
      }

      LinearLayout defaultLay = ViewBindings.findChildViewById(rootView, R.id.defaultLay);
      if (defaultLay == null) {
        id = R.id.defaultLay;
        break missingId;
      }

      // Both lookups succeeded. The cast assumes a RelativeLayout root, matching getRoot's return
      // type.
      return new ItemListAddMedicalImgDefaultBinding((RelativeLayout) rootView, addImg, defaultLay);
    }
    // Only one id is reported: add_img if it is missing, otherwise defaultLay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
