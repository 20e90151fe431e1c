/*
 * Binds a list item for a plan entry: a LinearLayout containing three text views and an ImageView
 * for state. The static inflate overloads build list_item_trainplan and defer to bind, which
 * resolves count_bg, requirement, train_name and train_state in that order. Any absent child ends
 * the search at once and becomes a NullPointerException carrying that child's resource name, so a
 * returned binding always has all four views set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ListItemTrainplanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countBg;

  @NonNull
  public final TextView requirement;

  @NonNull
  public final TextView trainName;

  @NonNull
  public final ImageView trainState;

  private ListItemTrainplanBinding(@NonNull LinearLayout rootView, @NonNull TextView countBg,
      @NonNull TextView requirement, @NonNull TextView trainName, @NonNull ImageView trainState) {
    this.rootView = rootView;
    this.countBg = countBg;
    this.requirement = requirement;
    this.trainName = trainName;
    this.trainState = trainState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTrainplanBinding inflate(@NonNull LayoutInflater inflater) {
    // This form creates the view with no parent, so the inflater has no parent to take layout
    // params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTrainplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag below. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.list_item_trainplan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTrainplanBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.count_bg;
      TextView countBg = ViewBindings.findChildViewById(rootView, id);
      if (countBg == null) {
        break missingId;
      }

      id = R.id.requirement;
      TextView requirement = ViewBindings.findChildViewById(rootView, id);
      if (requirement == null) {
        break missingId;
      }

      // train_name is the one ID here taken from com.soldario.technology.R.
      id = com.soldario.technology.R.id.train_name;
      TextView trainName = ViewBindings.findChildViewById(rootView, id);
      if (trainName == null) {
        break missingId;
      }

      id = R.id.train_state;
      ImageView trainState = ViewBindings.findChildViewById(rootView, id);
      if (trainState == null) {
        break missingId;
      }

      return new ListItemTrainplanBinding((LinearLayout) rootView, countBg, requirement, trainName,
          trainState);
    }
    // getResourceName turns the integer left by the last assignment to id into a readable name.
    // Only a break from one of the four checks reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
