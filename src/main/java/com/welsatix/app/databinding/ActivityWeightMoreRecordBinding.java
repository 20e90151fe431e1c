/*
 * Binds the weight record list layout to typed fields: a RecyclerView and two TextViews. inflate
 * builds R.layout.activity_weight_more_record and passes the result to bind. bind looks up
 * mRecycler, tv_weight and weightDate in that order. The first absent ID stops the lookups and
 * becomes a NullPointerException with that ID's resource name.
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

public final class ActivityWeightMoreRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView weightDate;

  private ActivityWeightMoreRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecycler, @NonNull TextView tvWeight, @NonNull TextView weightDate) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.tvWeight = tvWeight;
    this.weightDate = weightDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightMoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against a container at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightMoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout's own root is returned; the manual addView below
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_weight_more_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightMoreRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so the block exits with the failing ID in hand. If
    // weightDate is absent, the message names R.id.weightDate.
    missingId: {
      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.weightDate;
      TextView weightDate = ViewBindings.findChildViewById(rootView, id);
      if (weightDate == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed, so a wrong root type
      // shows up as ClassCastException only when no child is missing.
      return new ActivityWeightMoreRecordBinding((LinearLayout) rootView, mRecycler, tvWeight,
          weightDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
