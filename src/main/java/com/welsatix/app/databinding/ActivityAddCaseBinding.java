/*
 * Binds the activity_add_case layout to typed fields: a LinearLayout root holding two TextViews, a
 * RadioGroup, three RadioButtons and an inner LinearLayout. Callers inflate through either
 * overload or call bind on an existing view. bind checks all seven views in a fixed order and
 * throws on the first one missing. A binding that is returned therefore has every field set.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityAddCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView indoucation;

  /**
   * Holds the group itself. The three RadioButton fields below are bound separately by their own
   * ids, not read from this group.
   */
  @NonNull
  public final RadioGroup radio1;

  @NonNull
  public final TextView takephoto;

  @NonNull
  public final RadioButton textview1;

  @NonNull
  public final RadioButton textview2;

  @NonNull
  public final RadioButton textview3;

  /**
   * An inner LinearLayout, separate from the root, found by the id write_hand.
   */
  @NonNull
  public final LinearLayout writeHand;

  private ActivityAddCaseBinding(@NonNull LinearLayout rootView, @NonNull TextView indoucation,
      @NonNull RadioGroup radio1, @NonNull TextView takephoto, @NonNull RadioButton textview1,
      @NonNull RadioButton textview2, @NonNull RadioButton textview3,
      @NonNull LinearLayout writeHand) {
    this.rootView = rootView;
    this.indoucation = indoucation;
    this.radio1 = radio1;
    this.takephoto = takephoto;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.writeHand = writeHand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. A true attachToParent then adds it by hand, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCaseBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one exit. The order is indoucation, radio1, takephoto, textview1,
    // textview2, textview3, write_hand, so the first missing one in that order is reported.
    missingId: {
      id = com.soldario.technology.R.id.indoucation;
      TextView indoucation = ViewBindings.findChildViewById(rootView, id);
      if (indoucation == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.radio1;
      RadioGroup radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.takephoto;
      TextView takephoto = ViewBindings.findChildViewById(rootView, id);
      if (takephoto == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.textview1;
      // The result is typed as RadioButton. If the view with textview1's id is of another type,
      // the assignment throws a ClassCastException rather than reaching the null check.
      RadioButton textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.textview2;
      RadioButton textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.textview3;
      RadioButton textview3 = ViewBindings.findChildViewById(rootView, id);
      if (textview3 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.write_hand;
      LinearLayout writeHand = ViewBindings.findChildViewById(rootView, id);
      if (writeHand == null) {
        break missingId;
      }

      // Runs only when all seven views were found. It also casts the root to LinearLayout, which
      // throws for any other root type.
      return new ActivityAddCaseBinding((LinearLayout) rootView, indoucation, radio1, takephoto,
          textview1, textview2, textview3, writeHand);
    }
    // For example, if only write_hand is absent, the six earlier lookups pass and the message
    // names write_hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
