/*
 * Keeps typed references to the four child views of a list-item layout whose root is a
 * LinearLayout. inflate creates the view tree and hands it to bind, which finds createTime, pic,
 * send and tvGoodsName in that order and returns a binding only when all four exist; otherwise it
 * throws, naming the first absent id.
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

public final class ItemListMyprizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView tvGoodsName;

  private ItemListMyprizeBinding(@NonNull LinearLayout rootView, @NonNull TextView createTime,
      @NonNull ImageView pic, @NonNull TextView send, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.pic = pic;
    this.send = send;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not sized for any container and
   * nothing is attached.
   */
  @NonNull
  public static ItemListMyprizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching by hand after inflating with attach false keeps the returned root equal to the item
   * view itself; a true flag with a null parent fails at addView.
   */
  @NonNull
  public static ItemListMyprizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_myprize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMyprizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // Reached only when none of the four lookups broke out, so every constructor argument is
      // non-null; the cast fails if the root is not a LinearLayout.
      return new ItemListMyprizeBinding((LinearLayout) rootView, createTime, pic, send, tvGoodsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
