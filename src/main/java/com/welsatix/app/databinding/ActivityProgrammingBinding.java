/*
 * Binds the activity_programming layout, whose LinearLayout root must contain a SwitchButton under
 * the id switch_button; inflate builds the tree and passes its root to bind, which stores both
 * views in final fields.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.suke.widget.SwitchButton;

public final class ActivityProgrammingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton switchButton;

  private ActivityProgrammingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton switchButton) {
    this.rootView = rootView;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgrammingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgrammingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's top view; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_programming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgrammingBinding bind(@NonNull View rootView) {
    // With a single required child there is no labeled block: a null result throws at once with
    // the id's resource name. Otherwise the root is cast to LinearLayout, which throws
    // ClassCastException for any other root type.
    SwitchButton switchButton = ViewBindings.findChildViewById(rootView,
        com.soldario.technology.R.id.switch_button);
    if (switchButton == null) {
      String missingId = rootView.getResources()
          .getResourceName(com.soldario.technology.R.id.switch_button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityProgrammingBinding((LinearLayout) rootView, switchButton);
  }
}
