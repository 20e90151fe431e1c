/*
 * Turns the item_list_report_record layout into a typed holder of its views. Both inflate
 * overloads build the view tree from that layout and hand it to bind, which looks up each required
 * child by id and passes them all to the private constructor. bind can also be called on its own
 * with a view tree inflated elsewhere. Every field is final and set once, and construction fails
 * with an exception naming the first id it cannot find.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ItemListReportRecordBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind obtains it by casting the view it is given, so
   * that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afterDate;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView reUpload;

  @NonNull
  public final TextView remark;

  /**
   * Found by the same id lookup as the TextView fields; only the declared type differs.
   * findChildViewById is generic, so a view of another class under this id throws
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView state;

  @NonNull
  public final LinearLayout stateLay;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, like vUpLine, so bind accepts any view class under this id.
   */
  @NonNull
  public final View vDownLine;

  @NonNull
  public final View vUpLine;

  @NonNull
  public final TextView verifyRemark;

  /**
   * Private, so instances come only from bind, and bind calls it only after every lookup has
   * returned non-null.
   */
  private ItemListReportRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afterDate, @NonNull TextView date, @NonNull ImageView ivState,
      @NonNull TextView reUpload, @NonNull TextView remark, @NonNull RecyclerView rvImage,
      @NonNull TextView state, @NonNull LinearLayout stateLay, @NonNull TextView title,
      @NonNull View vDownLine, @NonNull View vUpLine, @NonNull TextView verifyRemark) {
    this.rootView = rootView;
    this.afterDate = afterDate;
    this.date = date;
    this.ivState = ivState;
    this.reUpload = reUpload;
    this.remark = remark;
    this.rvImage = rvImage;
    this.state = state;
    this.stateLay = stateLay;
    this.title = title;
    this.vDownLine = vDownLine;
    this.vUpLine = vUpLine;
    this.verifyRemark = verifyRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListReportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListReportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is passed only so the root gets layout params that fit it. Attaching is
    // always left to the step below, so this call always passes false.
    View root = inflater.inflate(R.layout.item_list_report_record, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListReportRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Checks run in field order, and the first null ends the scan, so only one missing id is
    // reported even if several are absent. Example: if afterDate is found and date is not, id
    // still holds the date id at the break, and the message names date.
    missingId: {
      id = R.id.afterDate;
      TextView afterDate = ViewBindings.findChildViewById(rootView, id);
      if (afterDate == null) {
        break missingId;
      }

      // Ids come from more than one resource class. id is assigned before each lookup so that the
      // error path below always sees the id that failed.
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

      id = R.id.reUpload;
      TextView reUpload = ViewBindings.findChildViewById(rootView, id);
      if (reUpload == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.stateLay;
      LinearLayout stateLay = ViewBindings.findChildViewById(rootView, id);
      if (stateLay == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_down_line;
      View vDownLine = ViewBindings.findChildViewById(rootView, id);
      if (vDownLine == null) {
        break missingId;
      }

      id = R.id.v_up_line;
      View vUpLine = ViewBindings.findChildViewById(rootView, id);
      if (vUpLine == null) {
        break missingId;
      }

      id = R.id.verifyRemark;
      TextView verifyRemark = ViewBindings.findChildViewById(rootView, id);
      if (verifyRemark == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // root of the given view is not a LinearLayout.
      return new ItemListReportRecordBinding((LinearLayout) rootView, afterDate, date, ivState,
          reUpload, remark, rvImage, state, stateLay, title, vDownLine, vUpLine, verifyRemark);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
