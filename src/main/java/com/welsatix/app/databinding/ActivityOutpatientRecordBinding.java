/*
 * Wraps the activity_outpatient_record layout as a ViewBinding. inflate builds the view tree from
 * that layout and hands its root to bind. bind finds sixteen required children by id and stores
 * them, with the root, in final fields of a new instance. Both inflating a fresh tree and binding
 * an existing one end in bind, so a missing child always fails the same way, with a
 * NullPointerException naming its id.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.welsatix.app.widget.SwipUpScrollView;

public final class ActivityOutpatientRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, not any parent
   * it was later added to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the child bind found under the id of the same name; bind never
   * passes null, so every field is usable without a null check.
   */
  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView diagnosis;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView followUpTime;

  @NonNull
  public final TextView hospital;

  @NonNull
  public final TextView imageCount;

  @NonNull
  public final TextView isFollow;

  @NonNull
  public final LinearLayout isFollowLay;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView remindTime;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final SwipUpScrollView scollview;

  @NonNull
  public final TextView seeDate;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityOutpatientRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull TextView department, @NonNull TextView diagnosis, @NonNull TextView doctorName,
      @NonNull TextView edit, @NonNull TextView followUpTime, @NonNull TextView hospital,
      @NonNull TextView imageCount, @NonNull TextView isFollow, @NonNull LinearLayout isFollowLay,
      @NonNull TextView nickName, @NonNull TextView remark, @NonNull TextView remindTime,
      @NonNull RecyclerView rvImage, @NonNull SwipUpScrollView scollview,
      @NonNull TextView seeDate) {
    this.rootView = rootView;
    this.delete = delete;
    this.department = department;
    this.diagnosis = diagnosis;
    this.doctorName = doctorName;
    this.edit = edit;
    this.followUpTime = followUpTime;
    this.hospital = hospital;
    this.imageCount = imageCount;
    this.isFollow = isFollow;
    this.isFollowLay = isFollowLay;
    this.nickName = nickName;
    this.remark = remark;
    this.remindTime = remindTime;
    this.rvImage = rvImage;
    this.scollview = scollview;
    this.seeDate = seeDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the root element's layout_
   * attributes have no container to resolve against, and the tree is left unattached.
   */
  @NonNull
  public static ActivityOutpatientRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutpatientRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent, which is the view bind must search; parent, when given, still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_outpatient_record, parent, false);
    // When this is true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutpatientRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so a break leaves it naming the view just tried; with
    // delete, department and diagnosis present but doctorName absent, control leaves at the fourth
    // check and the twelve later lookups never run.
    missingId: {
      id = com.soldario.technology.R.id.delete;
      // Returns null when rootView has no such descendant; a view of another class under this id
      // throws ClassCastException at this assignment instead of leaving the block.
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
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

      id = com.soldario.technology.R.id.doctorName;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.followUpTime;
      TextView followUpTime = ViewBindings.findChildViewById(rootView, id);
      if (followUpTime == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.hospital;
      TextView hospital = ViewBindings.findChildViewById(rootView, id);
      if (hospital == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.imageCount;
      TextView imageCount = ViewBindings.findChildViewById(rootView, id);
      if (imageCount == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.isFollow;
      TextView isFollow = ViewBindings.findChildViewById(rootView, id);
      if (isFollow == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.isFollowLay;
      LinearLayout isFollowLay = ViewBindings.findChildViewById(rootView, id);
      if (isFollowLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.remindTime;
      TextView remindTime = ViewBindings.findChildViewById(rootView, id);
      if (remindTime == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      // Unlike the other lookups here, this id is read from com.welsatix.app.R rather than
      // com.soldario.technology.R.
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

      // Reached only when all sixteen lookups succeeded; the cast also requires rootView to be a
      // LinearLayout.
      return new ActivityOutpatientRecordBinding((LinearLayout) rootView, delete, department,
          diagnosis, doctorName, edit, followUpTime, hospital, imageCount, isFollow, isFollowLay,
          nickName, remark, remindTime, rvImage, scollview, seeDate);
    }
    // Turns the numeric id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
