/*
 * Ties the fragment_standard_weight layout to typed fields. inflate builds the tree and calls
 * bind, which finds the TextViews bim and desc under a LinearLayout root and passes them to the
 * private constructor. getRoot returns the root that bind was given.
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

public final class FragmentStandardWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bim;

  @NonNull
  public final TextView desc;

  private FragmentStandardWeightBinding(@NonNull LinearLayout rootView, @NonNull TextView bim,
      @NonNull TextView desc) {
    this.rootView = rootView;
    this.bim = bim;
    this.desc = desc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandardWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is not attached and its root gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandardWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_standard_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandardWeightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // bim is searched before desc, and id is set first each time; if bim is missing, the message
    // names bim and desc is never searched.
    missingId: {
      id = com.soldario.technology.R.id.bim;
      TextView bim = ViewBindings.findChildViewById(rootView, id);
      if (bim == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // Both views were found; the cast requires the layout's root to be a LinearLayout.
      return new FragmentStandardWeightBinding((LinearLayout) rootView, bim, desc);
    }
    // Resolves the id left by the failing step into a resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
