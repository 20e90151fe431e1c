/*
 * Binds the withdrawal layout to typed fields: an EditText and three TextViews. inflate builds
 * R.layout.activity_withdrawal, and bind looks up et_input, money, submit and withdrawalAll in
 * that order. The constructor runs only when all four are found. Otherwise the first missing ID
 * becomes a NullPointerException with that ID's resource name.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so a view of another type under et_input fails in bind with
   * ClassCastException instead of being stored.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView withdrawalAll;

  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull TextView money, @NonNull TextView submit, @NonNull TextView withdrawalAll) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.money = money;
    this.submit = submit;
    this.withdrawalAll = withdrawalAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout attributes are not resolved against
    // any container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout itself; the manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so an early break carries the failing ID out of the
    // block. If submit is absent, the message names R.id.submit even though et_input and money
    // were found.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.withdrawalAll;
      TextView withdrawalAll = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalAll == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout for this cast
      // to pass.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, etInput, money, submit,
          withdrawalAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
