/*
 * Binds the sign-center screen's nine required views: the back and viewTop containers, the mytitle
 * and search text, the luckDraw and signIn labels with their two RecyclerViews, and signCount. The
 * inflate overloads inflate the layout and pass it to bind. bind resolves every child by id in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException with that
 * id's resource name. The returned object holds only final references, fixed at the moment of
 * binding.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

/**
 * Binding for activity_sign_center. Its ids come from three R classes: androidx.camera.view,
 * com.soldario.technology and this app's own.
 */
public final class ActivitySignCenterBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final TextView luckDraw;

  /**
   * This is one of two separate RecyclerViews held here. Each shows items only after the caller
   * gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView luckDrawRecycler;

  @NonNull
  public final TextView mytitle;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView signCount;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final RecyclerView signInRecycler;

  @NonNull
  public final RelativeLayout viewTop;

  private ActivitySignCenterBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout back,
      @NonNull TextView luckDraw, @NonNull RecyclerView luckDrawRecycler, @NonNull TextView mytitle,
      @NonNull TextView search, @NonNull TextView signCount, @NonNull TextView signIn,
      @NonNull RecyclerView signInRecycler, @NonNull RelativeLayout viewTop) {
    this.rootView = rootView;
    this.back = back;
    this.luckDraw = luckDraw;
    this.luckDrawRecycler = luckDrawRecycler;
    this.mytitle = mytitle;
    this.search = search;
    this.signCount = signCount;
    this.signIn = signIn;
    this.signInRecycler = signInRecycler;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is inflated against parent for its layout parameters but never attached by the
    // inflater. The addView below attaches it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_sign_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignCenterBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks to the error path with id still set to that
    // lookup's id.
    missingId: {
      // The lookup matches by integer value only. Whichever R class supplies the constant, it must
      // equal the id given to the back view in the inflated layout.
      id = androidx.camera.view.R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.luckDraw;
      TextView luckDraw = ViewBindings.findChildViewById(rootView, id);
      if (luckDraw == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.luckDrawRecycler;
      RecyclerView luckDrawRecycler = ViewBindings.findChildViewById(rootView, id);
      if (luckDrawRecycler == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.mytitle;
      TextView mytitle = ViewBindings.findChildViewById(rootView, id);
      if (mytitle == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.signCount;
      TextView signCount = ViewBindings.findChildViewById(rootView, id);
      if (signCount == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.signIn;
      TextView signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.signInRecycler;
      RecyclerView signInRecycler = ViewBindings.findChildViewById(rootView, id);
      if (signInRecycler == null) {
        break missingId;
      }

      // view_top is the one id in this method taken from the app's own R class.
      id = R.id.view_top;
      RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The arguments must follow the
      // constructor's parameter order: several share the type TextView, so a swap would compile
      // and bind the wrong views.
      return new ActivitySignCenterBinding((LinearLayout) rootView, back, luckDraw,
          luckDrawRecycler, mytitle, search, signCount, signIn, signInRecycler, viewTop);
    }
    // For example, if signCount is missing, the earlier lookups pass, id is left at signCount's
    // id, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
