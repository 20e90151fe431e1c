/*
 * Binds the item_shoppingcar layout, whose RelativeLayout root holds an EasySwipeMenuLayout, a
 * LinearLayout named content and a RelativeLayout named right. The inflate methods create the
 * layout and pass its root to bind. bind finds the three views in order and throws a
 * NullPointerException with the resource name of the first one missing.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.welsatix.app.R;

public final class ItemShoppingcarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EasySwipeMenuLayout actionBar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout right;

  /**
   * Called only from bind once all three views were found; it stores them without further checks.
   */
  private ItemShoppingcarBinding(@NonNull RelativeLayout rootView,
      @NonNull EasySwipeMenuLayout actionBar, @NonNull LinearLayout content,
      @NonNull RelativeLayout right) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.content = content;
    this.right = right;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingcarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is attached afterwards, and only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shoppingcar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingcarBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that failed.
      id = R.id.action_bar;
      EasySwipeMenuLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // The content id is read from razerdp.library.R instead of the app's R; the LinearLayout is
      // found only if that value equals the id in this layout.
      id = razerdp.library.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.right;
      RelativeLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // The root cast targets RelativeLayout here, unlike the LinearLayout roots of the other item
      // layouts; any other root type throws ClassCastException.
      return new ItemShoppingcarBinding((RelativeLayout) rootView, actionBar, content, right);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
