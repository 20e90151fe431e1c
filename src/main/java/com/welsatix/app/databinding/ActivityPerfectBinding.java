/*
 * Binds the activity_perfect layout: inflate builds the tree and passes its root to bind. bind
 * requires seven children under a LinearLayout root and stores them in final fields: the TextViews
 * birth and next, the ImageViews man, man1, women and women1, and the LinearLayout radio. A
 * missing child stops bind with a NullPointerException naming that child's id.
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

public final class ActivityPerfectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birth;

  @NonNull
  public final ImageView man;

  @NonNull
  public final ImageView man1;

  @NonNull
  public final TextView next;

  @NonNull
  public final LinearLayout radio;

  @NonNull
  public final ImageView women;

  @NonNull
  public final ImageView women1;

  /**
   * Private; only bind calls it, after every reference has been checked for null.
   */
  private ActivityPerfectBinding(@NonNull LinearLayout rootView, @NonNull TextView birth,
      @NonNull ImageView man, @NonNull ImageView man1, @NonNull TextView next,
      @NonNull LinearLayout radio, @NonNull ImageView women, @NonNull ImageView women1) {
    this.rootView = rootView;
    this.birth = birth;
    this.man = man;
    this.man1 = man1;
    this.next = next;
    this.radio = radio;
    this.women = women;
    this.women1 = women1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects; when
    // attachToParent is true the root is added to parent afterwards, so parent must not be null
    // then.
    View root = inflater.inflate(R.layout.activity_perfect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the order birth, man, man1, next, radio, women, women1, and the first null
    // ends the block; with women missing, the five views found before it are discarded and the
    // message names women.
    missingId: {
      id = com.soldario.technology.R.id.birth;
      TextView birth = ViewBindings.findChildViewById(rootView, id);
      if (birth == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.man;
      ImageView man = ViewBindings.findChildViewById(rootView, id);
      if (man == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.man1;
      ImageView man1 = ViewBindings.findChildViewById(rootView, id);
      if (man1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // This id is read from com.welsatix.app.R, while every other lookup in this class uses
      // com.soldario.technology.R.
      id = R.id.radio;
      LinearLayout radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.women;
      ImageView women = ViewBindings.findChildViewById(rootView, id);
      if (women == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.women1;
      ImageView women1 = ViewBindings.findChildViewById(rootView, id);
      if (women1 == null) {
        break missingId;
      }

      // The root cast requires the top element of the bound tree to be a LinearLayout; any other
      // root type throws ClassCastException here even when all seven children were found.
      return new ActivityPerfectBinding((LinearLayout) rootView, birth, man, man1, next, radio,
          women, women1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
