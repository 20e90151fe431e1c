/*
 * Gives typed access to the seven child views of the share_img layout and to its LinearLayout
 * root. Either inflate overload builds the layout and passes its root to bind. bind looks up each
 * child by ID in a fixed order and throws on the first one absent, rather than return a partly
 * filled binding. All fields are final and set once by the private constructor.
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

public final class ShareImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btSave;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout editLay;

  @NonNull
  public final TextView tvCancelShare;

  @NonNull
  public final TextView wechatFriend;

  @NonNull
  public final TextView wechatMoments;

  private ShareImgBinding(@NonNull LinearLayout rootView, @NonNull TextView btSave,
      @NonNull TextView delete, @NonNull TextView edit, @NonNull LinearLayout editLay,
      @NonNull TextView tvCancelShare, @NonNull TextView wechatFriend,
      @NonNull TextView wechatMoments) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.delete = delete;
    this.edit = edit;
    this.editLay = editLay;
    this.tvCancelShare = tvCancelShare;
    this.wechatFriend = wechatFriend;
    this.wechatMoments = wechatMoments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params for it, while false stops it from
    // attaching. Attaching is then done by hand, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.share_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareImgBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Breaking out of this labelled block skips the constructor and reaches the error path. So if
    // both edit and editLay are absent, only edit, which is checked first, is reported.
    missingId: {
      id = com.soldario.technology.R.id.bt_save;
      TextView btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.editLay;
      LinearLayout editLay = ViewBindings.findChildViewById(rootView, id);
      if (editLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_cancel_share;
      TextView tvCancelShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelShare == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.wechatFriend;
      TextView wechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (wechatFriend == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.wechatMoments;
      TextView wechatMoments = ViewBindings.findChildViewById(rootView, id);
      if (wechatMoments == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException even when every child was found.
      return new ShareImgBinding((LinearLayout) rootView, btSave, delete, edit, editLay,
          tvCancelShare, wechatFriend, wechatMoments);
    }
    // getResourceName turns the last assigned ID, the one that failed, into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
