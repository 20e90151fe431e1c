/*
 * Binds the pop_myreport_view layout, a RelativeLayout root holding a Button, three CheckBoxes,
 * four RelativeLayouts and two TextViews. inflate() builds the tree and passes the root to bind(),
 * which looks up all ten children by id from this package's R in alphabetical field order. The
 * result either has every field filled or bind() throws a NullPointerException that names the
 * first absent id, so callers can use the public fields without null checks.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class PopMyreportViewBinding implements ViewBinding {
  /**
   * The view given to bind() and returned by getRoot(); the ten child fields were all found among
   * its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbHarass;

  @NonNull
  public final CheckBox cbIssueViolenceContent;

  @NonNull
  public final CheckBox cbReleasePornographicContent;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RelativeLayout rlChallenge;

  @NonNull
  public final RelativeLayout rlHarass;

  @NonNull
  public final RelativeLayout rlIssueViolenceContent;

  @NonNull
  public final RelativeLayout rlReleasePornographicContent;

  @NonNull
  public final TextView tvSetChallenge;

  /**
   * Parameter order must match the order bind() passes them; the three CheckBoxes and four
   * RelativeLayouts share types, so a swap among them would still compile.
   */
  private PopMyreportViewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox cbHarass, @NonNull CheckBox cbIssueViolenceContent,
      @NonNull CheckBox cbReleasePornographicContent, @NonNull TextView nickName,
      @NonNull RelativeLayout rlChallenge, @NonNull RelativeLayout rlHarass,
      @NonNull RelativeLayout rlIssueViolenceContent,
      @NonNull RelativeLayout rlReleasePornographicContent, @NonNull TextView tvSetChallenge) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbHarass = cbHarass;
    this.cbIssueViolenceContent = cbIssueViolenceContent;
    this.cbReleasePornographicContent = cbReleasePornographicContent;
    this.nickName = nickName;
    this.rlChallenge = rlChallenge;
    this.rlHarass = rlHarass;
    this.rlIssueViolenceContent = rlIssueViolenceContent;
    this.rlReleasePornographicContent = rlReleasePornographicContent;
    this.tvSetChallenge = tvSetChallenge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMyreportViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root comes back with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMyreportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater so root stays the layout's
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_myreport_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMyreportViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in alphabetical order, so if both btn_submit and tv_set_challenge were absent,
      // the break happens at btn_submit and only that id is reported.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_harass;
      CheckBox cbHarass = ViewBindings.findChildViewById(rootView, id);
      if (cbHarass == null) {
        break missingId;
      }

      id = R.id.cb_issue_violence_content;
      CheckBox cbIssueViolenceContent = ViewBindings.findChildViewById(rootView, id);
      if (cbIssueViolenceContent == null) {
        break missingId;
      }

      id = R.id.cb_release_pornographic_content;
      CheckBox cbReleasePornographicContent = ViewBindings.findChildViewById(rootView, id);
      if (cbReleasePornographicContent == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.rl_challenge;
      // rl_challenge is a RelativeLayout inside the RelativeLayout root; findChildViewById
      // searches only rootView's children and their descendants, never rootView itself.
      RelativeLayout rlChallenge = ViewBindings.findChildViewById(rootView, id);
      if (rlChallenge == null) {
        break missingId;
      }

      id = R.id.rl_harass;
      RelativeLayout rlHarass = ViewBindings.findChildViewById(rootView, id);
      if (rlHarass == null) {
        break missingId;
      }

      id = R.id.rl_issue_violence_content;
      RelativeLayout rlIssueViolenceContent = ViewBindings.findChildViewById(rootView, id);
      if (rlIssueViolenceContent == null) {
        break missingId;
      }

      id = R.id.rl_release_pornographic_content;
      RelativeLayout rlReleasePornographicContent = ViewBindings.findChildViewById(rootView, id);
      if (rlReleasePornographicContent == null) {
        break missingId;
      }

      id = R.id.tv_set_challenge;
      TextView tvSetChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvSetChallenge == null) {
        break missingId;
      }

      // Only reached once all ten views were found; the cast requires the layout's root to be a
      // RelativeLayout.
      return new PopMyreportViewBinding((RelativeLayout) rootView, btnSubmit, cbHarass,
          cbIssueViolenceContent, cbReleasePornographicContent, nickName, rlChallenge, rlHarass,
          rlIssueViolenceContent, rlReleasePornographicContent, tvSetChallenge);
    }
    // id holds the failed lookup's id here, and getResourceName gives its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
