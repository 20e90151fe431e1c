/*
 * Binds the activity_account_log_out layout, a LinearLayout root with one Button, to typed fields.
 * The inflate overloads create the view and delegate to bind, which looks up the button and fails
 * fast if it is absent. A binding that is returned always has a non-null buttonApply.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityAccountLogOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonApply;

  private ActivityAccountLogOutBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonApply) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching happens in the next step only when asked. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_account_log_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLogOutBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required, so the labelled block exits just when button_apply is absent.
    missingId: {
      id = com.soldario.technology.R.id.button_apply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws if the bound view is of another type.
      return new ActivityAccountLogOutBinding((LinearLayout) rootView, buttonApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with a NullPointerException whose message carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
