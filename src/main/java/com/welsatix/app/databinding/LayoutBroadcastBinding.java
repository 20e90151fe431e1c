/*
 * Binds the layout_broadcast layout, a LinearLayout root, to a CountdownView and five TextViews
 * for announcer, people, time, title and title state. inflate builds the view tree and passes it
 * to bind. bind resolves the six ids in field order and returns a binding only when every one is
 * found; otherwise it throws naming the first missing id.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.welsatix.app.widget.CountdownView;

public final class LayoutBroadcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its type is this app's CountdownView, so the view the layout gives this id must be that class
   * or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CountdownView countDownView;

  @NonNull
  public final TextView tvAnnouncer;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleState;

  /**
   * Only bind calls this, after all six views are found, so none of the fields is null.
   */
  private LayoutBroadcastBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView countDownView, @NonNull TextView tvAnnouncer,
      @NonNull TextView tvPeople, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleState) {
    this.rootView = rootView;
    this.countDownView = countDownView;
    this.tvAnnouncer = tvAnnouncer;
    this.tvPeople = tvPeople;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleState = tvTitleState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root for bind, with parent, if any, supplying the
    // layout params. addView attaches it, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If tv_people is missing, for example, id is left at that value after the two earlier lookups
   * succeed, and the exception reports it. The search covers only children of rootView.
   */
  @NonNull
  public static LayoutBroadcastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // All ids here come from com.soldario.technology.R. Each must match the id in
      // layout_broadcast, otherwise the lookup returns null and bind throws naming that id.
      id = com.soldario.technology.R.id.count_down_view;
      CountdownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_announcer;
      TextView tvAnnouncer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncer == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_title_state;
      TextView tvTitleState = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleState == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout; any other root class throws ClassCastException
      // here.
      return new LayoutBroadcastBinding((LinearLayout) rootView, countDownView, tvAnnouncer,
          tvPeople, tvTime, tvTitle, tvTitleState);
    }
    // The failing id is turned into its full resource name for the message. If that id is not a
    // resource, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
