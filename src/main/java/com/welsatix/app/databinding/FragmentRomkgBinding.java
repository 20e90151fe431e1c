/*
 * Ties the fragment_romkg layout to typed fields. It follows the same path as the other bindings:
 * inflate produces the tree and hands it to bind, which finds the RomKgBarView bar and the
 * TextViews bfr and desc and passes them, with the LinearLayout root, to the private constructor.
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
import com.welsatix.app.ui.main.health.widget.RomKgBarView;

public final class FragmentRomkgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The bar is typed as RomKgBarView, so the view under this id in fragment_romkg has to be of
   * that class for the assignment to succeed.
   */
  @NonNull
  public final RomKgBarView bar;

  @NonNull
  public final TextView bfr;

  @NonNull
  public final TextView desc;

  private FragmentRomkgBinding(@NonNull LinearLayout rootView, @NonNull RomKgBarView bar,
      @NonNull TextView bfr, @NonNull TextView desc) {
    this.rootView = rootView;
    this.bar = bar;
    this.bfr = bfr;
    this.desc = desc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRomkgBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached tree whose root has no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRomkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so any parent only supplies LayoutParams; addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_romkg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRomkgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so the first missing view ends the block with its own id
    // still stored; a layout that lacks only bfr fails at that step, and desc is not searched.
    missingId: {
      id = com.soldario.technology.R.id.bar;
      RomKgBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.bfr;
      TextView bfr = ViewBindings.findChildViewById(rootView, id);
      if (bfr == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which holds only if fragment_romkg's top element is one.
      return new FragmentRomkgBinding((LinearLayout) rootView, bar, bfr, desc);
    }
    // The exception message carries the resource name of the id where the search stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
