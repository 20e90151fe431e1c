/*
 * Holds the views of the item_course_business layout so callers get eight child views as final
 * fields. The layout has the same view set as item_course but with no price view. Each inflate
 * overload builds the tree from that layout and passes it to bind. bind looks up every child by id
 * in declaration order and throws as soon as one is missing. The root must be a LinearLayout
 * because bind casts it before calling the private constructor.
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

public final class ItemCourseBusinessBinding implements ViewBinding {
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
  public final TextView tvReadNum;

  private ItemCourseBusinessBinding(@NonNull LinearLayout rootView,
                                    @NonNull ImageView imageView68,
                                    @NonNull LinearLayout linearLayout2,
                                    @NonNull LinearLayout llContent,
                                    @NonNull TextView tvContent,
                                    @NonNull TextView tvDiscount,
                                    @NonNull TextView tvName,
                                    @NonNull TextView tvNewest,
                                    @NonNull TextView tvReadNum) {
    this.rootView = rootView;
    this.imageView68 = imageView68;
    this.linearLayout2 = linearLayout2;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
    this.tvNewest = tvNewest;
    this.tvReadNum = tvReadNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the result is detached and has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's root. The optional
    // parent only supplies layout params, and attaching happens explicitly afterwards.
    View root = inflater.inflate(R.layout.item_course_business, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBusinessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView68;
      // The lookup searches rootView's descendants. null sends control straight past the remaining
      // lookups to the error path.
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

      // This id resolves through another package's R class rather than the app's, so that package
      // must define it and the layout must use it.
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

      // This is the last required view. Reordering these blocks changes which id is reported when
      // several are missing, but not whether binding fails.
      id = com.soldario.technology.R.id.tv_readNum;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. A root of any type other than LinearLayout
      // throws ClassCastException here.
      return new ItemCourseBusinessBinding((LinearLayout) rootView, imageView68, linearLayout2,
          llContent, tvContent, tvDiscount, tvName, tvNewest, tvReadNum);
    }
    // id names whichever lookup broke out first; getResourceName expands it to the full resource
    // name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
