/*
 * Binds the activity_port_maintenance_records layout to final view references under a LinearLayout
 * root: one ImageView, autograph, and fourteen TextViews. inflate builds the tree from the layout
 * without attaching it, optionally adds it to a parent, then hands the root to bind. bind can also
 * be called directly on a tree inflated elsewhere. In both cases bind checks all fifteen children
 * in a fixed order and throws a NullPointerException naming the first one absent, so a returned
 * instance has every field non-null.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityPortMaintenanceRecordsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, not a parent it may have been added to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * autograph is the only ImageView here; every other public field is a TextView named after the
   * id bind found it under.
   */
  @NonNull
  public final ImageView autograph;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView fgy;

  @NonNull
  public final TextView film;

  @NonNull
  public final TextView heparin;

  @NonNull
  public final TextView isFluent;

  @NonNull
  public final TextView isHematemesis;

  @NonNull
  public final TextView last;

  @NonNull
  public final TextView maintain;

  @NonNull
  public final TextView maintenanceDate;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView saline;

  /**
   * Private so construction goes through bind; arguments come in the same alphabetical order as
   * the lookups and are stored unchanged.
   */
  private ActivityPortMaintenanceRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView autograph, @NonNull TextView date, @NonNull TextView days,
      @NonNull TextView fgy, @NonNull TextView film, @NonNull TextView heparin,
      @NonNull TextView isFluent, @NonNull TextView isHematemesis, @NonNull TextView last,
      @NonNull TextView maintain, @NonNull TextView maintenanceDate, @NonNull TextView model,
      @NonNull TextView next, @NonNull TextView remark, @NonNull TextView saline) {
    this.rootView = rootView;
    this.autograph = autograph;
    this.date = date;
    this.days = days;
    this.fgy = fgy;
    this.film = film;
    this.heparin = heparin;
    this.isFluent = isFluent;
    this.isHematemesis = isHematemesis;
    this.last = last;
    this.maintain = maintain;
    this.maintenanceDate = maintenanceDate;
    this.model = model;
    this.next = next;
    this.remark = remark;
    this.saline = saline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortMaintenanceRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortMaintenanceRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; with true, the inflater would
    // return parent instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_port_maintenance_records, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortMaintenanceRecordsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the missing view; with
    // autograph, date and days present but fgy absent, the block is left at the fourth check and
    // the eleven later lookups never run.
    missingId: {
      id = com.soldario.technology.R.id.autograph;
      // Returns null when rootView has no such descendant; a view of a different class under this
      // id throws ClassCastException at this assignment instead of leaving the block.
      ImageView autograph = ViewBindings.findChildViewById(rootView, id);
      if (autograph == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      // Unlike the neighbouring lookups, this id comes from com.welsatix.app.R instead of
      // com.soldario.technology.R.
      id = R.id.fgy;
      TextView fgy = ViewBindings.findChildViewById(rootView, id);
      if (fgy == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.film;
      TextView film = ViewBindings.findChildViewById(rootView, id);
      if (film == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.heparin;
      TextView heparin = ViewBindings.findChildViewById(rootView, id);
      if (heparin == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.isFluent;
      TextView isFluent = ViewBindings.findChildViewById(rootView, id);
      if (isFluent == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.isHematemesis;
      TextView isHematemesis = ViewBindings.findChildViewById(rootView, id);
      if (isHematemesis == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.last;
      TextView last = ViewBindings.findChildViewById(rootView, id);
      if (last == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.maintain;
      TextView maintain = ViewBindings.findChildViewById(rootView, id);
      if (maintain == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.maintenanceDate;
      TextView maintenanceDate = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceDate == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.model;
      TextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.saline;
      TextView saline = ViewBindings.findChildViewById(rootView, id);
      if (saline == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned views; the LinearLayout cast is the last
      // requirement on rootView.
      return new ActivityPortMaintenanceRecordsBinding((LinearLayout) rootView, autograph, date,
          days, fgy, film, heparin, isFluent, isHematemesis, last, maintain, maintenanceDate, model,
          next, remark, saline);
    }
    // Converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
