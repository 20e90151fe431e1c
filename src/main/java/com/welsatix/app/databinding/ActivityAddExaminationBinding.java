/*
 * Holds typed references to the views of the activity_add_examination layout so callers can use
 * them without their own findViewById calls. Either inflate overload inflates the layout and hands
 * the root to bind. bind looks up sixteen required children under that root, in a fixed order, and
 * stops at the first one it cannot find. An instance exists only when every lookup succeeds, so
 * every public field is non-null. Callers then show getRoot() and read or update the child views
 * through the fields.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.welsatix.app.widget.SwipUpScrollView;

/**
 * 检查报告填写
 */
public final class ActivityAddExaminationBinding implements ViewBinding {
  /**
   * The root of the bound hierarchy is private and reached only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final EditText examinationInstitution;
  @NonNull
  public final LinearLayout imgLay;
  @NonNull
  public final LinearLayout linkLay;
  @NonNull
  public final TextView nickName;
  @NonNull
  public final TextView pdfFile;
  @NonNull
  public final LinearLayout pdfLay;
  @NonNull
  public final RadioGroup radio1;
  @NonNull
  public final EditText reportLink;
  @NonNull
  public final EditText reportName;
  @NonNull
  public final RecyclerView rvImage;
  @NonNull
  public final SwipUpScrollView scollview;
  @NonNull
  public final TextView seeDate;
  @NonNull
  public final TextView submit;
  @NonNull
  public final RadioButton textview1;
  @NonNull
  public final RadioButton textview2;
  @NonNull
  public final RadioButton textview3;

  /**
   * The constructor is private, so instances come only from bind, after every reference has been
   * checked for null. It stores the references as given and checks nothing further.
   */
  private ActivityAddExaminationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText examinationInstitution, @NonNull LinearLayout imgLay,
      @NonNull LinearLayout linkLay, @NonNull TextView nickName, @NonNull TextView pdfFile,
      @NonNull LinearLayout pdfLay, @NonNull RadioGroup radio1, @NonNull EditText reportLink,
      @NonNull EditText reportName, @NonNull RecyclerView rvImage,
      @NonNull SwipUpScrollView scollview, @NonNull TextView seeDate, @NonNull TextView submit,
      @NonNull RadioButton textview1, @NonNull RadioButton textview2,
      @NonNull RadioButton textview3) {
    this.rootView = rootView;
    this.examinationInstitution = examinationInstitution;
    this.imgLay = imgLay;
    this.linkLay = linkLay;
    this.nickName = nickName;
    this.pdfFile = pdfFile;
    this.pdfLay = pdfLay;
    this.radio1 = radio1;
    this.reportLink = reportLink;
    this.reportName = reportName;
    this.rvImage = rvImage;
    this.scollview = scollview;
    this.seeDate = seeDate;
    this.submit = submit;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.textview3 = textview3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached. The caller must attach getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityAddExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_add_examination, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a child is missing, the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, not only one that came from inflate. rootView must
   * itself be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityAddExaminationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each failed lookup uses the labelled block to jump past the constructor to the error path,
    // and id still holds the value that was not found. If both imgLay and rvImage are absent,
    // imgLay is checked first, so the message names imgLay.
    missingId: {
      id = com.soldario.technology.R.id.examinationInstitution;
      // The result is assigned to the declared field type. A view of another type under this id
      // fails with ClassCastException, not with the missing-view error.
      EditText examinationInstitution = ViewBindings.findChildViewById(rootView, id);
      if (examinationInstitution == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.imgLay;
      LinearLayout imgLay = ViewBindings.findChildViewById(rootView, id);
      if (imgLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.linkLay;
      LinearLayout linkLay = ViewBindings.findChildViewById(rootView, id);
      if (linkLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.pdfFile;
      TextView pdfFile = ViewBindings.findChildViewById(rootView, id);
      if (pdfFile == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.pdfLay;
      LinearLayout pdfLay = ViewBindings.findChildViewById(rootView, id);
      if (pdfLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.radio1;
      RadioGroup radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.reportLink;
      EditText reportLink = ViewBindings.findChildViewById(rootView, id);
      if (reportLink == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.reportName;
      EditText reportName = ViewBindings.findChildViewById(rootView, id);
      if (reportName == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      // This id comes from com.welsatix.app.R, while every other lookup uses
      // com.soldario.technology.R. Whichever class supplies it, a view with that id must exist under
      // rootView.
      id = R.id.scollview;
      SwipUpScrollView scollview = ViewBindings.findChildViewById(rootView, id);
      if (scollview == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.seeDate;
      TextView seeDate = ViewBindings.findChildViewById(rootView, id);
      if (seeDate == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.textview1;
      RadioButton textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.textview2;
      RadioButton textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.textview3;
      RadioButton textview3 = ViewBindings.findChildViewById(rootView, id);
      if (textview3 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view. The cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ActivityAddExaminationBinding((LinearLayout) rootView, examinationInstitution,
          imgLay, linkLay, nickName, pdfFile, pdfLay, radio1, reportLink, reportName, rvImage,
          scollview, seeDate, submit, textview1, textview2, textview3);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException instead if the id is not among the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
