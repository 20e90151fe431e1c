/*
 * Binds an image list row with a RelativeLayout root that holds an ImageView and a TextView.
 * inflate creates the row and passes it to bind. bind looks up img and then introduction, and
 * throws a NullPointerException with the resource name of the first one not found.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ItemListMedicalImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView introduction;

  private ItemListMedicalImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView introduction) {
    this.rootView = rootView;
    this.img = img;
    this.introduction = introduction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMedicalImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMedicalImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given, and addView attaches only on request. A null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_list_medical_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMedicalImgBinding bind(@NonNull View rootView) {
    // Left holding the last id tried so the code after the block can name it. For instance, a
    // layout with img but without introduction exits with id equal to R.id.introduction.
    int id;
    missingId: {
      // img comes from com.soldario.technology.R and introduction from this app's R. The lookup uses
      // whichever id value is named.
      id = com.soldario.technology.R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.introduction;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemListMedicalImgBinding((RelativeLayout) rootView, img, introduction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
