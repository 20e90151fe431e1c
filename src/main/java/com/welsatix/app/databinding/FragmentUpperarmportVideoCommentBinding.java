/*
 * Gives typed access to the fragment_upperarmport_video_comment layout. Its LinearLayout root
 * holds a reply EditText, an ImageView, two inner LinearLayouts, a RecyclerView, a
 * TwinklingRefreshLayout and a custom SwipUpScrollView. inflate passes the built tree to bind,
 * which checks seven ids in order and builds the binding only when all are present. Ids come from
 * two R classes, so each must agree with the id compiled into the layout.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.welsatix.app.R;
import com.welsatix.app.widget.SwipUpScrollView;

public final class FragmentUpperarmportVideoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentLay;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final ImageView left;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final SwipUpScrollView scollview;

  private FragmentUpperarmportVideoCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentLay, @NonNull EditText etReply, @NonNull ImageView left,
      @NonNull LinearLayout llContent, @NonNull RecyclerView mRecycler,
      @NonNull TwinklingRefreshLayout refresh, @NonNull SwipUpScrollView scollview) {
    this.rootView = rootView;
    this.commentLay = commentLay;
    this.etReply = etReply;
    this.left = left;
    this.llContent = llContent;
    this.mRecycler = mRecycler;
    this.refresh = refresh;
    this.scollview = scollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpperarmportVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflation; the caller is responsible for placing getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpperarmportVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root rather than parent, which is what bind
    // expects; attaching is done separately, so a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_upperarmport_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpperarmportVideoCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.soldario.technology.R.id.commentLay;
      LinearLayout commentLay = ViewBindings.findChildViewById(rootView, id);
      if (commentLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.et_reply;
      EditText etReply = ViewBindings.findChildViewById(rootView, id);
      if (etReply == null) {
        break missingId;
      }

      // left, ll_content and scollview are the only ids here read from com.welsatix.app.R; the
      // other four come from a second R class.
      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scollview;
      // The field type is the custom SwipUpScrollView, so the view found here must be that class
      // or a subclass, or the assignment throws ClassCastException.
      SwipUpScrollView scollview = ViewBindings.findChildViewById(rootView, id);
      if (scollview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and arguments follow constructor order; commentLay and
      // llContent share a type and could be swapped without a compile error.
      return new FragmentUpperarmportVideoCommentBinding((LinearLayout) rootView, commentLay,
          etReply, left, llContent, mRecycler, refresh, scollview);
    }
    // Only a break reaches this; the exception names the first missing view, e.g.
    // package:id/et_reply when the EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
