/*
 * Binds the views of the fragment_course_detial layout into one object whose root is a
 * LinearLayout. A caller either inflates the layout through one of the two inflate methods, which
 * both end in bind, or passes an already inflated view straight to bind. bind looks up seven child
 * views by id in a fixed order and calls the private constructor only when all of them are found;
 * otherwise it throws with the name of the first missing id. Ids are drawn from two R classes, the
 * app's own and com.soldario.technology.R.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

/**
 * Instances are built only by bind, so every public field is set once and is non-null, as the
 * annotations state.
 */
public final class FragmentCourseDetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ivLiveBroadcastIntroduceHead;

  @NonNull
  public final TextView ivLiveBroadcastIntroduceName;

  @NonNull
  public final TextView ivLiveBroadcastPeapleIntroduce;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView textView107;

  private FragmentCourseDetialBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout14, @NonNull TextView desc,
      @NonNull ImageView ivLiveBroadcastIntroduceHead,
      @NonNull TextView ivLiveBroadcastIntroduceName,
      @NonNull TextView ivLiveBroadcastPeapleIntroduce, @NonNull LinearLayout llContent,
      @NonNull TextView textView107) {
    this.rootView = rootView;
    this.constraintLayout14 = constraintLayout14;
    this.desc = desc;
    this.ivLiveBroadcastIntroduceHead = ivLiveBroadcastIntroduceHead;
    this.ivLiveBroadcastIntroduceName = ivLiveBroadcastIntroduceName;
    this.ivLiveBroadcastPeapleIntroduce = ivLiveBroadcastPeapleIntroduce;
    this.llContent = llContent;
    this.textView107 = textView107;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // parent without adding the view, so adding is left to the flag below.
    View root = inflater.inflate(R.layout.fragment_course_detial, parent, false);
    if (attachToParent) {
      // parent must be non-null when the flag is true; inflate(inflater) always passes false, so
      // its null parent is never touched here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetialBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    // Lookups run in field order, so the error names the earliest missing view: if both desc and
    // textView107 are absent, the message carries the id of desc.
    missingId: {
      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      // This id comes from com.soldario.technology.R, not from the imported R.
      id = com.soldario.technology.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.iv_live_broadcast_introduce_head;
      ImageView ivLiveBroadcastIntroduceHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveBroadcastIntroduceHead == null) {
        break missingId;
      }

      id = R.id.iv_live_broadcast_introduce_name;
      TextView ivLiveBroadcastIntroduceName = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveBroadcastIntroduceName == null) {
        break missingId;
      }

      id = R.id.iv_live_broadcast_peaple_introduce;
      TextView ivLiveBroadcastPeapleIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveBroadcastPeapleIntroduce == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.textView107;
      TextView textView107 = ViewBindings.findChildViewById(rootView, id);
      if (textView107 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new FragmentCourseDetialBinding((LinearLayout) rootView, constraintLayout14, desc,
          ivLiveBroadcastIntroduceHead, ivLiveBroadcastIntroduceName,
          ivLiveBroadcastPeapleIntroduce, llContent, textView107);
    }
    // id still holds the value assigned just before the failed lookup, so the printed resource
    // name is that of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
