/*
 * Binds the pop_clarity_selection layout, which must hold a ListView under a LinearLayout root;
 * inflate() creates the tree and bind() wraps it.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class PopClaritySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  /**
   * Only bind() calls this, once the ListView lookup has succeeded, so listview is never null in a
   * constructed binding.
   */
  private PopClaritySelectionBinding(@NonNull LinearLayout rootView, @NonNull ListView listview) {
    this.rootView = rootView;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopClaritySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopClaritySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so root stays the layout's own root;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.pop_clarity_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopClaritySelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id comes from com.soldario.technology.R. If no view with it sits below rootView, bind()
      // throws instead of returning.
      id = com.soldario.technology.R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a LinearLayout.
      return new PopClaritySelectionBinding((LinearLayout) rootView, listview);
    }
    // The only id that can reach this line is listview's, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
