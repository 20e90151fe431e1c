/*
 * Binds the activity_upper_arm_port_setting_info layout, exposing four TextViews, one of them
 * named submit. inflate builds the layout and passes its root to bind. bind finds each child by id
 * in a fixed order and returns a binding only when all four exist, otherwise it throws with the
 * first missing id.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityUpperArmPortSettingInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView implantationSite;

  public final TextView operationDate;

  public final TextView physicalCondition;

  public final TextView submit;

  /**
   * Private constructor; instances come only from bind, so all four fields are non-null.
   */
  private ActivityUpperArmPortSettingInfoBinding(LinearLayout rootView, TextView implantationSite,
      TextView operationDate, TextView physicalCondition, TextView submit) {
    this.rootView = rootView;
    this.implantationSite = implantationSite;
    this.operationDate = operationDate;
    this.physicalCondition = physicalCondition;
    this.submit = submit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUpperArmPortSettingInfoBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attach; the root then has no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityUpperArmPortSettingInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives it rather than the parent. It is added
    // by hand when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_upper_arm_port_setting_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUpperArmPortSettingInfoBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in field order, so if both implantationSite and submit are missing,
      // implantationSite is the one reported.
      id = com.soldario.technology.R.id.implantationSite;
      TextView implantationSite = ViewBindings.findChildViewById(rootView, id);
      if (implantationSite == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.operationDate;
      TextView operationDate = ViewBindings.findChildViewById(rootView, id);
      if (operationDate == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.physicalCondition;
      TextView physicalCondition = ViewBindings.findChildViewById(rootView, id);
      if (physicalCondition == null) {
        break missingId;
      }

      // Here submit is a TextView. The local type drives the cast, so the layout's view under this
      // id must be a TextView.
      id = com.soldario.technology.R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the root must be a LinearLayout for the cast to
      // succeed.
      return new ActivityUpperArmPortSettingInfoBinding((LinearLayout) rootView, implantationSite,
          operationDate, physicalCondition, submit);
    }
    // The failed id is converted to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
