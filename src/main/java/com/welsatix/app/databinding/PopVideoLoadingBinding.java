/*
 * Binds the pop_video_loading layout, whose FrameLayout root doubles as popVideoLoadingFl, to a
 * ProgressBar and two TextViews for percent text and a hint. inflate builds the tree, attaches it
 * only if asked, and calls bind. bind resolves three child ids in order and either builds the
 * binding or throws, naming the first missing id.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class PopVideoLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final FrameLayout popVideoLoadingFl;

  @NonNull
  public final TextView popVideoPercentTv;

  @NonNull
  public final TextView tvHint;

  private PopVideoLoadingBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbLoading,
      @NonNull FrameLayout popVideoLoadingFl, @NonNull TextView popVideoPercentTv,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.popVideoLoadingFl = popVideoLoadingFl;
    this.popVideoPercentTv = popVideoPercentTv;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply while attachToRoot stays false. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.pop_video_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // pb_loading comes from the app's R, while the two TextView ids come from
      // com.soldario.technology.R.
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The root cast comes after the pb_loading check. A root of the wrong type with pb_loading
      // absent therefore reports the missing id, not a ClassCastException.
      FrameLayout popVideoLoadingFl = (FrameLayout) rootView;

      id = com.soldario.technology.R.id.pop_video_percent_tv;
      TextView popVideoPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (popVideoPercentTv == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside popVideoLoadingFl, so getRoot() and
      // popVideoLoadingFl are the same FrameLayout.
      return new PopVideoLoadingBinding((FrameLayout) rootView, pbLoading, popVideoLoadingFl,
          popVideoPercentTv, tvHint);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
