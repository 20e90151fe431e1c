/*
 * Binds the add-medication-reminder layout. inflate builds the view tree, and bind looks up eight
 * required child views by id: a delete button, two text inputs and five text views. It keeps them
 * as final fields of the binding alongside the LinearLayout root. Lookups run in a fixed order and
 * stop at the first view that is not found, which is then reported by resource name in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityAddMeadicatinReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button delete;

  @NonNull
  public final EditText measure;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView repeat;

  @NonNull
  public final TextView repeatsetting;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timesetting;

  @NonNull
  public final TextView unit;

  private ActivityAddMeadicatinReminderBinding(@NonNull LinearLayout rootView,
      @NonNull Button delete, @NonNull EditText measure, @NonNull EditText name,
      @NonNull TextView repeat, @NonNull TextView repeatsetting, @NonNull TextView time,
      @NonNull TextView timesetting, @NonNull TextView unit) {
    this.rootView = rootView;
    this.delete = delete;
    this.measure = measure;
    this.name = name;
    this.repeat = repeat;
    this.repeatsetting = repeatsetting;
    this.time = time;
    this.timesetting = timesetting;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMeadicatinReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMeadicatinReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand only when attachToParent is true, so a null
    // parent is allowed only when that flag is false.
    View root = inflater.inflate(R.layout.activity_add_meadicatin_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMeadicatinReminderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view just
    // tried. For example, if delete and measure are found but name is not, the error path resolves
    // name's id and the exception message names it.
    missingId: {
      id = com.soldario.technology.R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }
      id = com.soldario.technology.R.id.measure;
      EditText measure = ViewBindings.findChildViewById(rootView, id);
      if (measure == null) {
        break missingId;
      }
      id = com.soldario.technology.R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = com.soldario.technology.R.id.repeat;
      TextView repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }
      id = com.soldario.technology.R.id.repeatsetting;
      TextView repeatsetting = ViewBindings.findChildViewById(rootView, id);
      if (repeatsetting == null) {
        break missingId;
      }
      id = cn.com.mytest.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }
      id = com.soldario.technology.R.id.timesetting;
      TextView timesetting = ViewBindings.findChildViewById(rootView, id);
      if (timesetting == null) {
        break missingId;
      }
      id = com.soldario.technology.R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }
      // This is reached only when all eight lookups succeed, and the cast requires the inflated
      // root to be a LinearLayout.
      return new ActivityAddMeadicatinReminderBinding((LinearLayout) rootView, delete, measure, name,
          repeat, repeatsetting, time, timesetting, unit);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is not known to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
