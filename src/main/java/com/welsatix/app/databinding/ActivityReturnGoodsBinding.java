/*
 * Gives typed access to a LinearLayout root and seven required children: three EditTexts, two
 * TextViews, a RecyclerView and a Button. The inflate methods create the view tree and hand its
 * root to bind. bind finds each child by id in field order and calls the private constructor only
 * when all seven exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityReturnGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText description;

  @NonNull
  public final TextView idEditorDetailFontCount;

  @NonNull
  public final TextView reason;

  @NonNull
  public final EditText returnName;

  @NonNull
  public final EditText returnPhone;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * bind assigns the found view to a Button variable, so a different widget type under R.id.submit
   * fails with a ClassCastException during bind.
   */
  @NonNull
  public final Button submit;

  private ActivityReturnGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText description, @NonNull TextView idEditorDetailFontCount,
      @NonNull TextView reason, @NonNull EditText returnName, @NonNull EditText returnPhone,
      @NonNull RecyclerView rvImage, @NonNull Button submit) {
    this.rootView = rootView;
    this.description = description;
    this.idEditorDetailFontCount = idEditorDetailFontCount;
    this.reason = reason;
    this.returnName = returnName;
    this.returnPhone = returnPhone;
    this.rvImage = rvImage;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not parent, comes back for bind. attachToParent
    // true then relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.activity_return_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always names the view currently being searched. If reason were absent, the break would
    // leave id at R.id.reason, and returnName and later lookups would be skipped.
    missingId: {
      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.idEditorDetailFontCount;
      TextView idEditorDetailFontCount = ViewBindings.findChildViewById(rootView, id);
      if (idEditorDetailFontCount == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.returnName;
      EditText returnName = ViewBindings.findChildViewById(rootView, id);
      if (returnName == null) {
        break missingId;
      }

      id = R.id.returnPhone;
      EditText returnPhone = ViewBindings.findChildViewById(rootView, id);
      if (returnPhone == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new ActivityReturnGoodsBinding((LinearLayout) rootView, description,
          idEditorDetailFontCount, reason, returnName, returnPhone, rvImage, submit);
    }
    // Only a break reaches here, so the message reports exactly one missing id, the first in field
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
