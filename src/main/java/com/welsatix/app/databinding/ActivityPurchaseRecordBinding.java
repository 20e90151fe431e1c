/*
 * Binds the activity_purchase_record layout: a LinearLayout root with five TextViews, a
 * RecyclerView and a SwipUpScrollView. inflate builds the tree unattached, adds it to a parent
 * when asked, and calls bind. bind looks up all seven children and either returns an instance
 * whose fields are never null or throws a NullPointerException naming the first absent id.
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

public final class ActivityPurchaseRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyDate;

  @NonNull
  public final TextView buyDepartment;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  /**
   * bind only checks that this RecyclerView exists and sets nothing on it.
   */
  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final SwipUpScrollView scollview;

  /**
   * Private; bind is the only caller and passes references it has already checked for null.
   */
  private ActivityPurchaseRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView buyDate,
      @NonNull TextView buyDepartment, @NonNull TextView delete, @NonNull TextView edit,
      @NonNull RecyclerView mRecycler, @NonNull TextView nickName,
      @NonNull SwipUpScrollView scollview) {
    this.rootView = rootView;
    this.buyDate = buyDate;
    this.buyDepartment = buyDepartment;
    this.delete = delete;
    this.edit = edit;
    this.mRecycler = mRecycler;
    this.nickName = nickName;
    this.scollview = scollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own top view, which bind needs; parent, if
    // any, is used here only for the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_purchase_record, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The checks run buyDate, buyDepartment, delete, edit, mRecycler, nickName, scollview; if edit
    // is absent, id holds edit's id on leaving the block, the three later lookups are skipped and
    // the message names edit.
    missingId: {
      id = com.soldario.technology.R.id.buyDate;
      TextView buyDate = ViewBindings.findChildViewById(rootView, id);
      if (buyDate == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.buyDepartment;
      TextView buyDepartment = ViewBindings.findChildViewById(rootView, id);
      if (buyDepartment == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      // This id is read from com.welsatix.app.R, while the other six lookups use
      // com.soldario.technology.R.
      id = R.id.scollview;
      SwipUpScrollView scollview = ViewBindings.findChildViewById(rootView, id);
      if (scollview == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top element and throws ClassCastException otherwise.
      return new ActivityPurchaseRecordBinding((LinearLayout) rootView, buyDate, buyDepartment,
          delete, edit, mRecycler, nickName, scollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
