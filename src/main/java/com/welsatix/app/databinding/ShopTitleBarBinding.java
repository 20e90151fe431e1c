/*
 * Binds the shop_title_bar layout, whose LinearLayout root holds a TextView mytitle and a
 * RelativeLayout viewTop, to typed fields. inflate builds the view tree and defers to bind, which
 * finds both children by ID and throws with the resource name of the first one absent.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ShopTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mytitle;

  @NonNull
  public final RelativeLayout viewTop;

  private ShopTitleBarBinding(@NonNull LinearLayout rootView, @NonNull TextView mytitle,
      @NonNull RelativeLayout viewTop) {
    this.rootView = rootView;
    this.mytitle = mytitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopTitleBarBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // mytitle is looked up first, so when both children are absent the exception names mytitle.
    missingId: {
      id = com.soldario.technology.R.id.mytitle;
      TextView mytitle = ViewBindings.findChildViewById(rootView, id);
      if (mytitle == null) {
        break missingId;
      }

      // Unlike mytitle, this ID is read from the app's own R class.
      id = R.id.view_top;
      RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new ShopTitleBarBinding((LinearLayout) rootView, mytitle, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
