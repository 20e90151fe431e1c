/*
 * Holds the views of the item_course layout so callers can reach nine child views through final
 * fields instead of looking them up again. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by id in a fixed order, casts the root to a
 * LinearLayout and hands everything to the private constructor. If any child is absent, the chain
 * stops and an exception names that view's resource, so a layout edit that drops or renames one of
 * these ids fails as soon as it is bound.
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

public final class ItemCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView68;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewest;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReadNum;

  private ItemCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView68,
                            @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llContent,
                            @NonNull TextView tvContent, @NonNull TextView tvDiscount,
                            @NonNull TextView tvName, @NonNull TextView tvNewest,
                            @NonNull TextView tvPrice, @NonNull TextView tvReadNum) {
    this.rootView = rootView;
    this.imageView68 = imageView68;
    this.linearLayout2 = linearLayout2;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
    this.tvNewest = tvNewest;
    this.tvPrice = tvPrice;
    this.tvReadNum = tvReadNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when attachToParent is false so the inflater can derive the root's
    // layout params from it. Attaching is done by hand below, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.item_course, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView68;
      // A null result means no descendant carries the id. A view of the wrong class under that id
      // throws ClassCastException at this assignment instead.
      ImageView imageView68 = ViewBindings.findChildViewById(rootView, id);
      if (imageView68 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // This id comes from another package's R class, unlike the ids taken from the app's R.
      // Either way, the inflated layout must contain a view with this id.
      id = com.soldario.technology.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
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

      id = com.soldario.technology.R.id.tv_readNum;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      // This line runs only when all nine lookups succeed. The cast requires the layout's root to
      // be a LinearLayout.
      return new ItemCourseBinding((LinearLayout) rootView, imageView68, linearLayout2, llContent,
          tvContent, tvDiscount, tvName, tvNewest, tvPrice, tvReadNum);
    }
    // After a break, id still holds the first failed lookup. For example, if tv_discount is
    // absent, the four lookups before it succeed, id is R.id.tv_discount, and getResourceName
    // turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
