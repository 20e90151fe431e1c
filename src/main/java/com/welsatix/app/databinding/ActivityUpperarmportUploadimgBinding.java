/*
 * Binds the three views of the activity_upperarmport_uploadimg layout (a text field, a
 * RecyclerView and a button) to final fields under a LinearLayout root. Each inflate overload ends
 * in bind, which either returns a fully filled instance or throws a NullPointerException naming
 * the first of the three ids it could not find.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityUpperarmportUploadimgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final Button submit;

  /**
   * Reached only from bind after all three lookups succeeded, so no field is ever null.
   */
  private ActivityUpperarmportUploadimgBinding(@NonNull LinearLayout rootView,
      @NonNull EditText content, @NonNull RecyclerView rvImage, @NonNull Button submit) {
    this.rootView = rootView;
    this.content = content;
    this.rvImage = rvImage;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpperarmportUploadimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpperarmportUploadimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so the addView below is the only attach step.
    View root = inflater.inflate(R.layout.activity_upperarmport_uploadimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpperarmportUploadimgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The lookup order content, rvImage, submit decides which id is reported when more than one
    // view is missing.
    missingId: {
      id = razerdp.library.R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new ActivityUpperarmportUploadimgBinding((LinearLayout) rootView, content, rvImage,
          submit);
    }
    // Reached only by a break, since the block's last statement returns; id then holds the
    // resource id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
