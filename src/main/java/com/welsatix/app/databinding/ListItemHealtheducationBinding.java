/*
 * Binds an inflated health-education list row with a LinearLayout root and two TextView children,
 * createTime and title. The inflate overloads create the row from its layout and pass it to bind.
 * bind can also be applied to an existing view. Children are looked up in order, and the first one
 * missing ends binding with a NullPointerException that names its id.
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

public final class ListItemHealtheducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain TextView. The binding sets no text, so the caller formats and writes the time shown.
   */
  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView title;

  private ListItemHealtheducationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createTime, @NonNull TextView title) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHealtheducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHealtheducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only lets it produce fitting layout
    // params.
    View root = inflater.inflate(R.layout.list_item_healtheducation, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHealtheducationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Both ids here come from this package's R. Lookup searches the root's descendants, not the
      // root itself.
      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only once both children are found. A non-LinearLayout root then throws
      // ClassCastException.
      return new ListItemHealtheducationBinding((LinearLayout) rootView, createTime, title);
    }
    // id holds the failed lookup's id. If createTime is missing, title is never checked, and the
    // message names createTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
