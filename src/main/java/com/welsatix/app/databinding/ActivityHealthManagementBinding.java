/*
 * Connects the activity_health_management layout to eight views under a LinearLayout root. They
 * include a CircleImageView, two RecyclerViews, a TextView, an ImageView and a SwipUpScrollView.
 * Both inflate overloads inflate the layout and end in bind. bind checks each id in turn and
 * builds the binding only when every view exists. The fields are set once, so the binding always
 * points at the same inflated tree.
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
import com.welsatix.app.widget.SwipUpScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityHealthManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addPerson;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final SwipUpScrollView scollview;

  @NonNull
  public final ImageView upImg;

  /**
   * Only bind creates instances. Each argument has already been checked for null before this runs.
   */
  private ActivityHealthManagementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addPerson, @NonNull CircleImageView avatar,
      @NonNull LinearLayout llContent, @NonNull RecyclerView mRecycler, @NonNull TextView name,
      @NonNull RecyclerView rvPerson, @NonNull SwipUpScrollView scollview,
      @NonNull ImageView upImg) {
    this.rootView = rootView;
    this.addPerson = addPerson;
    this.avatar = avatar;
    this.llContent = llContent;
    this.mRecycler = mRecycler;
    this.name = name;
    this.rvPerson = rvPerson;
    this.scollview = scollview;
    this.upImg = upImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only supplies layout parameters, and addView attaches
    // the root afterwards when asked, before binding.
    View root = inflater.inflate(R.layout.activity_health_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The eight checks run in field order, addPerson first and upImg last. The first null result
    // breaks out with id still naming that view, and later lookups are skipped.
    missingId: {
      id = com.soldario.technology.R.id.addPerson;
      LinearLayout addPerson = ViewBindings.findChildViewById(rootView, id);
      if (addPerson == null) {
        break missingId;
      }

      // avatar is read as a CircleImageView. The layout's view at this id must be of that type for
      // the assignment to hold.
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.rv_person;
      RecyclerView rvPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.scollview;
      SwipUpScrollView scollview = ViewBindings.findChildViewById(rootView, id);
      if (scollview == null) {
        break missingId;
      }

      id = R.id.up_img;
      ImageView upImg = ViewBindings.findChildViewById(rootView, id);
      if (upImg == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast requires the layout root to be a
      // LinearLayout, or ClassCastException is thrown here.
      return new ActivityHealthManagementBinding((LinearLayout) rootView, addPerson, avatar,
          llContent, mRecycler, name, rvPerson, scollview, upImg);
    }
    // The failed id becomes a package:type/entry string, such as one ending in id/rv_person, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
