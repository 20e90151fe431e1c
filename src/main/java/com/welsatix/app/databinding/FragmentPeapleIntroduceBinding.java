/*
 * Binds the fragment_peaple_introduce layout, holding its NestedScrollWebView and a TextView as
 * final fields beside the LinearLayout root. The inflate overloads build the view tree and pass it
 * to bind. bind checks liveBroadcastContent before textView107 and throws a NullPointerException
 * naming whichever of them is missing first.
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
import com.welsatix.app.widget.NestedScrollWebView;

public final class FragmentPeapleIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollWebView liveBroadcastContent;

  @NonNull
  public final TextView textView107;

  /**
   * Private so every instance comes through bind, after both children were found non-null.
   */
  private FragmentPeapleIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollWebView liveBroadcastContent, @NonNull TextView textView107) {
    this.rootView = rootView;
    this.liveBroadcastContent = liveBroadcastContent;
    this.textView107 = textView107;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static FragmentPeapleIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false keeps the returned root the layout's own view. A true
   * attachToParent with a null parent fails in addView.
   */
  @NonNull
  public static FragmentPeapleIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_peaple_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeapleIntroduceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.live_broadcast_content;
      // findChildViewById is generic, so the assignment casts the result. A view of another type
      // under this id throws ClassCastException here rather than the missing-view error.
      NestedScrollWebView liveBroadcastContent = ViewBindings.findChildViewById(rootView, id);
      if (liveBroadcastContent == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.textView107;
      TextView textView107 = ViewBindings.findChildViewById(rootView, id);
      if (textView107 == null) {
        break missingId;
      }

      return new FragmentPeapleIntroduceBinding((LinearLayout) rootView, liveBroadcastContent,
          textView107);
    }
    // The message uses the resolved resource name rather than the raw int, so it shows which
    // layout view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
