/*
 * Holds direct, typed references to the views of the activity_euquipment_update layout, so callers
 * need no repeated findViewById calls. Callers get an instance from inflate, which builds the view
 * tree and hands it to bind, or they call bind on a tree that is already inflated. bind looks up
 * each required child in a fixed order and either builds the binding or throws, so an instance
 * exists only when every view was found.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityEuquipmentUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final TextView firmwareInfo;

  @NonNull
  public final LinearLayout layBind;

  @NonNull
  public final TextView tvUpdate;

  private ActivityEuquipmentUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
      @NonNull TextView firmwareInfo, @NonNull LinearLayout layBind, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.firmwareInfo = firmwareInfo;
    this.layBind = layBind;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityEuquipmentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEuquipmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; when attachToParent is true the root is added afterward
    // with addView, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_euquipment_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEuquipmentUpdateBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the latest ID looked up, so leaving this block early leaves it naming the
    // first missing view in this order; if btnUpdate is found but firmwareInfo is not, the message
    // names firmwareInfo.
    missingId: {
      id = com.soldario.technology.R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.firmwareInfo;
      TextView firmwareInfo = ViewBindings.findChildViewById(rootView, id);
      if (firmwareInfo == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.lay_Bind;
      LinearLayout layBind = ViewBindings.findChildViewById(rootView, id);
      if (layBind == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityEuquipmentUpdateBinding((LinearLayout) rootView, btnUpdate, firmwareInfo,
          layBind, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
