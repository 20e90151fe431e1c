/*
 * Binds a layout of nine required child views (four LinearLayouts, two Buttons, two TextViews and
 * an ImageView) to typed, non-null fields. The inflate methods build the view tree and hand its
 * root to bind. bind looks up the children in field order and throws a NullPointerException naming
 * the first absent one; otherwise it passes all of them with the root to the private constructor.
 * Nothing is cached or shared across instances: each object refers only to the tree it was bound
 * to.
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

public final class ActivityBindBloodpressureequipmentBinding implements ViewBinding {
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
  public final LinearLayout layBind;

  @NonNull
  public final LinearLayout layNoBind;

  @NonNull
  public final LinearLayout layUnfindDevice;

  @NonNull
  public final Button retry;

  @NonNull
  public final TextView timer;

  /**
   * Argument order must match the order in bind's constructor call, since several parameters share
   * a type (four LinearLayouts, two Buttons, two TextViews) and a swap would still compile while
   * wiring the wrong views.
   */
  private ActivityBindBloodpressureequipmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindDevice, @NonNull Button cancel, @NonNull LinearLayout generation1,
      @NonNull ImageView img, @NonNull LinearLayout layBind, @NonNull LinearLayout layNoBind,
      @NonNull LinearLayout layUnfindDevice, @NonNull Button retry, @NonNull TextView timer) {
    this.rootView = rootView;
    this.bindDevice = bindDevice;
    this.cancel = cancel;
    this.generation1 = generation1;
    this.img = img;
    this.layBind = layBind;
    this.layNoBind = layNoBind;
    this.layUnfindDevice = layUnfindDevice;
    this.retry = retry;
    this.timer = timer;
  }

  /**
   * Returns the view passed to bind, whose type is fixed as LinearLayout by the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBloodpressureequipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBloodpressureequipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root rather than parent; when
    // attachToParent is true the root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_bloodpressureequipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBloodpressureequipmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The ids lay_Bind, lay_noBind and lay_unfind_device become layBind, layNoBind and
      // layUnfindDevice: each underscore is dropped and the letter after it upper-cased.
      id = com.soldario.technology.R.id.lay_Bind;
      LinearLayout layBind = ViewBindings.findChildViewById(rootView, id);
      if (layBind == null) {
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

      return new ActivityBindBloodpressureequipmentBinding((LinearLayout) rootView, bindDevice,
          cancel, generation1, img, layBind, layNoBind, layUnfindDevice, retry, timer);
    }
    // Only a break reaches here, so id is the lookup that failed; for a missing timer the message
    // ends with its resource name, one ending in id/timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
