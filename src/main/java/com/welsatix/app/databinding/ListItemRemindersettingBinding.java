/*
 * Binds an inflated reminder-setting list row: a LinearLayout root with three TextView children,
 * detial, edit and name. The inflate overloads create the row from its layout and call bind. bind
 * may also be called on an existing view. Children are looked up in that order, and the first one
 * missing ends binding with a NullPointerException naming its id.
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

public final class ListItemRemindersettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named detial after the layout id it is bound from.
   */
  @NonNull
  public final TextView detial;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView name;

  private ListItemRemindersettingBinding(@NonNull LinearLayout rootView, @NonNull TextView detial,
      @NonNull TextView edit, @NonNull TextView name) {
    this.rootView = rootView;
    this.detial = detial;
    this.edit = edit;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRemindersettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRemindersettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. parent, when non-null, only supplies layout params for the
    // returned root.
    View root = inflater.inflate(R.layout.list_item_remindersetting, parent, false);
    // parent must be non-null if this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRemindersettingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups search only the root's descendants, comparing integer id values.
      id = R.id.detial;
      TextView detial = ViewBindings.findChildViewById(rootView, id);
      if (detial == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // name uses com.soldario.technology.R, while detial and edit use this package's R.
      id = com.soldario.technology.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast after every child is found, so a non-LinearLayout root throws
      // ClassCastException only at this step.
      return new ListItemRemindersettingBinding((LinearLayout) rootView, detial, edit, name);
    }
    // id holds the failed lookup's id. For example, if detial is found but edit is not, the
    // message names edit, and name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
