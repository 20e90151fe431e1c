/*
 * Binds the activity_main layout, whose root is a SizeObserverLinearLayout holding a ViewPagerEx.
 * bind casts the root first, then looks up the pager and throws with view_pager_main if it is
 * missing. The same root object is stored in two fields: a private one returned by getRoot, and a
 * public one.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.welsatix.app.widget.SizeObserverLinearLayout;
import com.welsatix.app.widget.ViewPagerEx;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Backs getRoot. The trailing underscore keeps it apart from the public field of the same name.
   */
  @NonNull
  private final SizeObserverLinearLayout rootView_;

  /**
   * Holds the same object as rootView_, because bind passes the root for both arguments.
   */
  @NonNull
  public final SizeObserverLinearLayout rootView;

  @NonNull
  public final ViewPagerEx viewPagerMain;

  private ActivityMainBinding(@NonNull SizeObserverLinearLayout rootView_,
      @NonNull SizeObserverLinearLayout rootView, @NonNull ViewPagerEx viewPagerMain) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.viewPagerMain = viewPagerMain;
  }

  @Override
  @NonNull
  public SizeObserverLinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type throws ClassCastException even
    // if the pager exists.
    SizeObserverLinearLayout rootView_ = (SizeObserverLinearLayout) rootView;

    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.view_pager_main;
      ViewPagerEx viewPagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMain == null) {
        break missingId;
      }

      // The root is passed twice, once for getRoot and once for the public field.
      return new ActivityMainBinding(rootView_, rootView_, viewPagerMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
