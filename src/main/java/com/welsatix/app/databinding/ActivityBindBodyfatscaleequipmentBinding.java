/*
 * Gives typed access to the activity_bind_bodyfatscaleequipment layout: a root LinearLayout
 * holding the chooseEquipment button, the layFind and layNoBind containers and xListView. Either
 * inflate overload builds the view tree and hands its root to bind, which finds each child by id
 * and only then calls the private constructor. bind can also be called on a tree inflated
 * elsewhere. If any child is absent, bind throws instead of returning a partly filled object, so
 * every public field of an instance is non-null.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityBindBodyfatscaleequipmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it receives, so the layout's top
   * element must be a LinearLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button chooseEquipment;

  @NonNull
  public final LinearLayout layFind;

  @NonNull
  public final LinearLayout layNoBind;

  @NonNull
  public final ListView xListView;

  private ActivityBindBodyfatscaleequipmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button chooseEquipment, @NonNull LinearLayout layFind,
      @NonNull LinearLayout layNoBind, @NonNull ListView xListView) {
    this.rootView = rootView;
    this.chooseEquipment = chooseEquipment;
    this.layFind = layFind;
    this.layNoBind = layNoBind;
    this.xListView = xListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller places getRoot itself.
   */
  @NonNull
  public static ActivityBindBodyfatscaleequipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBodyfatscaleequipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, and
    // attaching is then done by hand. With attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_bind_bodyfatscaleequipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The children are looked up in the order choose_equipment, lay_find, lay_noBind, xListView. If
   * lay_noBind is missing, xListView is never searched for and the exception names lay_noBind.
   */
  @NonNull
  public static ActivityBindBodyfatscaleequipmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.choose_equipment;
      Button chooseEquipment = ViewBindings.findChildViewById(rootView, id);
      if (chooseEquipment == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.lay_find;
      LinearLayout layFind = ViewBindings.findChildViewById(rootView, id);
      if (layFind == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.lay_noBind;
      LinearLayout layNoBind = ViewBindings.findChildViewById(rootView, id);
      if (layNoBind == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.xListView;
      ListView xListView = ViewBindings.findChildViewById(rootView, id);
      if (xListView == null) {
        break missingId;
      }

      return new ActivityBindBodyfatscaleequipmentBinding((LinearLayout) rootView, chooseEquipment,
          layFind, layNoBind, xListView);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
