/*
 * Binds a bottom tool bar of four tabs under a LinearLayout root, each tab being a LinearLayout
 * page with an ImageView and a TextView. inflate builds tool_bar and delegates to bind, which
 * finds twelve children in a fixed order: the game, science, self and train groups, each as image,
 * page and text. Only the toolBar field is not searched for: bind assigns it the root view itself,
 * so toolBar and getRoot return the same object. The first child not found stops the search and is
 * reported by resource name in a NullPointerException.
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

public final class ToolBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameImg;

  @NonNull
  public final LinearLayout gamePage;

  @NonNull
  public final TextView gameTv;

  @NonNull
  public final ImageView scienceImg;

  @NonNull
  public final LinearLayout sciencePage;

  @NonNull
  public final TextView scienceTv;

  @NonNull
  public final ImageView selfImg;

  @NonNull
  public final LinearLayout selfPage;

  @NonNull
  public final TextView selfTv;

  /**
   * This holds the same object as rootView. bind sets it from a cast of the root rather than from
   * a child lookup, so it has no ID check of its own.
   */
  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final ImageView trainImg;

  @NonNull
  public final LinearLayout trainPage;

  @NonNull
  public final TextView trainTv;

  /**
   * Each argument is stored as given and nothing is checked here, so bind is the only place that
   * makes sure every field is non-null.
   */
  private ToolBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView gameImg,
      @NonNull LinearLayout gamePage, @NonNull TextView gameTv, @NonNull ImageView scienceImg,
      @NonNull LinearLayout sciencePage, @NonNull TextView scienceTv, @NonNull ImageView selfImg,
      @NonNull LinearLayout selfPage, @NonNull TextView selfTv, @NonNull LinearLayout toolBar,
      @NonNull ImageView trainImg, @NonNull LinearLayout trainPage, @NonNull TextView trainTv) {
    this.rootView = rootView;
    this.gameImg = gameImg;
    this.gamePage = gamePage;
    this.gameTv = gameTv;
    this.scienceImg = scienceImg;
    this.sciencePage = sciencePage;
    this.scienceTv = scienceTv;
    this.selfImg = selfImg;
    this.selfPage = selfPage;
    this.selfTv = selfTv;
    this.toolBar = toolBar;
    this.trainImg = trainImg;
    this.trainPage = trainPage;
    this.trainTv = trainTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the view detached, and the flag below decides whether addView runs. That
    // path requires a non-null parent.
    View root = inflater.inflate(R.layout.tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.game_img;
      ImageView gameImg = ViewBindings.findChildViewById(rootView, id);
      if (gameImg == null) {
        break missingId;
      }

      // game_page, self_page and train_page come from the app's R, the other IDs from
      // com.soldario.technology.R. Each must match the ID written in tool_bar.
      id = R.id.game_page;
      LinearLayout gamePage = ViewBindings.findChildViewById(rootView, id);
      if (gamePage == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.game_tv;
      TextView gameTv = ViewBindings.findChildViewById(rootView, id);
      if (gameTv == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.science_img;
      ImageView scienceImg = ViewBindings.findChildViewById(rootView, id);
      if (scienceImg == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.science_page;
      LinearLayout sciencePage = ViewBindings.findChildViewById(rootView, id);
      if (sciencePage == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.science_tv;
      TextView scienceTv = ViewBindings.findChildViewById(rootView, id);
      if (scienceTv == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.self_img;
      ImageView selfImg = ViewBindings.findChildViewById(rootView, id);
      if (selfImg == null) {
        break missingId;
      }

      id = R.id.self_page;
      LinearLayout selfPage = ViewBindings.findChildViewById(rootView, id);
      if (selfPage == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.self_tv;
      TextView selfTv = ViewBindings.findChildViewById(rootView, id);
      if (selfTv == null) {
        break missingId;
      }

      // The root is cast rather than searched because the root of tool_bar itself fills the
      // toolBar role. The cast comes after the first nine lookups, so a root that is not a
      // LinearLayout fails here with ClassCastException before train_img is checked.
      LinearLayout toolBar = (LinearLayout) rootView;

      id = com.soldario.technology.R.id.train_img;
      ImageView trainImg = ViewBindings.findChildViewById(rootView, id);
      if (trainImg == null) {
        break missingId;
      }

      id = R.id.train_page;
      LinearLayout trainPage = ViewBindings.findChildViewById(rootView, id);
      if (trainPage == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.train_tv;
      TextView trainTv = ViewBindings.findChildViewById(rootView, id);
      if (trainTv == null) {
        break missingId;
      }

      // The root is cast again for rootView, and both casts give the same LinearLayout.
      return new ToolBarBinding((LinearLayout) rootView, gameImg, gamePage, gameTv, scienceImg,
          sciencePage, scienceTv, selfImg, selfPage, selfTv, toolBar, trainImg, trainPage, trainTv);
    }
    // For example, if all the game and science views resolve but self_img is missing, id still
    // holds self_img. The message names it, and none of the later self or train lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
