/*
 * Binds the views of one history list row whose root is a SwipeMenuLayout. Callers either inflate
 * the row layout through inflate, which hands the new root to bind, or pass an existing root
 * straight to bind. bind looks up seven child views by id in a fixed order and stops at the first
 * one not found, throwing a NullPointerException that names it. Otherwise it wraps the root and
 * the seven views in one holder whose final public fields expose them.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemListHistoryWeightDateBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuLayout rather than View, so getRoot() hands callers the swipe container
   * without a cast.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView BMI;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final TextView state;

  @NonNull
  public final ImageView tag;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView weight;

  private ItemListHistoryWeightDateBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull TextView BMI, @NonNull Button btnDelete, @NonNull LinearLayout lay,
      @NonNull TextView state, @NonNull ImageView tag, @NonNull TextView time,
      @NonNull TextView weight) {
    this.rootView = rootView;
    this.BMI = BMI;
    this.btnDelete = btnDelete;
    this.lay = lay;
    this.state = state;
    this.tag = tag;
    this.time = time;
    this.weight = weight;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHistoryWeightDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHistoryWeightDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets the parent supply layout params while
    // attaching depends only on the flag. When attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_list_history_weight_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHistoryWeightDateBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if tag is absent, the lookups for BMI through state succeed, id is R.id.tag at the
    // break, and the message names tag.
    int id;
    missingId: {
      id = R.id.BMI;
      TextView BMI = ViewBindings.findChildViewById(rootView, id);
      if (BMI == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // Some ids come from com.soldario.technology.R or cn.jzvd.R instead of this app's R. The
      // lookup uses whichever id value is named here.
      id = com.soldario.technology.R.id.lay;
      LinearLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tag;
      ImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = cn.jzvd.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a SwipeMenuLayout. Each
      // lookup above also casts to its declared widget type, so a view of another type under a
      // matching id fails there rather than at a break.
      return new ItemListHistoryWeightDateBinding((SwipeMenuLayout) rootView, BMI, btnDelete, lay,
          state, tag, time, weight);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
