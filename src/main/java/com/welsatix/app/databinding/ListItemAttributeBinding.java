/*
 * Binds the attribute list item layout. inflate builds it from list_item_attribute, and bind looks
 * up the two TextViews, attributeName and attributeValue, under the LinearLayout root. bind
 * returns a holder only when both are found and otherwise throws NullPointerException naming the
 * missing id.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ListItemAttributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attributeName;

  @NonNull
  public final TextView attributeValue;

  private ListItemAttributeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attributeName, @NonNull TextView attributeValue) {
    this.rootView = rootView;
    this.attributeName = attributeName;
    this.attributeValue = attributeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the item's own root rather than parent, while parent
    // still supplies layout params. Attaching happens below only when requested, and in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.list_item_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAttributeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // attributeName is checked first, so when both views are absent the exception names
    // attributeName.
    missingId: {
      id = R.id.attributeName;
      TextView attributeName = ViewBindings.findChildViewById(rootView, id);
      if (attributeName == null) {
        break missingId;
      }

      id = R.id.attributeValue;
      TextView attributeValue = ViewBindings.findChildViewById(rootView, id);
      if (attributeValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ListItemAttributeBinding((LinearLayout) rootView, attributeName, attributeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
