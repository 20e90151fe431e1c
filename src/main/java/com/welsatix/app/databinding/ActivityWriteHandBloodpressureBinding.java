/*
 * Gives typed references to the ten child views of the activity_write_hand_bloodpressure layout,
 * whose root must be a LinearLayout. inflate builds the tree, optionally adds it to a parent, and
 * passes it to bind. bind looks each child up by id and builds an instance only when none is
 * missing. rvPerson is bound only as a view and no adapter is set here, so the caller attaches
 * one.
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

import com.chiului.ScaleView;
import com.welsatix.app.R;
import com.welsatix.app.widget.SwipUpScrollView;

public final class ActivityWriteHandBloodpressureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView diastole;

  @NonNull
  public final TextView heartRate;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final ScaleView scaleViewHeartRate;

  @NonNull
  public final ScaleView scaleViewHeight;

  @NonNull
  public final ScaleView scaleViewWeight;

  @NonNull
  public final SwipUpScrollView scollview;

  @NonNull
  public final TextView shrink;

  @NonNull
  public final TextView submit;

  /**
   * The three ScaleView parameters are adjacent, so swapping two of them in the call from bind
   * would compile and bind the wrong scale to a field.
   */
  private ActivityWriteHandBloodpressureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView date, @NonNull TextView diastole, @NonNull TextView heartRate,
      @NonNull RecyclerView rvPerson, @NonNull ScaleView scaleViewHeartRate,
      @NonNull ScaleView scaleViewHeight, @NonNull ScaleView scaleViewWeight,
      @NonNull SwipUpScrollView scollview, @NonNull TextView shrink, @NonNull TextView submit) {
    this.rootView = rootView;
    this.date = date;
    this.diastole = diastole;
    this.heartRate = heartRate;
    this.rvPerson = rvPerson;
    this.scaleViewHeartRate = scaleViewHeartRate;
    this.scaleViewHeight = scaleViewHeight;
    this.scaleViewWeight = scaleViewWeight;
    this.scollview = scollview;
    this.shrink = shrink;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityWriteHandBloodpressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteHandBloodpressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate because inflate with true would return parent instead of the
    // layout's root.
    View root = inflater.inflate(R.layout.activity_write_hand_bloodpressure, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteHandBloodpressureBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // If scaleViewWeight is absent, the lookups for date through scaleViewHeight succeed, id then
    // holds the scaleViewWeight id, and break jumps past the remaining lookups and the constructor
    // to the report below.
    missingId: {
      id = com.soldario.technology.R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.diastole;
      TextView diastole = ViewBindings.findChildViewById(rootView, id);
      if (diastole == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.heartRate;
      TextView heartRate = ViewBindings.findChildViewById(rootView, id);
      if (heartRate == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.rv_person;
      // rvPerson is bound from the id rv_person; a view of another class under that id throws
      // ClassCastException at this assignment.
      RecyclerView rvPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvPerson == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.scaleViewHeartRate;
      ScaleView scaleViewHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (scaleViewHeartRate == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.scaleViewHeight;
      ScaleView scaleViewHeight = ViewBindings.findChildViewById(rootView, id);
      if (scaleViewHeight == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.scaleViewWeight;
      ScaleView scaleViewWeight = ViewBindings.findChildViewById(rootView, id);
      if (scaleViewWeight == null) {
        break missingId;
      }

      // scollview is the only lookup in this method that uses the app's own R class; the other
      // nine use com.soldario.technology.R.
      id = R.id.scollview;
      SwipUpScrollView scollview = ViewBindings.findChildViewById(rootView, id);
      if (scollview == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.shrink;
      TextView shrink = ViewBindings.findChildViewById(rootView, id);
      if (shrink == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found, so a non-LinearLayout root fails
      // with ClassCastException.
      return new ActivityWriteHandBloodpressureBinding((LinearLayout) rootView, date, diastole,
          heartRate, rvPerson, scaleViewHeartRate, scaleViewHeight, scaleViewWeight, scollview,
          shrink, submit);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
