/*
 * Binds the activity_help_and_exit layout: eight LinearLayout rows and one text view for the
 * version number. bind finds these views in field order, stops at the first absent one and throws
 * with its resource name. inflate only builds the tree and forwards it to bind. Every field is
 * final and points directly at a view inside the inflated tree.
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

public final class ActivityHelpAndExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight rows are typed as LinearLayout. If one of these ids sits on a different view type in
   * the layout, bind fails at the assignment with ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  public final LinearLayout agree;

  @NonNull
  public final LinearLayout copyright;

  @NonNull
  public final LinearLayout forgetPassword;

  @NonNull
  public final LinearLayout guide;

  @NonNull
  public final LinearLayout notes;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout troubles;

  @NonNull
  public final LinearLayout version;

  /**
   * The only TextView among the fields; it is looked up last.
   */
  @NonNull
  public final TextView versionNum;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind passes only
   * views it has checked for null.
   */
  private ActivityHelpAndExitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout agree,
      @NonNull LinearLayout copyright, @NonNull LinearLayout forgetPassword,
      @NonNull LinearLayout guide, @NonNull LinearLayout notes,
      @NonNull LinearLayout privacyPolicy, @NonNull LinearLayout troubles,
      @NonNull LinearLayout version, @NonNull TextView versionNum) {
    this.rootView = rootView;
    this.agree = agree;
    this.copyright = copyright;
    this.forgetPassword = forgetPassword;
    this.guide = guide;
    this.notes = notes;
    this.privacyPolicy = privacyPolicy;
    this.troubles = troubles;
    this.version = version;
    this.versionNum = versionNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpAndExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAndExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached, and it is added to parent only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_help_and_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpAndExitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. For example, if notes and version are both absent, the break at
    // notes fires first and the exception names notes.
    missingId: {
      id = com.soldario.technology.R.id.agree;
      LinearLayout agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      // This id is read from com.welsatix.app.R, while the others come from
      // com.soldario.technology.R. The lookup succeeds only if its value matches the id used in the
      // inflated layout.
      id = R.id.copyright;
      LinearLayout copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.forget_password;
      LinearLayout forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.guide;
      LinearLayout guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.notes;
      LinearLayout notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.privacy_policy;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.troubles;
      LinearLayout troubles = ViewBindings.findChildViewById(rootView, id);
      if (troubles == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.version;
      LinearLayout version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.version_num;
      TextView versionNum = ViewBindings.findChildViewById(rootView, id);
      if (versionNum == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameter list. Most of them are LinearLayout, so
      // swapping two would still compile but would mix up the fields.
      return new ActivityHelpAndExitBinding((LinearLayout) rootView, agree, copyright,
          forgetPassword, guide, notes, privacyPolicy, troubles, version, versionNum);
    }
    // By this point id holds the value assigned just before the failed lookup, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
