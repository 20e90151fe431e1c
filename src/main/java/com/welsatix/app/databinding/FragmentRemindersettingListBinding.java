/*
 * Binds the single RecyclerView of the fragment_remindersetting_list layout, together with its
 * LinearLayout root. The inflate overloads inflate the layout and hand the root to bind, which
 * throws with the id's resource name if the list view is absent.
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

public final class FragmentRemindersettingListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView xListView;

  private FragmentRemindersettingListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView xListView) {
    this.rootView = rootView;
    this.xListView = xListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemindersettingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemindersettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_remindersetting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemindersettingListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With only one lookup, a break from this block always reports the list view's id.
    missingId: {
      id = com.soldario.technology.R.id.xListView;
      RecyclerView xListView = ViewBindings.findChildViewById(rootView, id);
      if (xListView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentRemindersettingListBinding((LinearLayout) rootView, xListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
