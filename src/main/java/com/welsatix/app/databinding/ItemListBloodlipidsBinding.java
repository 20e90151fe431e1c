/*
 * Binds a list-item layout with a date and four lipid readings in text views, all children of a
 * LinearLayout root. inflate inflates the layout and passes its root to bind. bind finds the five
 * text views in field order and returns a holder of final references, or throws
 * NullPointerException naming the first ID it could not find. getRoot hands back the root view.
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

import com.welsatix.app.R;

public final class ItemListBloodlipidsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout to match the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cholesterol;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView highDensityLipoprotein;

  @NonNull
  public final TextView lowDensityLipoprotein;

  @NonNull
  public final TextView triglycerides;

  private ItemListBloodlipidsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cholesterol, @NonNull TextView date,
      @NonNull TextView highDensityLipoprotein, @NonNull TextView lowDensityLipoprotein,
      @NonNull TextView triglycerides) {
    this.rootView = rootView;
    this.cholesterol = cholesterol;
    this.date = date;
    this.highDensityLipoprotein = highDensityLipoprotein;
    this.lowDensityLipoprotein = lowDensityLipoprotein;
    this.triglycerides = triglycerides;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBloodlipidsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBloodlipidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; it returns the item root, and parent, if non-null, only
    // shapes that root's layout parameters.
    View root = inflater.inflate(R.layout.item_list_bloodlipids, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBloodlipidsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // All IDs here come from com.soldario.technology.R. They are checked in order, and the first one
    // not found ends the search and is the one reported.
    missingId: {
      id = com.soldario.technology.R.id.cholesterol;
      // A null result, not an exception, signals that the view is absent, so each lookup is
      // followed by a null check.
      TextView cholesterol = ViewBindings.findChildViewById(rootView, id);
      if (cholesterol == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.highDensityLipoprotein;
      TextView highDensityLipoprotein = ViewBindings.findChildViewById(rootView, id);
      if (highDensityLipoprotein == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.lowDensityLipoprotein;
      TextView lowDensityLipoprotein = ViewBindings.findChildViewById(rootView, id);
      if (lowDensityLipoprotein == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.triglycerides;
      TextView triglycerides = ViewBindings.findChildViewById(rootView, id);
      if (triglycerides == null) {
        break missingId;
      }

      // All five views were found; the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new ItemListBloodlipidsBinding((LinearLayout) rootView, cholesterol, date,
          highDensityLipoprotein, lowDensityLipoprotein, triglycerides);
    }
    // id is the constant assigned just before the break; for example, it is
    // com.soldario.technology.R.id.date if cholesterol was found and date was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
