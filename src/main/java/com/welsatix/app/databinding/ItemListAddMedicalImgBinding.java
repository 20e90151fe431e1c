/*
 * Binds the item_list_add_medical_img layout to two image views and an EditText under a
 * RelativeLayout root. inflate produces the view tree and passes it to bind. bind checks the three
 * children in order and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ItemListAddMedicalImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView img;

  @NonNull
  public final EditText introduction;

  /**
   * Only bind calls this constructor, so delete, img and introduction are always views that were
   * found.
   */
  private ItemListAddMedicalImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView delete, @NonNull ImageView img, @NonNull EditText introduction) {
    this.rootView = rootView;
    this.delete = delete;
    this.img = img;
    this.introduction = introduction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAddMedicalImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAddMedicalImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent afterwards only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_list_add_medical_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAddMedicalImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The delete and img ids come from com.soldario.technology. The introduction id comes from
      // this app's package.
      ImageView delete = ViewBindings.findChildViewById(rootView, com.soldario.technology.R.id.delete);
      if (delete == null) {
        id = com.soldario.technology.R.id.delete;
        break missingId;
      }

      ImageView img = ViewBindings.findChildViewById(rootView, com.soldario.technology.R.id.img);
      if (img == null) {
        id = com.soldario.technology.R.id.img;
        break missingId;
      }

      EditText introduction = ViewBindings.findChildViewById(rootView, R.id.introduction);
      if (introduction == null) {
        id = R.id.introduction;
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemListAddMedicalImgBinding((RelativeLayout) rootView, delete, img, introduction);
    }
    // If delete is missing, the message names delete, and neither img nor introduction is looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
