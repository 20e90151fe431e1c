/*
 * Binds the integral screen's layout, which holds two text views, to typed fields. inflate builds
 * the tree and delegates to bind. bind fetches tv_content and then tv_integral, and throws naming
 * the first missing id, so a returned binding never holds a null view.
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

public final class ActivityMyIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIntegral;

  private ActivityMyIntegralBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvIntegral) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvIntegral = tvIntegral;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_integral, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIntegralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the view currently being searched, so the code after the block reports exactly the
    // view that caused the break. For example, it reports tv_integral when only that view is
    // absent.
    missingId: {
      id = com.soldario.technology.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      return new ActivityMyIntegralBinding((LinearLayout) rootView, tvContent, tvIntegral);
    }
    // getResourceName supplies the id's full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
