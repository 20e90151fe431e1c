/*
 * Holds typed references to the views of the item_search_course layout so callers can reach each
 * one without repeated lookups. Either inflate method creates the layout and passes its root to
 * bind. bind looks up the fourteen child views by id and, only when all are found, hands them to
 * the private constructor. The first view not found stops bind, and its resource name goes into
 * the thrown NullPointerException. The root must be a LinearLayout, because bind casts it to one.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ItemSearchCourseBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and returned by getRoot; its type matches the cast
   * made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout centerBody;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imageView64;

  @NonNull
  public final ImageView imageView66;

  @NonNull
  public final ImageView imageView69;

  @NonNull
  public final CardView imgClose;

  @NonNull
  public final RelativeLayout right;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewest;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStudyUser;

  /**
   * Private, so instances come only from bind, which confirms each view is non-null before
   * calling; the constructor itself checks nothing.
   */
  private ItemSearchCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout centerBody, @NonNull TextView courseName, @NonNull TextView date,
      @NonNull ImageView imageView64, @NonNull ImageView imageView66,
      @NonNull ImageView imageView69, @NonNull CardView imgClose, @NonNull RelativeLayout right,
      @NonNull TextView tvDiscount, @NonNull TextView tvHospital, @NonNull TextView tvName,
      @NonNull TextView tvNewest, @NonNull TextView tvPrice, @NonNull TextView tvStudyUser) {
    this.rootView = rootView;
    this.centerBody = centerBody;
    this.courseName = courseName;
    this.date = date;
    this.imageView64 = imageView64;
    this.imageView66 = imageView66;
    this.imageView69 = imageView69;
    this.imgClose = imgClose;
    this.right = right;
    this.tvDiscount = tvDiscount;
    this.tvHospital = tvHospital;
    this.tvName = tvName;
    this.tvNewest = tvNewest;
    this.tvPrice = tvPrice;
    this.tvStudyUser = tvStudyUser;
  }

  /**
   * Returns the same root instance bind received, so adding it to a hierarchy brings every bound
   * child view with it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the view is left detached.
   */
  @NonNull
  public static ItemSearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static ItemSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params without attaching, leaving the
    // attach step to the caller's flag below.
    View root = inflater.inflate(R.layout.item_search_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose children carry these ids; the checks run in the order
   * written, so if both courseName and date are absent the message names courseName.
   */
  @NonNull
  public static ItemSearchCourseBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Each lookup overwrites id before it runs, so after a break id holds exactly the id that
    // failed.
    missingId: {
      id = R.id.center_body;
      LinearLayout centerBody = ViewBindings.findChildViewById(rootView, id);
      if (centerBody == null) {
        break missingId;
      }

      id = R.id.courseName;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      // This id, like tv_name below, is read from com.soldario.technology.R rather than the app's R.
      // The lookup succeeds only if that value equals the id the layout gave the view.
      id = com.soldario.technology.R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.imageView64;
      ImageView imageView64 = ViewBindings.findChildViewById(rootView, id);
      if (imageView64 == null) {
        break missingId;
      }

      id = R.id.imageView66;
      ImageView imageView66 = ViewBindings.findChildViewById(rootView, id);
      if (imageView66 == null) {
        break missingId;
      }

      id = R.id.imageView69;
      ImageView imageView69 = ViewBindings.findChildViewById(rootView, id);
      if (imageView69 == null) {
        break missingId;
      }

      id = R.id.img_close;
      CardView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.right;
      RelativeLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_newest;
      TextView tvNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewest == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_study_user;
      TextView tvStudyUser = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyUser == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemSearchCourseBinding((LinearLayout) rootView, centerBody, courseName, date,
          imageView64, imageView66, imageView69, imgClose, right, tvDiscount, tvHospital, tvName,
          tvNewest, tvPrice, tvStudyUser);
    }
    // getResourceName gives the package:type/name form of the failed id, which makes the message
    // readable; it throws Resources.NotFoundException for an id with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
