/*
 * Binds the layout_bottom_view layout, a RelativeLayout root, to two TextViews and two
 * RelativeLayout containers named add_car, kefu, promptly_buy and shoppingcar. inflate creates the
 * tree and hands it to bind. bind looks up the four ids in turn and returns a binding only when
 * every view is present.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class LayoutBottomViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addCar;

  @NonNull
  public final RelativeLayout kefu;

  @NonNull
  public final TextView promptlyBuy;

  @NonNull
  public final RelativeLayout shoppingcar;

  /**
   * Reached only through bind after all four lookups succeed, so every public field is set and
   * non-null.
   */
  private LayoutBottomViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView addCar,
      @NonNull RelativeLayout kefu, @NonNull TextView promptlyBuy,
      @NonNull RelativeLayout shoppingcar) {
    this.rootView = rootView;
    this.addCar = addCar;
    this.kefu = kefu;
    this.promptlyBuy = promptlyBuy;
    this.shoppingcar = shoppingcar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind. Attaching is done by
    // addView, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If promptly_buy is absent, id still holds that id when the block exits, and the thrown message
   * names it. Only descendants of rootView are searched.
   */
  @NonNull
  public static LayoutBottomViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Every id in this binding is read from com.soldario.technology.R. Each must resolve to the id
      // used in layout_bottom_view.
      id = com.soldario.technology.R.id.add_car;
      TextView addCar = ViewBindings.findChildViewById(rootView, id);
      if (addCar == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.kefu;
      RelativeLayout kefu = ViewBindings.findChildViewById(rootView, id);
      if (kefu == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.promptly_buy;
      TextView promptlyBuy = ViewBindings.findChildViewById(rootView, id);
      if (promptlyBuy == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.shoppingcar;
      RelativeLayout shoppingcar = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutBottomViewBinding((RelativeLayout) rootView, addCar, kefu, promptlyBuy,
          shoppingcar);
    }
    // The message carries the full resource name of the missing id. getResourceName throws
    // Resources.NotFoundException when the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
