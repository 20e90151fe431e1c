/*
 * Ties the activity_goods_comment layout to six child views under a LinearLayout root: a
 * SwitchButton, an EditText, a TextView, a RecyclerView, a SimpleRatingBar and a Button. Both
 * inflate overloads inflate the layout and pass its root to bind. bind resolves the views one by
 * one. It either returns a fully filled binding or throws, naming the first view it could not
 * find.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.welsatix.app.R;
import com.suke.widget.SwitchButton;

public final class ActivityGoodsCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton anonymous;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView idEditorDetailFontCount;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final SimpleRatingBar starComments;

  @NonNull
  public final Button submit;

  /**
   * Private, so instances come only from bind, once all six views have been found.
   */
  private ActivityGoodsCommentBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton anonymous, @NonNull EditText content,
      @NonNull TextView idEditorDetailFontCount, @NonNull RecyclerView rvImage,
      @NonNull SimpleRatingBar starComments, @NonNull Button submit) {
    this.rootView = rootView;
    this.anonymous = anonymous;
    this.content = content;
    this.idEditorDetailFontCount = idEditorDetailFontCount;
    this.rvImage = rvImage;
    this.starComments = starComments;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters have no container to be built against,
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The root is added to parent afterwards, only when
    // attachToParent is true, and is then bound the same way in both cases.
    View root = inflater.inflate(R.layout.activity_goods_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order anonymous, content, idEditorDetailFontCount, rvImage, starComments,
    // submit. The first one that comes back null jumps past the return to the error below.
    missingId: {
      id = com.soldario.technology.R.id.anonymous;
      SwitchButton anonymous = ViewBindings.findChildViewById(rootView, id);
      if (anonymous == null) {
        break missingId;
      }

      id = razerdp.library.R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.idEditorDetailFontCount;
      TextView idEditorDetailFontCount = ViewBindings.findChildViewById(rootView, id);
      if (idEditorDetailFontCount == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.star_comments;
      SimpleRatingBar starComments = ViewBindings.findChildViewById(rootView, id);
      if (starComments == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout. A root of another type would throw
      // ClassCastException here even with every child present.
      return new ActivityGoodsCommentBinding((LinearLayout) rootView, anonymous, content,
          idEditorDetailFontCount, rvImage, starComments, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
