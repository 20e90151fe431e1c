/*
 * Wraps an inflated header row whose LinearLayout root holds two TextView children, and keeps the
 * root and both children as final fields. The two inflate overloads create the view from the
 * header layout and pass it to bind. Callers can also call bind directly on a view they already
 * hold. bind either returns a binding with every field set or throws, so callers never see a
 * partly filled binding.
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

public final class ItemRecyclerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * addTime is the same object as the root, because bind casts the root itself into this field
   * instead of looking it up.
   */
  @NonNull
  public final LinearLayout addTime;

  @NonNull
  public final TextView trainCount;

  @NonNull
  public final TextView trainTime;

  private ItemRecyclerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addTime, @NonNull TextView trainCount, @NonNull TextView trainTime) {
    this.rootView = rootView;
    this.addTime = addTime;
    this.trainCount = trainCount;
    this.trainTime = trainTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. Passing parent only lets it build matching layout
    // params, and the call returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.item_recycler_header, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException first.
      LinearLayout addTime = (LinearLayout) rootView;

      // Both ids are read from com.soldario.technology.R. Lookup compares integer values among the
      // root's descendants.
      id = com.soldario.technology.R.id.train_count;
      TextView trainCount = ViewBindings.findChildViewById(rootView, id);
      if (trainCount == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.train_time;
      TextView trainTime = ViewBindings.findChildViewById(rootView, id);
      if (trainTime == null) {
        break missingId;
      }

      return new ItemRecyclerHeaderBinding((LinearLayout) rootView, addTime, trainCount,
          trainTime);
    }
    // id still holds the first id whose lookup failed. For example, if train_count is found but
    // train_time is not, the message names train_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
