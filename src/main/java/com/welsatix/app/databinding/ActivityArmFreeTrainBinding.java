/*
 * Binds the views of the activity_arm_free_train layout to typed public fields, so callers reach
 * each view without their own lookups. Either inflate overload builds the view tree from the
 * layout resource and hands its root to bind. bind finds every required child by ID in a fixed
 * order and passes them all to the private constructor. The instance holds view references only
 * and keeps no other state. If any required view is absent, bind throws instead of returning a
 * partial object, so every public field is non-null once an instance exists.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.welsatix.app.R;

/**
 * Implementing ViewBinding lets generic code fetch the root through getRoot; instances come only
 * from bind.
 */
public final class ActivityArmFreeTrainBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the view given to bind, cast to LinearLayout, so a
   * layout whose top element is another type fails in bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action1;

  @NonNull
  public final TextView action2;

  /**
   * Bar chart view from the imported charting library; this class only holds the reference and
   * sets no data or style on it.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countBg;

  @NonNull
  public final TextView date;

  @NonNull
  public final RadioButton day;

  @NonNull
  public final TextView gripCountMonth;

  @NonNull
  public final ScrollView gripDetialLay;

  @NonNull
  public final LinearLayout gripDetialLayYear;

  @NonNull
  public final TextView last;

  @NonNull
  public final RadioButton month;

  @NonNull
  public final TextView next;

  /**
   * Found by its own ID, separately from the day, week, month and year buttons; nothing here
   * checks that those buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radio1;

  @NonNull
  public final TextView trainCount;

  @NonNull
  public final TextView trainMonth;

  @NonNull
  public final TextView trainName;

  @NonNull
  public final TextView trainTime;

  @NonNull
  public final RadioButton week;

  @NonNull
  public final RadioButton year;

  /**
   * Private, so bind is the only way to build an instance, and it assigns without checks because
   * bind has already rejected nulls. Many parameters share the type TextView, so a swap in the
   * call from bind would still compile but wire the wrong views.
   */
  private ActivityArmFreeTrainBinding(@NonNull LinearLayout rootView, @NonNull TextView action1,
      @NonNull TextView action2, @NonNull BarChart chart, @NonNull TextView content,
      @NonNull TextView count, @NonNull TextView countBg, @NonNull TextView date,
      @NonNull RadioButton day, @NonNull TextView gripCountMonth, @NonNull ScrollView gripDetialLay,
      @NonNull LinearLayout gripDetialLayYear, @NonNull TextView last, @NonNull RadioButton month,
      @NonNull TextView next, @NonNull RadioGroup radio1, @NonNull TextView trainCount,
      @NonNull TextView trainMonth, @NonNull TextView trainName, @NonNull TextView trainTime,
      @NonNull RadioButton week, @NonNull RadioButton year) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.chart = chart;
    this.content = content;
    this.count = count;
    this.countBg = countBg;
    this.date = date;
    this.day = day;
    this.gripCountMonth = gripCountMonth;
    this.gripDetialLay = gripDetialLay;
    this.gripDetialLayYear = gripDetialLayYear;
    this.last = last;
    this.month = month;
    this.next = next;
    this.radio1 = radio1;
    this.trainCount = trainCount;
    this.trainMonth = trainMonth;
    this.trainName = trainName;
    this.trainTime = trainTime;
    this.week = week;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The top-level LinearLayout that contains every other bound view.
    return rootView;
  }

  @NonNull
  public static ActivityArmFreeTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays unattached, and the inflater has no ViewGroup from which to
    // create layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArmFreeTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs; passing the parent still lets the inflater build matching
    // layout params.
    View root = inflater.inflate(R.layout.activity_arm_free_train, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so attachToParent true needs a non-null parent; with a null
      // parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these IDs, including one inflated elsewhere, and
   * checks each lookup before moving to the next.
   */
  @NonNull
  public static ActivityArmFreeTrainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path with id still
    // set to the failing ID. For example, if action1, action2, chart and content exist but count
    // does not, the break leaves id equal to R.id.count and nothing after it is looked up.
    missingId: {
      id = R.id.action1;
      // The result type is inferred from the local variable, so a view with this ID but of another
      // class throws ClassCastException here rather than giving null.
      TextView action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action2;
      TextView action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_bg;
      TextView countBg = ViewBindings.findChildViewById(rootView, id);
      if (countBg == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.day;
      RadioButton day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.grip_count_month;
      TextView gripCountMonth = ViewBindings.findChildViewById(rootView, id);
      if (gripCountMonth == null) {
        break missingId;
      }

      id = R.id.grip_detial_lay;
      ScrollView gripDetialLay = ViewBindings.findChildViewById(rootView, id);
      if (gripDetialLay == null) {
        break missingId;
      }

      id = R.id.grip_detial_lay_year;
      LinearLayout gripDetialLayYear = ViewBindings.findChildViewById(rootView, id);
      if (gripDetialLayYear == null) {
        break missingId;
      }

      id = R.id.last;
      TextView last = ViewBindings.findChildViewById(rootView, id);
      if (last == null) {
        break missingId;
      }

      id = R.id.month;
      RadioButton month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioGroup radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.train_count;
      TextView trainCount = ViewBindings.findChildViewById(rootView, id);
      if (trainCount == null) {
        break missingId;
      }

      id = R.id.train_month;
      TextView trainMonth = ViewBindings.findChildViewById(rootView, id);
      if (trainMonth == null) {
        break missingId;
      }

      id = R.id.train_name;
      TextView trainName = ViewBindings.findChildViewById(rootView, id);
      if (trainName == null) {
        break missingId;
      }

      id = R.id.train_time;
      TextView trainTime = ViewBindings.findChildViewById(rootView, id);
      if (trainTime == null) {
        break missingId;
      }

      id = R.id.week;
      RadioButton week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      id = R.id.year;
      RadioButton year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view; the cast assumes the root is a
      // LinearLayout.
      return new ActivityArmFreeTrainBinding((LinearLayout) rootView, action1, action2, chart,
          content, count, countBg, date, day, gripCountMonth, gripDetialLay, gripDetialLayYear,
          last, month, next, radio1, trainCount, trainMonth, trainName, trainTime, week, year);
    }
    // getResourceName returns "package:type/entry". A missing count_bg, for example, gives
    // "Missing required view with ID: com.welsatix.app:id/count_bg".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws Resources.NotFoundException instead if the ID has no entry name in
    // these resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
