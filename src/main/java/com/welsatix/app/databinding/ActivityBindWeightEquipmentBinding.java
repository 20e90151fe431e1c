/*
 * Gives typed access to the activity_bind_weight_equipment layout: a root LinearLayout plus eleven
 * children of the same names and widget types as the glucosemeter binding. Either inflate overload
 * builds the tree and passes the root to bind. bind finds each child by id, breaks out on the
 * first one missing and throws with its resource name, and otherwise builds the holder through the
 * private constructor. Once built, the public final fields never change and are never null.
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

public final class ActivityBindWeightEquipmentBinding implements ViewBinding {
  /**
   * Handed out by getRoot. It comes from casting the view given to bind, so the layout root must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindDevice;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout generation1;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBlood;

  @NonNull
  public final LinearLayout layBind;

  @NonNull
  public final LinearLayout layConnectSuccess;

  @NonNull
  public final LinearLayout layNoBind;

  @NonNull
  public final LinearLayout layUnfindDevice;

  @NonNull
  public final Button retry;

  @NonNull
  public final TextView timer;

  /**
   * Private, so bind is the only way to create an instance, and every argument it passes has
   * already been checked for null.
   */
  private ActivityBindWeightEquipmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindDevice, @NonNull Button cancel, @NonNull LinearLayout generation1,
      @NonNull ImageView img, @NonNull ImageView imgBlood, @NonNull LinearLayout layBind,
      @NonNull LinearLayout layConnectSuccess, @NonNull LinearLayout layNoBind,
      @NonNull LinearLayout layUnfindDevice, @NonNull Button retry, @NonNull TextView timer) {
    this.rootView = rootView;
    this.bindDevice = bindDevice;
    this.cancel = cancel;
    this.generation1 = generation1;
    this.img = img;
    this.imgBlood = imgBlood;
    this.layBind = layBind;
    this.layConnectSuccess = layConnectSuccess;
    this.layNoBind = layNoBind;
    this.layUnfindDevice = layUnfindDevice;
    this.retry = retry;
    this.timer = timer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the caller is responsible for adding getRoot to
   * a container.
   */
  @NonNull
  public static ActivityBindWeightEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWeightEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's root for bind.
    // The manual addView below runs only when attachToParent is true and then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_bind_weight_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable tracks the lookup in progress, so after a break it still names the first view
   * that was not found. If bindDevice, cancel and generation1 are found but img is missing, the
   * seven later lookups never run and the message reports img.
   */
  @NonNull
  public static ActivityBindWeightEquipmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Ids come from com.soldario.technology.R; a view is found only if its id equals one in this
      // inflated tree.
      id = com.soldario.technology.R.id.bindDevice;
      TextView bindDevice = ViewBindings.findChildViewById(rootView, id);
      if (bindDevice == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.generation1;
      LinearLayout generation1 = ViewBindings.findChildViewById(rootView, id);
      if (generation1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.imgBlood;
      ImageView imgBlood = ViewBindings.findChildViewById(rootView, id);
      if (imgBlood == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.lay_Bind;
      LinearLayout layBind = ViewBindings.findChildViewById(rootView, id);
      if (layBind == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.layConnectSuccess;
      LinearLayout layConnectSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layConnectSuccess == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.lay_noBind;
      LinearLayout layNoBind = ViewBindings.findChildViewById(rootView, id);
      if (layNoBind == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.lay_unfind_device;
      LinearLayout layUnfindDevice = ViewBindings.findChildViewById(rootView, id);
      if (layUnfindDevice == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // Runs only when none of the eleven lookups returned null. This is also where the cast of
      // rootView takes place.
      return new ActivityBindWeightEquipmentBinding((LinearLayout) rootView, bindDevice, cancel,
          generation1, img, imgBlood, layBind, layConnectSuccess, layNoBind, layUnfindDevice, retry,
          timer);
    }
    // Converts the failing id to its package:type/entry name. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
