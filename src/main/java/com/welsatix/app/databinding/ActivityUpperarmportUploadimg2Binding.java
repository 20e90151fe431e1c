/*
 * Binds the five views of the activity_upperarmport_uploadimg2 layout (two check boxes, a text
 * field, a RecyclerView and a button) to final fields. Both inflate overloads end in bind, which
 * looks the views up in declaration order and throws a NullPointerException naming the first
 * missing id. Only when all five are found does it build the instance around the root cast to
 * LinearLayout.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityUpperarmportUploadimg2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox check1;

  @NonNull
  public final CheckBox check2;

  @NonNull
  public final EditText content;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final Button submit;

  private ActivityUpperarmportUploadimg2Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox check1, @NonNull CheckBox check2, @NonNull EditText content,
      @NonNull RecyclerView rvImage, @NonNull Button submit) {
    this.rootView = rootView;
    this.check1 = check1;
    this.check2 = check2;
    this.content = content;
    this.rvImage = rvImage;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a root with no parent that is not attached; the caller must place the result into
   * a view hierarchy.
   */
  @NonNull
  public static ActivityUpperarmportUploadimg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpperarmportUploadimg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; a null parent combined with attachToParent true
    // makes the addView below throw.
    View root = inflater.inflate(R.layout.activity_upperarmport_uploadimg2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpperarmportUploadimg2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so on any break it names exactly the view that was not
    // found, and the views after it are never searched.
    missingId: {
      id = com.soldario.technology.R.id.check1;
      CheckBox check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.check2;
      CheckBox check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      // If the view under this id is not an EditText, the assignment throws ClassCastException
      // instead of taking the missing-view path.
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

      return new ActivityUpperarmportUploadimg2Binding((LinearLayout) rootView, check1, check2,
          content, rvImage, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
