/*
 * Gives typed access to the fifteen views of the fragment_mytrain layout: three constraint
 * layouts, three buttons, a grid view, an image view, a linear and a relative layout, and several
 * text views. Either inflate overload inflates the layout and forwards its root to bind, which is
 * also usable on its own. bind checks the ids in declaration order and stops at the first one that
 * cannot be found, throwing a NullPointerException that carries the id's resource name. Only when
 * all fifteen resolve does it cast the root to LinearLayout and construct the binding, whose
 * fields never change after that.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class FragmentMytrainBinding implements ViewBinding {
  /**
   * The inflated root, private and returned by getRoot; bind casts the incoming root to
   * LinearLayout to obtain it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bindLay;

  @NonNull
  public final ConstraintLayout bindLayNoTraindata;

  @NonNull
  public final Button btnBindEquipment;

  @NonNull
  public final Button btnCustomTrain;

  @NonNull
  public final Button btnCustomTrain2;

  @NonNull
  public final TextView count;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final TextView gripData;

  @NonNull
  public final ImageView gripStart;

  @NonNull
  public final TextView gripTitle;

  @NonNull
  public final LinearLayout hasTraindata;

  @NonNull
  public final RelativeLayout noTraindata;

  @NonNull
  public final TextView tvGobuy;

  @NonNull
  public final TextView tvNoCustom;

  @NonNull
  public final ConstraintLayout unBindLay;

  /**
   * Private constructor used only by bind, which has already rejected any null view before calling
   * it.
   */
  private FragmentMytrainBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout bindLay,
      @NonNull ConstraintLayout bindLayNoTraindata, @NonNull Button btnBindEquipment,
      @NonNull Button btnCustomTrain, @NonNull Button btnCustomTrain2, @NonNull TextView count,
      @NonNull GridView gridview, @NonNull TextView gripData, @NonNull ImageView gripStart,
      @NonNull TextView gripTitle, @NonNull LinearLayout hasTraindata,
      @NonNull RelativeLayout noTraindata, @NonNull TextView tvGobuy, @NonNull TextView tvNoCustom,
      @NonNull ConstraintLayout unBindLay) {
    this.rootView = rootView;
    this.bindLay = bindLay;
    this.bindLayNoTraindata = bindLayNoTraindata;
    this.btnBindEquipment = btnBindEquipment;
    this.btnCustomTrain = btnCustomTrain;
    this.btnCustomTrain2 = btnCustomTrain2;
    this.count = count;
    this.gridview = gridview;
    this.gripData = gripData;
    this.gripStart = gripStart;
    this.gripTitle = gripTitle;
    this.hasTraindata = hasTraindata;
    this.noTraindata = noTraindata;
    this.tvGobuy = tvGobuy;
    this.tvNoCustom = tvNoCustom;
    this.unBindLay = unBindLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMytrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; layout params from a container are not
    // applied in this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMytrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can create matching layout params; false keeps
    // the returned view as the layout's own root.
    View root = inflater.inflate(R.layout.fragment_mytrain, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent is not allowed; the view is
      // attached only once inflation is complete.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMytrainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block on a missing view skips the constructor call and lands on
    // the error path after it.
    missingId: {
      id = com.soldario.technology.R.id.bind_lay;
      // The generic lookup is cast to the declared type on assignment, so a view with this id that
      // is not a ConstraintLayout throws ClassCastException instead of reaching the null check.
      ConstraintLayout bindLay = ViewBindings.findChildViewById(rootView, id);
      if (bindLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.bind_lay_no_traindata;
      ConstraintLayout bindLayNoTraindata = ViewBindings.findChildViewById(rootView, id);
      if (bindLayNoTraindata == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.btn_bind_equipment;
      Button btnBindEquipment = ViewBindings.findChildViewById(rootView, id);
      if (btnBindEquipment == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.btn_custom_train;
      Button btnCustomTrain = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomTrain == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.btn_custom_train2;
      Button btnCustomTrain2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomTrain2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.gridview;
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.grip_data;
      TextView gripData = ViewBindings.findChildViewById(rootView, id);
      if (gripData == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.grip_start;
      ImageView gripStart = ViewBindings.findChildViewById(rootView, id);
      if (gripStart == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.grip_title;
      TextView gripTitle = ViewBindings.findChildViewById(rootView, id);
      if (gripTitle == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.has_traindata;
      LinearLayout hasTraindata = ViewBindings.findChildViewById(rootView, id);
      if (hasTraindata == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.no_traindata;
      RelativeLayout noTraindata = ViewBindings.findChildViewById(rootView, id);
      if (noTraindata == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_gobuy;
      TextView tvGobuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGobuy == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_no_custom;
      TextView tvNoCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCustom == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.unBind_lay;
      ConstraintLayout unBindLay = ViewBindings.findChildViewById(rootView, id);
      if (unBindLay == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout; a different root class throws here even
      // after every child lookup succeeded.
      return new FragmentMytrainBinding((LinearLayout) rootView, bindLay, bindLayNoTraindata,
          btnBindEquipment, btnCustomTrain, btnCustomTrain2, count, gridview, gripData, gripStart,
          gripTitle, hasTraindata, noTraindata, tvGobuy, tvNoCustom, unBindLay);
    }
    // id keeps the value of the lookup that failed, so if, say, only unBindLay is missing, the
    // message names that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
