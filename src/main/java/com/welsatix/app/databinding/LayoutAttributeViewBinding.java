/*
 * Binds the layout_attribute_view layout, a RelativeLayout root, to fields for a cancel image, a
 * value text, a divider view and a ListView. inflate builds the tree and calls bind. bind checks
 * each id in turn and either returns the complete binding or throws a NullPointerException naming
 * the first id it did not find.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class LayoutAttributeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView attributeCancel;

  @NonNull
  public final TextView attributeValue;

  /**
   * Declared as plain View, so any view class the layout uses for line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ListView listview;

  private LayoutAttributeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView attributeCancel, @NonNull TextView attributeValue, @NonNull View line,
      @NonNull ListView listview) {
    this.rootView = rootView;
    this.attributeCancel = attributeCancel;
    this.attributeValue = attributeValue;
    this.line = line;
    this.listview = listview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttributeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttributeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout root itself. addView
    // attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_attribute_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttributeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.attribute_cancel;
      ImageView attributeCancel = ViewBindings.findChildViewById(rootView, id);
      if (attributeCancel == null) {
        break missingId;
      }

      // Each lookup's result is assigned to a typed local, so a view with a matching id but a
      // different class fails with ClassCastException rather than null.
      id = R.id.attributeValue;
      TextView attributeValue = ViewBindings.findChildViewById(rootView, id);
      if (attributeValue == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This id comes from com.soldario.technology.R and must resolve to the id the layout gives the
      // list.
      id = com.soldario.technology.R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new LayoutAttributeViewBinding((RelativeLayout) rootView, attributeCancel,
          attributeValue, line, listview);
    }
    // Converts the id of the first missing view into its resource name for the message.
    // Resources.NotFoundException is raised instead if that id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
