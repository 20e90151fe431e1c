/*
 * Binds the pop_filter_camera layout: a RelativeLayout root with nineteen required child views,
 * fifteen TextViews plus one ImageView, two LinearLayouts and a HorizontalScrollView. inflate()
 * builds the tree and hands its root to bind(), which resolves every child by id from this
 * package's R in alphabetical field order. Either all nineteen are found and stored in final
 * public fields, or bind() throws a NullPointerException naming the first id in that order that
 * was absent, so no partly filled binding is returned.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class PopFilterCameraBinding implements ViewBinding {
  /**
   * The view passed to bind(), returned by getRoot() as a RelativeLayout; every child field was
   * found among its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView beautyTv;

  @NonNull
  public final TextView delta;

  @NonNull
  public final TextView electric;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final TextView fiveTv;

  @NonNull
  public final TextView fourTv;

  @NonNull
  public final TextView mkingTv;

  @NonNull
  public final ImageView noneIv;

  @NonNull
  public final TextView oneTv;

  @NonNull
  public final TextView origin;

  @NonNull
  public final LinearLayout popBeautyLl;

  @NonNull
  public final LinearLayout popFilterLl;

  @NonNull
  public final HorizontalScrollView popFilterSv;

  @NonNull
  public final TextView popFilterTv;

  @NonNull
  public final TextView slowlived;

  @NonNull
  public final TextView threeTv;

  @NonNull
  public final TextView tokyo;

  @NonNull
  public final TextView twoTv;

  @NonNull
  public final TextView warm;

  /**
   * The nineteen child parameters must come in the same alphabetical order that bind() passes
   * them; many share the TextView type, so swapping two would compile and store views in the wrong
   * fields.
   */
  private PopFilterCameraBinding(@NonNull RelativeLayout rootView, @NonNull TextView beautyTv,
      @NonNull TextView delta, @NonNull TextView electric, @NonNull TextView filterTv,
      @NonNull TextView fiveTv, @NonNull TextView fourTv, @NonNull TextView mkingTv,
      @NonNull ImageView noneIv, @NonNull TextView oneTv, @NonNull TextView origin,
      @NonNull LinearLayout popBeautyLl, @NonNull LinearLayout popFilterLl,
      @NonNull HorizontalScrollView popFilterSv, @NonNull TextView popFilterTv,
      @NonNull TextView slowlived, @NonNull TextView threeTv, @NonNull TextView tokyo,
      @NonNull TextView twoTv, @NonNull TextView warm) {
    this.rootView = rootView;
    this.beautyTv = beautyTv;
    this.delta = delta;
    this.electric = electric;
    this.filterTv = filterTv;
    this.fiveTv = fiveTv;
    this.fourTv = fourTv;
    this.mkingTv = mkingTv;
    this.noneIv = noneIv;
    this.oneTv = oneTv;
    this.origin = origin;
    this.popBeautyLl = popBeautyLl;
    this.popFilterLl = popFilterLl;
    this.popFilterSv = popFilterSv;
    this.popFilterTv = popFilterTv;
    this.slowlived = slowlived;
    this.threeTv = threeTv;
    this.tokyo = tokyo;
    this.twoTv = twoTv;
    this.warm = warm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFilterCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFilterCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, keeping root as the layout's root for
    // bind(); when it is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.pop_filter_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFilterCameraBinding bind(@NonNull View rootView) {
    // Each step stores the id in id, looks the view up among rootView's descendants and breaks out
    // of the labelled block on null. For example, if none_iv is missing, the seven lookups before
    // it succeed, id holds R.id.none_iv, and the eleven after it are skipped.
    int id;
    missingId: {
      id = R.id.beauty_tv;
      TextView beautyTv = ViewBindings.findChildViewById(rootView, id);
      if (beautyTv == null) {
        break missingId;
      }

      id = R.id.delta;
      TextView delta = ViewBindings.findChildViewById(rootView, id);
      if (delta == null) {
        break missingId;
      }

      id = R.id.electric;
      TextView electric = ViewBindings.findChildViewById(rootView, id);
      if (electric == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      TextView filterTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.five_tv;
      TextView fiveTv = ViewBindings.findChildViewById(rootView, id);
      if (fiveTv == null) {
        break missingId;
      }

      id = R.id.four_tv;
      TextView fourTv = ViewBindings.findChildViewById(rootView, id);
      if (fourTv == null) {
        break missingId;
      }

      id = R.id.mking_tv;
      TextView mkingTv = ViewBindings.findChildViewById(rootView, id);
      if (mkingTv == null) {
        break missingId;
      }

      // none_iv is the only ImageView; findChildViewById returns the view typed to the variable,
      // so a view of another class under this id fails with ClassCastException rather than a null.
      id = R.id.none_iv;
      ImageView noneIv = ViewBindings.findChildViewById(rootView, id);
      if (noneIv == null) {
        break missingId;
      }

      id = R.id.one_tv;
      TextView oneTv = ViewBindings.findChildViewById(rootView, id);
      if (oneTv == null) {
        break missingId;
      }

      id = R.id.origin;
      TextView origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.pop_beauty_ll;
      LinearLayout popBeautyLl = ViewBindings.findChildViewById(rootView, id);
      if (popBeautyLl == null) {
        break missingId;
      }

      id = R.id.pop_filter_ll;
      LinearLayout popFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (popFilterLl == null) {
        break missingId;
      }

      id = R.id.pop_filter_sv;
      HorizontalScrollView popFilterSv = ViewBindings.findChildViewById(rootView, id);
      if (popFilterSv == null) {
        break missingId;
      }

      id = R.id.pop_filter_tv;
      TextView popFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (popFilterTv == null) {
        break missingId;
      }

      id = R.id.slowlived;
      TextView slowlived = ViewBindings.findChildViewById(rootView, id);
      if (slowlived == null) {
        break missingId;
      }

      id = R.id.three_tv;
      TextView threeTv = ViewBindings.findChildViewById(rootView, id);
      if (threeTv == null) {
        break missingId;
      }

      id = R.id.tokyo;
      TextView tokyo = ViewBindings.findChildViewById(rootView, id);
      if (tokyo == null) {
        break missingId;
      }

      id = R.id.two_tv;
      TextView twoTv = ViewBindings.findChildViewById(rootView, id);
      if (twoTv == null) {
        break missingId;
      }

      id = R.id.warm;
      TextView warm = ViewBindings.findChildViewById(rootView, id);
      if (warm == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast requires the layout's root to be
      // a RelativeLayout.
      return new PopFilterCameraBinding((RelativeLayout) rootView, beautyTv, delta, electric,
          filterTv, fiveTv, fourTv, mkingTv, noneIv, oneTv, origin, popBeautyLl, popFilterLl,
          popFilterSv, popFilterTv, slowlived, threeTv, tokyo, twoTv, warm);
    }
    // Reached only by a break; getResourceName turns the stored id into its package:type/name
    // string, and an id the resources do not know would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
