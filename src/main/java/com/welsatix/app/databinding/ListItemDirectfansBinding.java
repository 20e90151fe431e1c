/*
 * Binds a list item with nine child views, eight TextViews and the userHead ImageView, under a
 * LinearLayout root. inflate creates the tree from list_item_directfans and passes its top view to
 * bind, which finds each child by id in a fixed order and builds the holder only if every one is
 * present. The ids come from two different R classes, so each must resolve to the same id the
 * layout uses or the lookup fails. A failed lookup ends in a NullPointerException that names the
 * resource.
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

public final class ListItemDirectfansBinding implements ViewBinding {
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
  public final TextView tui;

  @NonNull
  public final TextView useTime;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userName;

  private ListItemDirectfansBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createTime, @NonNull TextView ding, @NonNull TextView memberType,
      @NonNull TextView money, @NonNull TextView phone, @NonNull TextView tui,
      @NonNull TextView useTime, @NonNull ImageView userHead, @NonNull TextView userName) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.ding = ding;
    this.memberType = memberType;
    this.money = money;
    this.phone = phone;
    this.tui = tui;
    this.useTime = useTime;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDirectfansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDirectfansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the item's own top view because attachToRoot is false; parent, if given,
    // only shapes its layout params here.
    View root = inflater.inflate(R.layout.list_item_directfans, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDirectfansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order createTime, ding, memberType, money, phone, tui, useTime, userHead,
    // userName. The first null stops the search, and id keeps that view's id. With phone missing,
    // for instance, the block exits after five lookups, and tui, useTime, userHead and userName
    // are never searched.
    missingId: {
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

      id = R.id.tui;
      TextView tui = ViewBindings.findChildViewById(rootView, id);
      if (tui == null) {
        break missingId;
      }

      id = R.id.useTime;
      TextView useTime = ViewBindings.findChildViewById(rootView, id);
      if (useTime == null) {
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

      // The LinearLayout cast fails with ClassCastException if the layout's top view has another
      // type.
      return new ListItemDirectfansBinding((LinearLayout) rootView, createTime, ding, memberType,
          money, phone, tui, useTime, userHead, userName);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
