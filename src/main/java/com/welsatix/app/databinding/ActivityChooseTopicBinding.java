/*
 * Wraps the activity_choose_topic layout so callers get its root LinearLayout and two
 * RecyclerViews as typed fields. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up each required child and only then calls the private constructor, so a returned
 * binding never has a null field. bind can also be called on a tree that was inflated elsewhere.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityChooseTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcySub;

  @NonNull
  public final RecyclerView rcyTitle;

  private ActivityChooseTopicBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcySub,
      @NonNull RecyclerView rcyTitle) {
    this.rootView = rootView;
    this.rcySub = rcySub;
    this.rcyTitle = rcyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any given parent only supplies layout parameters at this point. Attaching is done by hand
    // below, so the same bind path runs in both cases.
    View root = inflater.inflate(R.layout.activity_choose_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseTopicBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. When a break leaves the block, id still holds the ID that
    // failed, and the exception below names that view.
    missingId: {
      id = com.soldario.technology.R.id.rcy_sub;
      RecyclerView rcySub = ViewBindings.findChildViewById(rootView, id);
      if (rcySub == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.rcy_title;
      RecyclerView rcyTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcyTitle == null) {
        break missingId;
      }

      return new ActivityChooseTopicBinding((LinearLayout) rootView, rcySub, rcyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
