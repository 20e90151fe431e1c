/*
 * Binds the fragment_touchearstrain layout to a holder exposing an ImageView and two TextViews,
 * touchearsImg, touchearsTrainCount and touchearsTrainDetial, along with the PercentFrameLayout
 * root. Callers either inflate the layout or pass an existing root to bind. Both paths end in the
 * same sequential id lookup. The first missing view stops the lookup and raises a
 * NullPointerException carrying that view's resource name.
 */
package com.welsatix.app.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class FragmentTouchearstrainBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final ImageView touchearsImg;

  @NonNull
  public final TextView touchearsTrainCount;

  @NonNull
  public final TextView touchearsTrainDetial;

  private FragmentTouchearstrainBinding(@NonNull PercentFrameLayout rootView,
      @NonNull ImageView touchearsImg, @NonNull TextView touchearsTrainCount,
      @NonNull TextView touchearsTrainDetial) {
    this.rootView = rootView;
    this.touchearsImg = touchearsImg;
    this.touchearsTrainCount = touchearsTrainCount;
    this.touchearsTrainDetial = touchearsTrainDetial;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTouchearstrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTouchearstrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so the root it returns is the layout root
    // itself and not the parent. That root is what bind searches and casts.
    View root = inflater.inflate(R.layout.fragment_touchearstrain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTouchearstrainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    @SuppressLint("ResourceType")
		int id;
    // Order matters for the error only: the checks run img, trainCount, then train_detial, and id
    // keeps the last one tried. If both touchears_img and touchears_trainCount are absent, only
    // touchears_img is reported.
    missingId: {
      id = com.soldario.technology.R.id.touchears_img;
      ImageView touchearsImg = ViewBindings.findChildViewById(rootView, id);
      if (touchearsImg == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.touchears_trainCount;
      TextView touchearsTrainCount = ViewBindings.findChildViewById(rootView, id);
      if (touchearsTrainCount == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.touchears_train_detial;
      TextView touchearsTrainDetial = ViewBindings.findChildViewById(rootView, id);
      if (touchearsTrainDetial == null) {
        break missingId;
      }

      return new FragmentTouchearstrainBinding((PercentFrameLayout) rootView, touchearsImg,
          touchearsTrainCount, touchearsTrainDetial);
    }
    // getResourceName turns the numeric id into the package:type/entry form for the message; an id
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
