/*
 * Binds an inflated daily-reminder list row whose LinearLayout root holds three TextView children:
 * date, measure and name. Both inflate overloads create the row from its layout and call bind.
 * Adapters holding a recycled view can call bind directly. bind looks the children up in that
 * order and throws on the first one missing. A binding is therefore only created when all three
 * children exist.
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

public final class ListItemDailyreminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * date, measure and name are exposed as plain TextViews. The binding writes no text into them;
   * callers fill them in.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView measure;

  @NonNull
  public final TextView name;

  private ListItemDailyreminderBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView measure, @NonNull TextView name) {
    this.rootView = rootView;
    this.date = date;
    this.measure = measure;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDailyreminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDailyreminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the call returns the row's root. parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.list_item_dailyreminder, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDailyreminderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // All three ids come from com.soldario.technology.R. Lookup matches by integer value only, so
    // the layout must use those exact values.
    missingId: {
      id = com.soldario.technology.R.id.date;
      // findChildViewById searches below the root only, so a root that itself carries the date id
      // does not count.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.measure;
      TextView measure = ViewBindings.findChildViewById(rootView, id);
      if (measure == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A non-LinearLayout root throws
      // ClassCastException at this point.
      return new ListItemDailyreminderBinding((LinearLayout) rootView, date, measure, name);
    }
    // For example, if date and measure are found but name is not, id equals the name id, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
