/*
 * Gives typed references to the six child views of the activity_write_hand_bloodsugar layout,
 * whose root must be a LinearLayout. inflate builds the tree, adds it to a parent only when asked,
 * and hands it to bind. bind looks up each child by id and builds an instance only if all six are
 * found. rvPerson is bound as a plain RecyclerView, and any adapter comes from the caller.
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

public final class ActivityWriteHandBloodsugarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bloodSugar;

  @NonNull
  public final TextView date;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final ScaleView scaleViewHeight;

  @NonNull
  public final SwipUpScrollView scollview;

  @NonNull
  public final TextView submit;

  /**
   * Three parameters are TextViews, so the argument order in bind's call must match this signature
   * or views land in the wrong fields.
   */
  private ActivityWriteHandBloodsugarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bloodSugar, @NonNull TextView date, @NonNull RecyclerView rvPerson,
      @NonNull ScaleView scaleViewHeight, @NonNull SwipUpScrollView scollview,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.bloodSugar = bloodSugar;
    this.date = date;
    this.rvPerson = rvPerson;
    this.scaleViewHeight = scaleViewHeight;
    this.scollview = scollview;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteHandBloodsugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, supplies the root's layout params; attachToParent true requires it to be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityWriteHandBloodsugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_write_hand_bloodsugar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteHandBloodsugarBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // If rv_person is missing, bloodSugar and date are found, id holds the rv_person id at the
    // break, and scaleViewHeight, scollview and submit are never looked up.
    missingId: {
      id = com.soldario.technology.R.id.bloodSugar;
      TextView bloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (bloodSugar == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.rv_person;
      RecyclerView rvPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvPerson == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.scaleViewHeight;
      ScaleView scaleViewHeight = ViewBindings.findChildViewById(rootView, id);
      if (scaleViewHeight == null) {
        break missingId;
      }

      // Unlike the other five ids here, scollview's comes from the app's own R class.
      id = R.id.scollview;
      SwipUpScrollView scollview = ViewBindings.findChildViewById(rootView, id);
      if (scollview == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last check, so a different root type surfaces as
      // ClassCastException only once every child exists.
      return new ActivityWriteHandBloodsugarBinding((LinearLayout) rootView, bloodSugar, date,
          rvPerson, scaleViewHeight, scollview, submit);
    }
    // The message carries the resource name of the one id that failed, taken from the view's own
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
