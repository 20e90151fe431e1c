/*
 * Binds the views of one record list row rooted in a RelativeLayout. Besides text fields, it holds
 * a state ImageView, a RecyclerView for images and two Views, vUpLine and vDownLine, typed only as
 * View. inflate creates the row and passes the root to bind. bind looks up nine children in field
 * order and either stops at the first missing id with a NullPointerException naming it or returns
 * a holder of all nine.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ItemListMedicalrecordbookExaminationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView mechanism;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView reportType;

  @NonNull
  public final RecyclerView rvMedicalRecordImg;

  @NonNull
  public final TextView tijian;

  /**
   * Typed as plain View, so any widget with this id binds without a cast failure.
   */
  @NonNull
  public final View vDownLine;

  @NonNull
  public final View vUpLine;

  private ItemListMedicalrecordbookExaminationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView date, @NonNull ImageView ivState, @NonNull TextView mechanism,
      @NonNull TextView name, @NonNull TextView reportType,
      @NonNull RecyclerView rvMedicalRecordImg, @NonNull TextView tijian, @NonNull View vDownLine,
      @NonNull View vUpLine) {
    this.rootView = rootView;
    this.date = date;
    this.ivState = ivState;
    this.mechanism = mechanism;
    this.name = name;
    this.reportType = reportType;
    this.rvMedicalRecordImg = rvMedicalRecordImg;
    this.tijian = tijian;
    this.vDownLine = vDownLine;
    this.vUpLine = vUpLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMedicalrecordbookExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMedicalrecordbookExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_medicalrecordbook_examination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMedicalrecordbookExaminationBinding bind(@NonNull View rootView) {
    // Holds the id under search. If rv_medicalRecord_img is absent, date through reportType are
    // found first, and the message names rv_medicalRecord_img.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.mechanism;
      TextView mechanism = ViewBindings.findChildViewById(rootView, id);
      if (mechanism == null) {
        break missingId;
      }

      // name and date use com.soldario.technology.R ids, and the rest use this app's R.
      id = com.soldario.technology.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reportType;
      TextView reportType = ViewBindings.findChildViewById(rootView, id);
      if (reportType == null) {
        break missingId;
      }

      id = R.id.rv_medicalRecord_img;
      // Only the RecyclerView instance is bound here. This class sets no adapter or layout manager
      // on it.
      RecyclerView rvMedicalRecordImg = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicalRecordImg == null) {
        break missingId;
      }

      id = R.id.tijian;
      TextView tijian = ViewBindings.findChildViewById(rootView, id);
      if (tijian == null) {
        break missingId;
      }

      id = R.id.v_down_line;
      // Declared as View, these two lookups cannot fail on type, only on absence.
      View vDownLine = ViewBindings.findChildViewById(rootView, id);
      if (vDownLine == null) {
        break missingId;
      }

      id = R.id.v_up_line;
      View vUpLine = ViewBindings.findChildViewById(rootView, id);
      if (vUpLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemListMedicalrecordbookExaminationBinding((RelativeLayout) rootView, date,
          ivState, mechanism, name, reportType, rvMedicalRecordImg, tijian, vDownLine, vUpLine);
    }
    // Reached only through a break, so id holds the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
