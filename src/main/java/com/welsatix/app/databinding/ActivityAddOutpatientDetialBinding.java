/*
 * Holds typed references to the eighteen required views of the activity_add_outpatient_detial
 * layout, including a SwitchButton from the com.suke.widget library and a RecyclerView. inflate
 * inflates the layout and passes its root to bind. bind looks up each child under that root in a
 * fixed order. It constructs the binding only when every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first missing resource. Callers display getRoot() and work with
 * the views through the public final fields, none of which is ever null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.welsatix.app.widget.SwipUpScrollView;
import com.suke.widget.SwitchButton;

/**
 * 门诊小结填写
 */
public final class ActivityAddOutpatientDetialBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;
  /**
   * The resource id department_et maps to this camel-case field name. diagnosis_et and remark_et
   * follow the same pattern, and callers use the field names.
   */
  @NonNull
  public final EditText departmentEt;
  @NonNull
  public final EditText diagnosisEt;
  @NonNull
  public final EditText doctorName;
  @NonNull
  public final TextView followUpSection;
  @NonNull
  public final TextView followUpTime;
  @NonNull
  public final EditText hospital;
  @NonNull
  public final TextView idEditorDetailFontCount;
  @NonNull
  public final TextView imageCount;
  /**
   * Its type comes from the com.suke.widget library, not the platform. bind finds it by id like
   * the other views.
   */
  @NonNull
  public final SwitchButton isFollow;
  @NonNull
  public final LinearLayout isFollowLay;
  @NonNull
  public final TextView nickName;
  @NonNull
  public final EditText remarkEt;
  @NonNull
  public final TextView remindSection;
  @NonNull
  public final TextView remindTime;
  @NonNull
  public final RecyclerView rvImage;
  @NonNull
  public final SwipUpScrollView scollview;
  @NonNull
  public final TextView seeDate;
  @NonNull
  public final TextView submit;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it passes
   * references already checked for null.
   */
  private ActivityAddOutpatientDetialBinding(@NonNull LinearLayout rootView,
      @NonNull EditText departmentEt, @NonNull EditText diagnosisEt, @NonNull EditText doctorName,
      @NonNull TextView followUpSection, @NonNull TextView followUpTime,
      @NonNull EditText hospital, @NonNull TextView idEditorDetailFontCount,
      @NonNull TextView imageCount, @NonNull SwitchButton isFollow,
      @NonNull LinearLayout isFollowLay, @NonNull TextView nickName, @NonNull EditText remarkEt,
      @NonNull TextView remindSection, @NonNull TextView remindTime,
      @NonNull RecyclerView rvImage, @NonNull SwipUpScrollView scollview,
      @NonNull TextView seeDate, @NonNull TextView submit) {
    this.rootView = rootView;
    this.departmentEt = departmentEt;
    this.diagnosisEt = diagnosisEt;
    this.doctorName = doctorName;
    this.followUpSection = followUpSection;
    this.followUpTime = followUpTime;
    this.hospital = hospital;
    this.idEditorDetailFontCount = idEditorDetailFontCount;
    this.imageCount = imageCount;
    this.isFollow = isFollow;
    this.isFollowLay = isFollowLay;
    this.nickName = nickName;
    this.remarkEt = remarkEt;
    this.remindSection = remindSection;
    this.remindTime = remindTime;
    this.rvImage = rvImage;
    this.scollview = scollview;
    this.seeDate = seeDate;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given parent layout params. The
   * caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityAddOutpatientDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOutpatientDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can create layout params for the root. Attachment is done
    // separately below, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_add_outpatient_detial, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a child is missing, the exception is thrown while the
    // root is already attached to parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not just one produced by inflate here. The final
   * cast requires rootView to be a LinearLayout.
   */
  @NonNull
  public static ActivityAddOutpatientDetialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each failed lookup uses the labelled block to skip the constructor call, and id still holds
    // the value that was not found. If both followUpTime and submit are absent, followUpTime is
    // checked first, so the message names it.
    missingId: {
      id = com.soldario.technology.R.id.department_et;
      // The result takes the declared field type. A view of a different class under this id fails
      // with ClassCastException, not with the missing-view message.
      EditText departmentEt = ViewBindings.findChildViewById(rootView, id);
      if (departmentEt == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.diagnosis_et;
      EditText diagnosisEt = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisEt == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.doctorName;
      EditText doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.followUpSection;
      TextView followUpSection = ViewBindings.findChildViewById(rootView, id);
      if (followUpSection == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.followUpTime;
      TextView followUpTime = ViewBindings.findChildViewById(rootView, id);
      if (followUpTime == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.hospital;
      EditText hospital = ViewBindings.findChildViewById(rootView, id);
      if (hospital == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.idEditorDetailFontCount;
      TextView idEditorDetailFontCount = ViewBindings.findChildViewById(rootView, id);
      if (idEditorDetailFontCount == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.imageCount;
      TextView imageCount = ViewBindings.findChildViewById(rootView, id);
      if (imageCount == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.isFollow;
      SwitchButton isFollow = ViewBindings.findChildViewById(rootView, id);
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

      id = com.soldario.technology.R.id.remark_et;
      EditText remarkEt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEt == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.remindSection;
      TextView remindSection = ViewBindings.findChildViewById(rootView, id);
      if (remindSection == null) {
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

      // This id comes from com.welsatix.app.R, while the rest come from com.soldario.technology.R.
      // Either way, the id must resolve to a view under rootView.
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

      // Reached only after all eighteen lookups returned a view. A non-LinearLayout rootView makes
      // this cast throw ClassCastException.
      return new ActivityAddOutpatientDetialBinding((LinearLayout) rootView, departmentEt,
          diagnosisEt, doctorName, followUpSection, followUpTime, hospital, idEditorDetailFontCount,
          imageCount, isFollow, isFollowLay, nickName, remarkEt, remindSection, remindTime, rvImage,
          scollview, seeDate, submit);
    }
    // getResourceName gives the package:type/entry name of the missing id for the message. It
    // throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so no caller ever holds a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
