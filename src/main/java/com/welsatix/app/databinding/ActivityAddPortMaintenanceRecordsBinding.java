/*
 * Holds typed references to the fifteen required views of the
 * activity_add_port_maintenance_records layout. These include pairs of CheckBox views and a
 * SignaturePad from the com.github.gcacace signaturepad library. inflate inflates the layout and
 * hands the root to bind. bind finds each child in a fixed order and builds the binding only when
 * all are present. Otherwise it throws a NullPointerException naming the first missing resource,
 * so every public field of a returned instance is non-null.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.welsatix.app.R;

/**
 * 填写维护记录
 */
public final class ActivityAddPortMaintenanceRecordsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView clear;
  @NonNull
  public final EditText daysWithNeedle;
  /**
   * The resource ids drawBackBlood_no and drawBackBlood_yes map to camel-case fields with No and
   * Yes suffixes, and the smoothFlushing pair does the same. Each pair is two separate CheckBox
   * views.
   */
  @NonNull
  public final CheckBox drawBackBloodNo;
  @NonNull
  public final CheckBox drawBackBloodYes;
  @NonNull
  public final EditText film;
  @NonNull
  public final EditText heparin;
  @NonNull
  public final EditText maintain;
  @NonNull
  public final TextView maintenanceDate;
  @NonNull
  public final EditText needleModel;
  @NonNull
  public final EditText normalSaline;
  @NonNull
  public final EditText remark;
  /**
   * Its type comes from the com.github.gcacace signaturepad library, not the platform. It is
   * looked up by id like the other views.
   */
  @NonNull
  public final SignaturePad signaturePad;
  @NonNull
  public final CheckBox smoothFlushingNo;
  @NonNull
  public final CheckBox smoothFlushingYes;
  @NonNull
  public final TextView submit;

  /**
   * The constructor is private, so bind is the only source of instances, and every argument has
   * already been checked for null.
   */
  private ActivityAddPortMaintenanceRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clear, @NonNull EditText daysWithNeedle,
      @NonNull CheckBox drawBackBloodNo, @NonNull CheckBox drawBackBloodYes,
      @NonNull EditText film, @NonNull EditText heparin, @NonNull EditText maintain,
      @NonNull TextView maintenanceDate, @NonNull EditText needleModel,
      @NonNull EditText normalSaline, @NonNull EditText remark,
      @NonNull SignaturePad signaturePad, @NonNull CheckBox smoothFlushingNo,
      @NonNull CheckBox smoothFlushingYes, @NonNull TextView submit) {
    this.rootView = rootView;
    this.clear = clear;
    this.daysWithNeedle = daysWithNeedle;
    this.drawBackBloodNo = drawBackBloodNo;
    this.drawBackBloodYes = drawBackBloodYes;
    this.film = film;
    this.heparin = heparin;
    this.maintain = maintain;
    this.maintenanceDate = maintenanceDate;
    this.needleModel = needleModel;
    this.normalSaline = normalSaline;
    this.remark = remark;
    this.signaturePad = signaturePad;
    this.smoothFlushingNo = smoothFlushingNo;
    this.smoothFlushingYes = smoothFlushingYes;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without parent layout params until the
   * caller attaches getRoot().
   */
  @NonNull
  public static ActivityAddPortMaintenanceRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPortMaintenanceRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. The addView below attaches the root,
    // so it is never added twice.
    View root = inflater.inflate(R.layout.activity_add_port_maintenance_records, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. The final cast requires rootView to be a
   * LinearLayout.
   */
  @NonNull
  public static ActivityAddPortMaintenanceRecordsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each failed lookup uses the labelled block to jump past the constructor, and id still holds
    // the missing value. If both heparin and signaturePad are absent, heparin is checked first, so
    // the message names it.
    missingId: {
      id = com.soldario.technology.R.id.clear;
      // The result is assigned to the declared type. A view of another class under this id fails
      // with ClassCastException, not with the missing-view message.
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.daysWithNeedle;
      EditText daysWithNeedle = ViewBindings.findChildViewById(rootView, id);
      if (daysWithNeedle == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.drawBackBlood_no;
      CheckBox drawBackBloodNo = ViewBindings.findChildViewById(rootView, id);
      if (drawBackBloodNo == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.drawBackBlood_yes;
      CheckBox drawBackBloodYes = ViewBindings.findChildViewById(rootView, id);
      if (drawBackBloodYes == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.film;
      EditText film = ViewBindings.findChildViewById(rootView, id);
      if (film == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.heparin;
      EditText heparin = ViewBindings.findChildViewById(rootView, id);
      if (heparin == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.maintain;
      EditText maintain = ViewBindings.findChildViewById(rootView, id);
      if (maintain == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.maintenanceDate;
      TextView maintenanceDate = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceDate == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.needleModel;
      EditText needleModel = ViewBindings.findChildViewById(rootView, id);
      if (needleModel == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.normalSaline;
      EditText normalSaline = ViewBindings.findChildViewById(rootView, id);
      if (normalSaline == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.signaturePad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.smoothFlushing_no;
      CheckBox smoothFlushingNo = ViewBindings.findChildViewById(rootView, id);
      if (smoothFlushingNo == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.smoothFlushing_yes;
      CheckBox smoothFlushingYes = ViewBindings.findChildViewById(rootView, id);
      if (smoothFlushingYes == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. rootView must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ActivityAddPortMaintenanceRecordsBinding((LinearLayout) rootView, clear,
          daysWithNeedle, drawBackBloodNo, drawBackBloodYes, film, heparin, maintain,
          maintenanceDate, needleModel, normalSaline, remark, signaturePad, smoothFlushingNo,
          smoothFlushingYes, submit);
    }
    // getResourceName turns the id into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if the id is not among the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
