/*
 * Gives typed, direct access to the views of the demand registration screen: five check boxes, a
 * remark text field, a count label, a scroll view and a submit label, all under a LinearLayout
 * root. An instance comes either from one of the two inflate methods, which create the view tree
 * and pass it on, or from bind on a tree inflated elsewhere. bind looks up every view by id and
 * throws a NullPointerException naming the first id it cannot find, so a returned instance never
 * holds a null field.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.welsatix.app.widget.SwipUpScrollView;

public final class ActivityDemandRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox five;

  @NonNull
  public final CheckBox four;

  @NonNull
  public final TextView idEditorDetailFontCount;

  @NonNull
  public final CheckBox one;

  @NonNull
  public final EditText remark;

  @NonNull
  public final SwipUpScrollView scollview;

  @NonNull
  public final TextView submit;

  @NonNull
  public final CheckBox three;

  @NonNull
  public final CheckBox two;

  /**
   * Private, so instances come only from bind after each view has passed its null check.
   */
  private ActivityDemandRegistrationBinding(@NonNull LinearLayout rootView, @NonNull CheckBox five,
      @NonNull CheckBox four, @NonNull TextView idEditorDetailFontCount, @NonNull CheckBox one,
      @NonNull EditText remark, @NonNull SwipUpScrollView scollview, @NonNull TextView submit,
      @NonNull CheckBox three, @NonNull CheckBox two) {
    this.rootView = rootView;
    this.five = five;
    this.four = four;
    this.idEditorDetailFontCount = idEditorDetailFontCount;
    this.one = one;
    this.remark = remark;
    this.scollview = scollview;
    this.submit = submit;
    this.three = three;
    this.two = two;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemandRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemandRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that the call returns the layout's own root
    // rather than the parent, which bind needs. The root is then added by hand, and with
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_demand_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemandRegistrationBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found, which the
    // message then names.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.five;
      // The result is cast to CheckBox at assignment, so a view of another type under this id
      // throws ClassCastException instead of reaching the null check.
      CheckBox five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.four;
      CheckBox four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.idEditorDetailFontCount;
      TextView idEditorDetailFontCount = ViewBindings.findChildViewById(rootView, id);
      if (idEditorDetailFontCount == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.one;
      CheckBox one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // This id comes from the app's own R class, while the others come from
      // com.soldario.technology.R. Either way, the view must exist under rootView.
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

      id = com.soldario.technology.R.id.three;
      CheckBox three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.two;
      CheckBox two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityDemandRegistrationBinding((LinearLayout) rootView, five, four,
          idEditorDetailFontCount, one, remark, scollview, submit, three, two);
    }
    // Lookups run in a fixed order, so if both four and two are missing, only four's resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
