/*
 * Exposes the two TextViews of fragment_ffm, bim and desc, through a binding whose root is a
 * LinearLayout. The inflate methods create the view tree and hand it to bind, which checks bim
 * first and then desc.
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

/**
 * Holds the two TextViews of fragment_ffm. Both ids come from com.soldario.technology.R.
 */
public final class FragmentFfmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bim;

  @NonNull
  public final TextView desc;

  /**
   * Only bind calls this, after confirming that both TextViews exist.
   */
  private FragmentFfmBinding(@NonNull LinearLayout rootView, @NonNull TextView bim,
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
  public static FragmentFfmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFfmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned View is the layout's own root rather than
    // parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_ffm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFfmBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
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

      return new FragmentFfmBinding((LinearLayout) rootView, bim, desc);
    }
    // getResourceName turns the numeric id into its full package:type/name string, so a missing
    // desc appears by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
