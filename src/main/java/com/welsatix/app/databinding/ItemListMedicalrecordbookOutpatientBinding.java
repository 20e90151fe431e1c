/*
 * Binds the views of one record row rooted in a RelativeLayout: seven TextViews, a state
 * ImageView, a RecyclerView for images and two plain Views. inflate creates the row and hands its
 * root to bind, and bind may also be called on an existing root. bind searches the eleven children
 * in field order. The first missing one ends the search with a NullPointerException carrying its
 * resource name, and the holder is built only when all are found. The holder keeps no other state
 * and does nothing beyond exposing the views.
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

public final class ItemListMedicalrecordbookOutpatientBinding implements ViewBinding {
  /**
   * getRoot() returns this same RelativeLayout that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView diagnosis;

  @NonNull
  public final TextView doctor;

  @NonNull
  public final TextView hospital;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView menzhen;

  @NonNull
  public final TextView remark;

  @NonNull
  public final RecyclerView rvMedicalRecordImg;

  @NonNull
  public final View vDownLine;

  @NonNull
  public final View vUpLine;

  private ItemListMedicalrecordbookOutpatientBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView date, @NonNull TextView department, @NonNull TextView diagnosis,
      @NonNull TextView doctor, @NonNull TextView hospital, @NonNull ImageView ivState,
      @NonNull TextView menzhen, @NonNull TextView remark, @NonNull RecyclerView rvMedicalRecordImg,
      @NonNull View vDownLine, @NonNull View vUpLine) {
    this.rootView = rootView;
    this.date = date;
    this.department = department;
    this.diagnosis = diagnosis;
    this.doctor = doctor;
    this.hospital = hospital;
    this.ivState = ivState;
    this.menzhen = menzhen;
    this.remark = remark;
    this.rvMedicalRecordImg = rvMedicalRecordImg;
    this.vDownLine = vDownLine;
    this.vUpLine = vUpLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMedicalrecordbookOutpatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMedicalrecordbookOutpatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. Only addView attaches it, and that needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_medicalrecordbook_outpatient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMedicalrecordbookOutpatientBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the block's exit leaves the failing id here. If both doctor
    // and remark are absent, the search stops at doctor after date, department and diagnosis
    // succeed.
    int id;
    missingId: {
      // date, department, diagnosis, hospital and remark use com.soldario.technology.R ids. doctor,
      // menzhen and the remaining views use this app's R.
      id = com.soldario.technology.R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.diagnosis;
      TextView diagnosis = ViewBindings.findChildViewById(rootView, id);
      if (diagnosis == null) {
        break missingId;
      }

      id = R.id.doctor;
      TextView doctor = ViewBindings.findChildViewById(rootView, id);
      if (doctor == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.hospital;
      TextView hospital = ViewBindings.findChildViewById(rootView, id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.iv_state;
      // ivState must be an ImageView or a subclass. Another type under this id throws
      // ClassCastException at the assignment instead of reaching the break.
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.menzhen;
      TextView menzhen = ViewBindings.findChildViewById(rootView, id);
      if (menzhen == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.rv_medicalRecord_img;
      // Only the RecyclerView instance is bound. Its adapter and layout manager are left to
      // callers.
      RecyclerView rvMedicalRecordImg = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicalRecordImg == null) {
        break missingId;
      }

      id = R.id.v_down_line;
      // Both line views are plain View, so only a missing id can fail these two lookups.
      View vDownLine = ViewBindings.findChildViewById(rootView, id);
      if (vDownLine == null) {
        break missingId;
      }

      id = R.id.v_up_line;
      View vUpLine = ViewBindings.findChildViewById(rootView, id);
      if (vUpLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Since seven of them are TextViews, swapping two
      // would still compile but put views in the wrong fields.
      return new ItemListMedicalrecordbookOutpatientBinding((RelativeLayout) rootView, date,
          department, diagnosis, doctor, hospital, ivState, menzhen, remark, rvMedicalRecordImg,
          vDownLine, vUpLine);
    }
    // Built only after a break. The name comes from the resources reached through the root view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
