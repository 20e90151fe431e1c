/*
 * Binds the recommended-fans list item: seven children, six TextViews and the userHead ImageView,
 * under a LinearLayout root. inflate builds the tree from list_item_recommendedfans and passes its
 * top view to bind, which searches for each child by id in field order. The holder is built only
 * when every child is found; otherwise bind throws NullPointerException carrying the resource name
 * of the first missing id. Callers read the public final fields to fill the row and use getRoot to
 * place it.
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

public final class ListItemRecommendedfansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView ding;

  @NonNull
  public final TextView memberType;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userName;

  private ListItemRecommendedfansBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createTime, @NonNull TextView ding, @NonNull TextView memberType,
      @NonNull TextView money, @NonNull TextView phone, @NonNull ImageView userHead,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.ding = ding;
    this.memberType = memberType;
    this.money = money;
    this.phone = phone;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecommendedfansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecommendedfansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false returns the item's own top view, which bind
    // needs, rather than parent.
    View root = inflater.inflate(R.layout.list_item_recommendedfans, parent, false);
    // Requires parent to be non-null when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecommendedfansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before searching, so a break leaves id on the first missing view. For
    // example, with money absent the block exits after four lookups, and phone, userHead and
    // userName are skipped.
    missingId: {
      // Ids are mixed between this app's R and com.soldario.technology.R. Each must match the id in
      // the layout, or bind fails here.
      id = com.soldario.technology.R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.ding;
      TextView ding = ViewBindings.findChildViewById(rootView, id);
      if (ding == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.memberType;
      TextView memberType = ViewBindings.findChildViewById(rootView, id);
      if (memberType == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.user_head;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated top view is not a LinearLayout.
      return new ListItemRecommendedfansBinding((LinearLayout) rootView, createTime, ding,
          memberType, money, phone, userHead, userName);
    }
    // getResourceName maps the leftover id to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
