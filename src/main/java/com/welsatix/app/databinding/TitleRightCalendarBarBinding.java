/*
 * Binds the title_right_calendar_bar layout to typed fields for its LinearLayout root and six
 * children: back, flCurrent, ibCalendar, mytitle, search and viewTop. Both inflate overloads
 * inflate the layout and end in bind. bind looks the children up by ID in that field order and
 * throws NullPointerException with the first absent ID's resource name. The private constructor
 * sets each final field once, so a returned binding never holds a null view.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class TitleRightCalendarBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final FrameLayout flCurrent;

  @NonNull
  public final ImageView ibCalendar;

  @NonNull
  public final TextView mytitle;

  @NonNull
  public final TextView search;

  @NonNull
  public final RelativeLayout viewTop;

  private TitleRightCalendarBarBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout back,
      @NonNull FrameLayout flCurrent, @NonNull ImageView ibCalendar, @NonNull TextView mytitle,
      @NonNull TextView search, @NonNull RelativeLayout viewTop) {
    this.rootView = rootView;
    this.back = back;
    this.flCurrent = flCurrent;
    this.ibCalendar = ibCalendar;
    this.mytitle = mytitle;
    this.search = search;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleRightCalendarBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching; the caller places the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleRightCalendarBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind always receives the inflated root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.title_right_calendar_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleRightCalendarBarBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // With six lookups, the reported ID is the first absent one in this order; a layout lacking
    // both ib_calendar and search reports ib_calendar.
    missingId: {
      id = androidx.camera.view.R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.fl_current;
      FrameLayout flCurrent = ViewBindings.findChildViewById(rootView, id);
      if (flCurrent == null) {
        break missingId;
      }

      // ib_calendar and view_top come from the app's own R class, and the other four IDs come from
      // other R classes.
      id = R.id.ib_calendar;
      ImageView ibCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ibCalendar == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.mytitle;
      TextView mytitle = ViewBindings.findChildViewById(rootView, id);
      if (mytitle == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.view_top;
      RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root itself is not looked up but cast; it must be a LinearLayout or ClassCastException
      // is thrown.
      return new TitleRightCalendarBarBinding((LinearLayout) rootView, back, flCurrent, ibCalendar,
          mytitle, search, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
