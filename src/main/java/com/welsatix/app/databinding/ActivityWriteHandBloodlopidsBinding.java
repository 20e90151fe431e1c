/*
 * Gives typed references to the views of the activity_write_hand_bloodlopids layout, whose root
 * must be a LinearLayout. Either inflate overload builds the view tree and passes it to bind, and
 * bind can also be called on a tree inflated elsewhere. bind looks up twenty-one child views by id
 * in a fixed order and calls the private constructor only after all of them are found. Since the
 * constructor is private and every field is final, any instance a caller holds has every reference
 * set, and getRoot returns the same root that was bound.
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

import com.chiului.ScaleView;
import com.welsatix.app.R;
import com.welsatix.app.widget.SwipUpScrollView;

public final class ActivityWriteHandBloodlopidsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once, in the constructor, from the child bind found under the
   * matching id, and is never reassigned.
   */
  @NonNull
  public final TextView cholesterol;

  @NonNull
  public final LinearLayout cholesterolLay;

  @NonNull
  public final TextView highDensityLipoprotein;

  @NonNull
  public final LinearLayout highDensityLipoproteinLay;

  @NonNull
  public final TextView lowDensityLipoprotein;

  @NonNull
  public final LinearLayout lowDensityLipoproteinLay;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView name4;

  @NonNull
  public final ScaleView scaleViewHeight;

  @NonNull
  public final SwipUpScrollView scollview;

  @NonNull
  public final TextView submit;

  /**
   * Bound from the id test_date; the field name differs from the id, so search for test_date when
   * changing the layout.
   */
  @NonNull
  public final TextView testDate;

  @NonNull
  public final TextView triglycerides;

  @NonNull
  public final LinearLayout triglyceridesLay;

  @NonNull
  public final TextView unit1;

  @NonNull
  public final TextView unit2;

  @NonNull
  public final TextView unit3;

  @NonNull
  public final TextView unit4;

  @NonNull
  public final TextView value;

  /**
   * Only bind calls this, after checking every argument for null. Many parameters share the
   * TextView type, so a reordered argument in that call would still compile but put the wrong view
   * in a field.
   */
  private ActivityWriteHandBloodlopidsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cholesterol, @NonNull LinearLayout cholesterolLay,
      @NonNull TextView highDensityLipoprotein, @NonNull LinearLayout highDensityLipoproteinLay,
      @NonNull TextView lowDensityLipoprotein, @NonNull LinearLayout lowDensityLipoproteinLay,
      @NonNull TextView name1, @NonNull TextView name2, @NonNull TextView name3,
      @NonNull TextView name4, @NonNull ScaleView scaleViewHeight,
      @NonNull SwipUpScrollView scollview, @NonNull TextView submit, @NonNull TextView testDate,
      @NonNull TextView triglycerides, @NonNull LinearLayout triglyceridesLay,
      @NonNull TextView unit1, @NonNull TextView unit2, @NonNull TextView unit3,
      @NonNull TextView unit4, @NonNull TextView value) {
    this.rootView = rootView;
    this.cholesterol = cholesterol;
    this.cholesterolLay = cholesterolLay;
    this.highDensityLipoprotein = highDensityLipoprotein;
    this.highDensityLipoproteinLay = highDensityLipoproteinLay;
    this.lowDensityLipoprotein = lowDensityLipoprotein;
    this.lowDensityLipoproteinLay = lowDensityLipoproteinLay;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.name4 = name4;
    this.scaleViewHeight = scaleViewHeight;
    this.scollview = scollview;
    this.submit = submit;
    this.testDate = testDate;
    this.triglycerides = triglycerides;
    this.triglyceridesLay = triglyceridesLay;
    this.unit1 = unit1;
    this.unit2 = unit2;
    this.unit3 = unit3;
    this.unit4 = unit4;
    this.value = value;
  }

  /**
   * Returns the root with its concrete LinearLayout type instead of the View type ViewBinding
   * declares; it is the view given to bind, cast there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML have no container to be
   * resolved against, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityWriteHandBloodlopidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteHandBloodlopidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflate with true would return parent rather
    // than the layout's own root; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_write_hand_bloodlopids, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws while the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWriteHandBloodlopidsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried;
    // the locals declared inside are then out of scope, so the code after the block can only
    // report. For example, if unit3 is absent, the lookups from cholesterol to unit2 succeed, id
    // is set to unit3's id, and break skips unit4, value and the constructor.
    missingId: {
      id = com.soldario.technology.R.id.cholesterol;
      // findChildViewById returns null when no view with the id is found under rootView; its
      // result is cast to the type of the local, so a view of another class with this id throws
      // ClassCastException here instead.
      TextView cholesterol = ViewBindings.findChildViewById(rootView, id);
      if (cholesterol == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.cholesterolLay;
      LinearLayout cholesterolLay = ViewBindings.findChildViewById(rootView, id);
      if (cholesterolLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.highDensityLipoprotein;
      TextView highDensityLipoprotein = ViewBindings.findChildViewById(rootView, id);
      if (highDensityLipoprotein == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.highDensityLipoproteinLay;
      LinearLayout highDensityLipoproteinLay = ViewBindings.findChildViewById(rootView, id);
      if (highDensityLipoproteinLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.lowDensityLipoprotein;
      TextView lowDensityLipoprotein = ViewBindings.findChildViewById(rootView, id);
      if (lowDensityLipoprotein == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.lowDensityLipoproteinLay;
      LinearLayout lowDensityLipoproteinLay = ViewBindings.findChildViewById(rootView, id);
      if (lowDensityLipoproteinLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.name3;
      TextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.name4;
      TextView name4 = ViewBindings.findChildViewById(rootView, id);
      if (name4 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.scaleViewHeight;
      ScaleView scaleViewHeight = ViewBindings.findChildViewById(rootView, id);
      if (scaleViewHeight == null) {
        break missingId;
      }

      // This id comes from the app's own R class, while the other ids here come from
      // com.soldario.technology.R. A renamed id in the layout must match whichever class is
      // referenced.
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

      id = com.soldario.technology.R.id.test_date;
      TextView testDate = ViewBindings.findChildViewById(rootView, id);
      if (testDate == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.triglycerides;
      TextView triglycerides = ViewBindings.findChildViewById(rootView, id);
      if (triglycerides == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.triglyceridesLay;
      LinearLayout triglyceridesLay = ViewBindings.findChildViewById(rootView, id);
      if (triglyceridesLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.unit1;
      TextView unit1 = ViewBindings.findChildViewById(rootView, id);
      if (unit1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.unit2;
      TextView unit2 = ViewBindings.findChildViewById(rootView, id);
      if (unit2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.unit3;
      TextView unit3 = ViewBindings.findChildViewById(rootView, id);
      if (unit3 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.unit4;
      TextView unit4 = ViewBindings.findChildViewById(rootView, id);
      if (unit4 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast of rootView runs only after all children are found, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view exception.
      return new ActivityWriteHandBloodlopidsBinding((LinearLayout) rootView, cholesterol,
          cholesterolLay, highDensityLipoprotein, highDensityLipoproteinLay, lowDensityLipoprotein,
          lowDensityLipoproteinLay, name1, name2, name3, name4, scaleViewHeight, scollview, submit,
          testDate, triglycerides, triglyceridesLay, unit1, unit2, unit3, unit4, value);
    }
    // getResourceName returns the full package:type/entry name for id; an id unknown to these
    // resources makes it throw Resources.NotFoundException before the exception below is built.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned, so neither inflate nor bind ever hands back a
    // null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
