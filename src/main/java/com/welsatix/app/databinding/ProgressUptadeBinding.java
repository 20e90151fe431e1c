/*
 * Binds a progress layout whose root is a RelativeLayout holding a GADownloadingView and a
 * TextView. inflate builds progress_uptade and delegates to bind. bind finds ga_downloading and
 * then tv_textview, and either returns a binding with both set or throws, naming the first one
 * that is absent. getRoot is typed as RelativeLayout to match that root.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gastudio.downloadloadding.library.GADownloadingView;
import com.welsatix.app.R;

public final class ProgressUptadeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GADownloadingView gaDownloading;

  @NonNull
  public final TextView tvTextview;

  private ProgressUptadeBinding(@NonNull RelativeLayout rootView,
      @NonNull GADownloadingView gaDownloading, @NonNull TextView tvTextview) {
    this.rootView = rootView;
    this.gaDownloading = gaDownloading;
    this.tvTextview = tvTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressUptadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressUptadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. Adding to it happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.progress_uptade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressUptadeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ga_downloading;
      GADownloadingView gaDownloading = ViewBindings.findChildViewById(rootView, id);
      if (gaDownloading == null) {
        break missingId;
      }

      id = R.id.tv_textview;
      TextView tvTextview = ViewBindings.findChildViewById(rootView, id);
      if (tvTextview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, so a layout with another root type fails with
      // ClassCastException after both lookups pass.
      return new ProgressUptadeBinding((RelativeLayout) rootView, gaDownloading, tvTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with ga_downloading present and tv_textview missing, id holds tv_textview's
    // value and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
