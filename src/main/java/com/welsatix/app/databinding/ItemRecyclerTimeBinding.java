/*
 * Binds an inflated time row whose LinearLayout root holds one TextView, and exposes the root
 * under two names plus that text view. Both inflate overloads build the view from the time layout
 * and end in bind. bind checks for the single child and throws if it is absent, so a returned
 * binding has every field set.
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

public final class ItemRecyclerTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as getRoot, because bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout addTime;

  @NonNull
  public final TextView time;

  private ItemRecyclerTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addTime,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.addTime = addTime;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. parent only supplies layout params, and the view is
    // added by hand below when asked.
    View root = inflater.inflate(R.layout.item_recycler_time, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTimeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before the lookup, so a non-LinearLayout root fails with ClassCastException
      // rather than the missing-id error.
      LinearLayout addTime = (LinearLayout) rootView;

      // The time id is read from cn.com.mytest.R. The inflated layout must carry that exact
      // integer value for the lookup to succeed.
      id = cn.com.mytest.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemRecyclerTimeBinding((LinearLayout) rootView, addTime, time);
    }
    // Reached only when time was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
