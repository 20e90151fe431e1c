/*
 * Binds the item_health_mydevice layout, whose root is a swipe menu layout holding six required
 * views, including a delete button. Both inflate overloads build the tree and pass it to bind.
 * bind looks up each view by id in a fixed order, casts the root to SwipeMenuLayout and calls the
 * private constructor. A missing id ends the lookups and raises a NullPointerException naming that
 * resource.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemHealthMydeviceBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TextView connectBtn;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final TextView deviceState;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  private ItemHealthMydeviceBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button btnDelete,
                                    @NonNull TextView connectBtn, @NonNull TextView deviceId,
                                    @NonNull TextView deviceState, @NonNull ImageView img,
                                    @NonNull TextView title) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.connectBtn = connectBtn;
    this.deviceId = deviceId;
    this.deviceState = deviceState;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthMydeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthMydeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done explicitly so bind gets the
    // layout's root.
    View root = inflater.inflate(R.layout.item_health_mydevice, parent, false);
    // A null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthMydeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnDelete;
      // btnDelete must be a Button; a view of another class under this id throws
      // ClassCastException at the assignment.
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.connectBtn;
      TextView connectBtn = ViewBindings.findChildViewById(rootView, id);
      if (connectBtn == null) {
        break missingId;
      }

      id = R.id.deviceId;
      TextView deviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.deviceState;
      TextView deviceState = ViewBindings.findChildViewById(rootView, id);
      if (deviceState == null) {
        break missingId;
      }

      // img's id resolves through another package's R class, not the app's.
      id = com.soldario.technology.R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // title's id is taken from the ButterKnife library's R class. The layout must therefore use
      // that same id resource for this view, or the lookup returns null.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The layout's root must be a SwipeMenuLayout
      // for this cast.
      return new ItemHealthMydeviceBinding((SwipeMenuLayout) rootView, btnDelete, connectBtn,
          deviceId, deviceState, img, title);
    }
    // For example, if deviceState is absent, the first three lookups succeed, id is
    // R.id.deviceState, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
