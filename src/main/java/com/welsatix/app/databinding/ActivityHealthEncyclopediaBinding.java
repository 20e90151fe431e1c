/*
 * Maps the activity_health_encyclopedia layout onto four views: a RecyclerView, a
 * TwinklingRefreshLayout, an ImageView and an EditText, held under a LinearLayout root. inflate
 * produces the view tree and hands it to bind. bind fills the fields only if all four ids resolve,
 * and otherwise throws an exception naming the missing one.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.welsatix.app.R;

public final class ActivityHealthEncyclopediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView healthEncyclopediaRecycler;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final ImageView search;

  @NonNull
  public final EditText searchName;

  /**
   * Reached only from bind, after every lookup has succeeded, so none of the stored views is null.
   */
  private ActivityHealthEncyclopediaBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView healthEncyclopediaRecycler, @NonNull TwinklingRefreshLayout refresh,
      @NonNull ImageView search, @NonNull EditText searchName) {
    this.rootView = rootView;
    this.healthEncyclopediaRecycler = healthEncyclopediaRecycler;
    this.refresh = refresh;
    this.search = search;
    this.searchName = searchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthEncyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked for. The parent only shapes the root's
    // layout parameters, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_health_encyclopedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthEncyclopediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // When the refresh layout is missing, for example, id equals the refresh id at the break, and
    // that id is what the error reports.
    missingId: {
      id = com.soldario.technology.R.id.health_encyclopedia_recycler;
      RecyclerView healthEncyclopediaRecycler = ViewBindings.findChildViewById(rootView, id);
      if (healthEncyclopediaRecycler == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.search_name;
      EditText searchName = ViewBindings.findChildViewById(rootView, id);
      if (searchName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. If the layout's root were another type, this line would
      // throw ClassCastException rather than the missing-view error.
      return new ActivityHealthEncyclopediaBinding((LinearLayout) rootView,
          healthEncyclopediaRecycler, refresh, search, searchName);
    }
    // Resolves the failed id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
