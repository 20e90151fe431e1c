/*
 * Binds an inflated update layout whose LinearLayout root holds an image, a progress bar and two
 * text views, keeping each as a final field. The inflate overloads create the view from the update
 * layout and hand it to bind. bind can also be called directly on an existing view. Lookups run in
 * a fixed order: image, progress bar, then the two text views. The first one that is absent ends
 * binding with a NullPointerException naming its id.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class LayoutUpdateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  /**
   * Exposed so callers can drive the progress bar directly. The binding itself sets no progress
   * value.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvCancel;

  private LayoutUpdateAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull ProgressBar progressBar1, @NonNull TextView textView1, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.progressBar1 = progressBar1;
    this.textView1 = textView1;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A non-null parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_update_app, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateAppBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup searches the root's descendants by integer id. The root itself is not matched.
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast only here, after all four children were found. A root that is not a
      // LinearLayout therefore throws ClassCastException only when every child exists.
      return new LayoutUpdateAppBinding((LinearLayout) rootView, imageView1, progressBar1,
          textView1, tvCancel);
    }
    // id holds the id that failed. For example, if imageView1 and progressBar1 are found but
    // textView1 is not, the message names textView1, and tv_cancel is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
