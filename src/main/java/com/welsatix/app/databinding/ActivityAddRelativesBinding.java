/*
 * Binds the add-relatives layout: inflate builds the view tree, and bind fetches five required
 * children (two text inputs, a frame layout and two text views) and wraps them with the
 * LinearLayout root. The first lookup that comes back null stops the process and raises a
 * NullPointerException carrying that view's resource name, so later views are never checked.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityAddRelativesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final FrameLayout codeLay;

  @NonNull
  public final TextView relation;

  @NonNull
  public final EditText relativePhone;

  @NonNull
  public final TextView tvYanzheng;

  private ActivityAddRelativesBinding(@NonNull LinearLayout rootView, @NonNull EditText code,
      @NonNull FrameLayout codeLay, @NonNull TextView relation, @NonNull EditText relativePhone,
      @NonNull TextView tvYanzheng) {
    this.rootView = rootView;
    this.code = code;
    this.codeLay = codeLay;
    this.relation = relation;
    this.relativePhone = relativePhone;
    this.tvYanzheng = tvYanzheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRelativesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRelativesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_relatives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRelativesBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried in the order code, code_lay, relation, relative_phone, tv_yanzheng, and
    // whichever fails first is the one left in id for the message.
    missingId: {
      id = com.soldario.technology.R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }
      id = com.soldario.technology.R.id.code_lay;
      FrameLayout codeLay = ViewBindings.findChildViewById(rootView, id);
      if (codeLay == null) {
        break missingId;
      }
      id = com.soldario.technology.R.id.relation;
      TextView relation = ViewBindings.findChildViewById(rootView, id);
      if (relation == null) {
        break missingId;
      }
      id = com.soldario.technology.R.id.relative_phone;
      EditText relativePhone = ViewBindings.findChildViewById(rootView, id);
      if (relativePhone == null) {
        break missingId;
      }
      id = com.soldario.technology.R.id.tv_yanzheng;
      TextView tvYanzheng = ViewBindings.findChildViewById(rootView, id);
      if (tvYanzheng == null) {
        break missingId;
      }
      // All five views were found here; the root must be a LinearLayout or this cast throws.
      return new ActivityAddRelativesBinding((LinearLayout) rootView, code, codeLay, relation,
          relativePhone, tvYanzheng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
