/*
 * Gives typed access to a LinearLayout root, eight required views and one nested binding. bind
 * looks each child up by id in a fixed order. For the emptyView child it does not keep the View;
 * it passes it to LayoutEmptyReportrecordBinding.bind and stores that result, so that sub-layout
 * is reached through its own binding object. Both inflate methods end in bind, and an instance
 * exists only when every lookup succeeded.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.welsatix.app.R;
import com.welsatix.app.widget.SwipUpScrollView;

public final class ActivityReportRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TwinklingRefreshLayout dataRefresh;

  @NonNull
  public final LinearLayout dataView;

  @NonNull
  public final LayoutEmptyReportrecordBinding emptyView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final SwipUpScrollView scollview;

  @NonNull
  public final EditText searchName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvType;

  private ActivityReportRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TwinklingRefreshLayout dataRefresh, @NonNull LinearLayout dataView,
      @NonNull LayoutEmptyReportrecordBinding emptyView, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvRecord, @NonNull SwipUpScrollView scollview,
      @NonNull EditText searchName, @NonNull TextView tvDate, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.dataRefresh = dataRefresh;
    this.dataView = dataView;
    this.emptyView = emptyView;
    this.llContent = llContent;
    this.rvRecord = rvRecord;
    this.scollview = scollview;
    this.searchName = searchName;
    this.tvDate = tvDate;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false for attachToRoot makes inflate return the inflated root, not parent, so bind always
    // receives this layout's own root. attachToParent true then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_report_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing view ends the block with id still set to it. If dataRefresh and tvType
    // were both absent, the exception would name only dataRefresh.
    missingId: {
      id = R.id.dataRefresh;
      TwinklingRefreshLayout dataRefresh = ViewBindings.findChildViewById(rootView, id);
      if (dataRefresh == null) {
        break missingId;
      }

      id = R.id.dataView;
      LinearLayout dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // Declared as a plain View because it is only handed to LayoutEmptyReportrecordBinding.bind.
      // The field keeps that binding, not this View.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so any exception it throws is raised
      // before a missing ll_content or later view here could be reported.
      LayoutEmptyReportrecordBinding binding_emptyView = LayoutEmptyReportrecordBinding.bind(emptyView);

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rvRecord;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.scollview;
      SwipUpScrollView scollview = ViewBindings.findChildViewById(rootView, id);
      if (scollview == null) {
        break missingId;
      }

      id = R.id.search_name;
      EditText searchName = ViewBindings.findChildViewById(rootView, id);
      if (searchName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a LinearLayout, the type getRoot
      // returns.
      return new ActivityReportRecordBinding((LinearLayout) rootView, dataRefresh, dataView,
          binding_emptyView, llContent, rvRecord, scollview, searchName, tvDate, tvType);
    }
    // getResourceName yields the package:type/entry form of the id that was last assigned, which
    // is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
