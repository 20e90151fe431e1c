/*
 * Binds the fragment_add_friends layout: a LinearLayout root holding a SmartRefreshLayout, an
 * ImageView, an EditText and a RecyclerView. The inflate overloads create the tree and route its
 * root through bind. bind resolves refreshLayout, search, search_name and xListView in that order
 * and either returns a binding holding all four or throws naming the first one missing.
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

import com.welsatix.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAddFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The widget type comes from the SmartRefreshLayout library; bind searches only below the root,
   * so this view must be a descendant of the root, not the root itself.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView search;

  @NonNull
  public final EditText searchName;

  /**
   * Declared as RecyclerView; if the layout puts another widget type under this id, bind throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView xListView;

  private FragmentAddFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView search,
      @NonNull EditText searchName, @NonNull RecyclerView xListView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.searchName = searchName;
    this.xListView = xListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the app's R, so inflating succeeds even if one of the four child
    // ids is absent from this layout; bind then catches the gap.
    View root = inflater.inflate(R.layout.fragment_add_friends, parent, false);
    // Only valid with a non-null parent; with attachToParent true and a null parent, addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFriendsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept in id.
    int id;
    missingId: {
      // All four ids come from com.soldario.technology.R, while the layout itself comes from the
      // app's R.
      id = com.soldario.technology.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = com.soldario.technology.R.id.xListView;
      RecyclerView xListView = ViewBindings.findChildViewById(rootView, id);
      if (xListView == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a wrong root type.
      return new FragmentAddFriendsBinding((LinearLayout) rootView, refreshLayout, search,
          searchName, xListView);
    }
    // For these ids the message carries the resource name under com.soldario.technology.R's
    // package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
