/*
 * Binds the layout fragment_course_catalog, a LinearLayout root holding one RecyclerView, to final
 * fields. inflate loads the layout and calls bind, which looks up mRecycler and throws a
 * NullPointerException naming that ID if it is missing.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class FragmentCourseCatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  /**
   * Private, so only bind creates instances, after the single lookup succeeds.
   */
  private FragmentCourseCatalogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecycler) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root. When attachToParent is true,
    // addView attaches it and the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_course_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseCatalogBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup happens here, so a break always means mRecycler was missing.
    missingId: {
      id = com.soldario.technology.R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new FragmentCourseCatalogBinding((LinearLayout) rootView, mRecycler);
    }
    // Produces a package:type/entry name, here ending in id/mRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
