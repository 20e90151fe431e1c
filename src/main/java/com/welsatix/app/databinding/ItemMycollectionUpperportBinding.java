/*
 * Binds the views of the item_mycollection_upperport layout to typed fields, so callers can reach
 * start, title, tvReadNum and videoImg without doing their own lookups. Each inflate overload
 * inflates the layout and passes the result to bind, which is the only place that builds an
 * instance. bind looks up every child by id in a fixed order and throws if any one is absent.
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

public final class ItemMycollectionUpperportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView start;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final ImageView videoImg;

  /**
   * Private, so every instance comes from bind and all four fields hold views that were actually
   * found.
   */
  private ItemMycollectionUpperportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView start, @NonNull TextView title, @NonNull TextView tvReadNum,
      @NonNull ImageView videoImg) {
    this.rootView = rootView;
    this.start = start;
    this.title = title;
    this.tvReadNum = tvReadNum;
    this.videoImg = videoImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMycollectionUpperportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycollectionUpperportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the call
    // returns the inflated view rather than parent. Attaching is then done by hand, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mycollection_upperport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMycollectionUpperportBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump out with id still set to the missing view's
    // id. For example, if start and title are found but tv_readNum is not, the message below names
    // tv_readNum.
    missingId: {
      id = androidx.legacy.v4.R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_readNum;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.videoImg;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      return new ItemMycollectionUpperportBinding((LinearLayout) rootView, start, title, tvReadNum,
          videoImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
