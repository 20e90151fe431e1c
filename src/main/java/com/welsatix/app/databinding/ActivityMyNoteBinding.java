/*
 * Binds the note screen's layout, a pull-to-refresh container and a list, to typed fields. Both
 * inflate overloads lead into bind. bind looks up refresh and then square_recycler, and throws on
 * the first one absent rather than returning a partial binding.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.welsatix.app.R;

public final class ActivityMyNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final RecyclerView squareRecycler;

  private ActivityMyNoteBinding(@NonNull LinearLayout rootView,
      @NonNull TwinklingRefreshLayout refresh, @NonNull RecyclerView squareRecycler) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.squareRecycler = squareRecycler;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root matching layout params; the view is added
    // only on the next line, and only when asked.
    View root = inflater.inflate(R.layout.activity_my_note, parent, false);
    if (attachToParent) {
      // Reaching this line with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in order, so if refresh is missing, square_recycler is never searched and the
    // message names refresh.
    missingId: {
      id = com.soldario.technology.R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.square_recycler;
      RecyclerView squareRecycler = ViewBindings.findChildViewById(rootView, id);
      if (squareRecycler == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityMyNoteBinding((LinearLayout) rootView, refresh, squareRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
