/*
 * Binds an inflated relatives list row whose LinearLayout root holds three TextView children:
 * edit, phone and relation. The inflate overloads create the row from its layout and then run
 * bind. bind searches for the children in that order and throws on the first one missing. A
 * binding is produced only when all three exist.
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

public final class ListItemRealativesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView named edit. The binding attaches no listener or text to it; the caller wires any
   * behaviour.
   */
  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView relation;

  private ListItemRealativesBinding(@NonNull LinearLayout rootView, @NonNull TextView edit,
      @NonNull TextView phone, @NonNull TextView relation) {
    this.rootView = rootView;
    this.edit = edit;
    this.phone = phone;
    this.relation = relation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRealativesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRealativesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned. A non-null parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.list_item_realatives, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRealativesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // edit uses this package's R, while phone and relation use com.soldario.technology.R. Each
      // must equal the id value the inflated layout assigns.
      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.relation;
      TextView relation = ViewBindings.findChildViewById(rootView, id);
      if (relation == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root of another type throws
      // ClassCastException here.
      return new ListItemRealativesBinding((LinearLayout) rootView, edit, phone, relation);
    }
    // For example, if edit and phone are found but relation is not, id is the relation id, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
