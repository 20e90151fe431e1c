/*
 * Gives typed access to the activity_calendar layout: a calendar view and its enclosing calendar
 * layout, several text views, an inner LinearLayout and a RecyclerView. inflate builds the tree
 * and passes its root to bind. bind resolves eleven ids in field order and calls the private
 * constructor only after every lookup succeeds. The first missing id stops the process with a
 * NullPointerException that carries the id's resource name.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.welsatix.app.R;

public final class ActivityCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView last;

  @NonNull
  public final TextView lastYear;

  @NonNull
  public final LinearLayout lay;

  /**
   * calendarLayout and mCalendarView are classes from the com.haibin.calendarview library; bind
   * only checks that they exist with these types.
   */
  @NonNull
  public final CalendarView mCalendarView;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView nextYear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView tvResult;

  /**
   * Reached only from bind, so each argument is already known to be non-null.
   */
  private ActivityCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull TextView date, @NonNull TextView last,
      @NonNull TextView lastYear, @NonNull LinearLayout lay, @NonNull CalendarView mCalendarView,
      @NonNull TextView next, @NonNull TextView nextYear, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleTV, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.date = date;
    this.last = last;
    this.lastYear = lastYear;
    this.lay = lay;
    this.mCalendarView = mCalendarView;
    this.next = next;
    this.nextYear = nextYear;
    this.recyclerView = recyclerView;
    this.titleTV = titleTV;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it, so
    // bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.calendarLayout;
      // The generic result is cast on assignment, so a view with this id but a different class
      // throws ClassCastException here.
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      // From here on, ids are read from com.soldario.technology.R, but calendarLayout above comes
      // from this package's R; each must match the inflated layout.
      id = com.soldario.technology.R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.last;
      TextView last = ViewBindings.findChildViewById(rootView, id);
      if (last == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.lastYear;
      TextView lastYear = ViewBindings.findChildViewById(rootView, id);
      if (lastYear == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.lay;
      // lay has the same class as the root, but findChildViewById only searches below the root, so
      // the match must be a descendant.
      LinearLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.mCalendarView;
      CalendarView mCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (mCalendarView == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.nextYear;
      TextView nextYear = ViewBindings.findChildViewById(rootView, id);
      if (nextYear == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout, even
      // when all eleven children were found.
      return new ActivityCalendarBinding((LinearLayout) rootView, calendarLayout, date, last,
          lastYear, lay, mCalendarView, next, nextYear, recyclerView, titleTV, tvResult);
    }
    // Resolves the failing id to its package:type/entry name for the message; an id with no name
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
