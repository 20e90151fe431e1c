/*
 * Binds the views of the fragment_myrecovery layout to typed fields, so callers reach them without
 * doing their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up 23 child ids in a fixed order and, only when all are found, passes them with
 * the root to the private constructor. The first id that fails to resolve stops the lookups and
 * becomes a NullPointerException naming that id, so a returned binding never holds a null view.
 * Every field is final and set once in the constructor.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class FragmentMyrecoveryBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to LinearLayout, and the root is
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the child view that bind found under the matching id. None is
   * null once the constructor runs, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final TextView allPlan;

  @NonNull
  public final TextView armTrain;

  @NonNull
  public final ConstraintLayout bindLay;

  @NonNull
  public final ConstraintLayout bindLayNoTraindata;

  @NonNull
  public final Button btnBindEquipment;

  @NonNull
  public final Button btnCustomTrain;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView fingerTrain;

  @NonNull
  public final ImageView gripStart;

  @NonNull
  public final TextView gripTitle;

  @NonNull
  public final TextView gripTrain;

  @NonNull
  public final RelativeLayout noTraindata;

  @NonNull
  public final TextView record;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView trainCountTV;

  @NonNull
  public final LinearLayout trainGroup;

  @NonNull
  public final NestedScrollView trainLay;

  @NonNull
  public final TextView trainTv;

  @NonNull
  public final TextView tvGobuy;

  @NonNull
  public final ConstraintLayout unBindLay;

  @NonNull
  public final RecyclerView waitingItemRecycle;

  @NonNull
  public final TextView wristTrain;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   * Parameters follow the same order as the lookups in bind.
   */
  private FragmentMyrecoveryBinding(@NonNull LinearLayout rootView, @NonNull TextView allPlan,
      @NonNull TextView armTrain, @NonNull ConstraintLayout bindLay,
      @NonNull ConstraintLayout bindLayNoTraindata, @NonNull Button btnBindEquipment,
      @NonNull Button btnCustomTrain, @NonNull TextView count, @NonNull TextView description,
      @NonNull TextView fingerTrain, @NonNull ImageView gripStart, @NonNull TextView gripTitle,
      @NonNull TextView gripTrain, @NonNull RelativeLayout noTraindata, @NonNull TextView record,
      @NonNull TextView title, @NonNull TextView trainCountTV, @NonNull LinearLayout trainGroup,
      @NonNull NestedScrollView trainLay, @NonNull TextView trainTv, @NonNull TextView tvGobuy,
      @NonNull ConstraintLayout unBindLay, @NonNull RecyclerView waitingItemRecycle,
      @NonNull TextView wristTrain) {
    this.rootView = rootView;
    this.allPlan = allPlan;
    this.armTrain = armTrain;
    this.bindLay = bindLay;
    this.bindLayNoTraindata = bindLayNoTraindata;
    this.btnBindEquipment = btnBindEquipment;
    this.btnCustomTrain = btnCustomTrain;
    this.count = count;
    this.description = description;
    this.fingerTrain = fingerTrain;
    this.gripStart = gripStart;
    this.gripTitle = gripTitle;
    this.gripTrain = gripTrain;
    this.noTraindata = noTraindata;
    this.record = record;
    this.title = title;
    this.trainCountTV = trainCountTV;
    this.trainGroup = trainGroup;
    this.trainLay = trainLay;
    this.trainTv = trainTv;
    this.tvGobuy = tvGobuy;
    this.unBindLay = unBindLay;
    this.waitingItemRecycle = waitingItemRecycle;
    this.wristTrain = wristTrain;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentMyrecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always called with attach set to false, so it returns the layout's own root
   * rather than parent, while a non-null parent still lets it build layout params. When
   * attachToParent is true the root is added afterwards, which needs a non-null parent; otherwise
   * addView is called on null and throws NullPointerException.
   */
  @NonNull
  public static FragmentMyrecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_myrecovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every child view under rootView and builds the binding, or throws when any required
   * view is absent. The final cast to LinearLayout throws ClassCastException if rootView has
   * another type, even when all children were found.
   */
  @NonNull
  public static FragmentMyrecoveryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // The labeled block ends either in the return or, through a break, in the throw after it. id
    // always holds the last id tried, so after a break it is the missing one.
    missingId: {
      // Lookups run in a fixed order. If allPlan and record were both missing, only allPlan would
      // be reported, because the first break ends the search.
      id = com.soldario.technology.R.id.allPlan;
      TextView allPlan = ViewBindings.findChildViewById(rootView, id);
      if (allPlan == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.armTrain;
      TextView armTrain = ViewBindings.findChildViewById(rootView, id);
      if (armTrain == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.bind_lay;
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

      id = com.soldario.technology.R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.fingerTrain;
      TextView fingerTrain = ViewBindings.findChildViewById(rootView, id);
      if (fingerTrain == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.grip_start;
      // findChildViewById is generic, so the assignment casts the result. A view of another type
      // under this id throws ClassCastException here rather than the missing-view error.
      ImageView gripStart = ViewBindings.findChildViewById(rootView, id);
      if (gripStart == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.grip_title;
      TextView gripTitle = ViewBindings.findChildViewById(rootView, id);
      if (gripTitle == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.gripTrain;
      TextView gripTrain = ViewBindings.findChildViewById(rootView, id);
      if (gripTrain == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.no_traindata;
      RelativeLayout noTraindata = ViewBindings.findChildViewById(rootView, id);
      if (noTraindata == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.record;
      TextView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      // The id for title is read from butterknife.R, not from com.soldario.technology.R like the
      // others. The layout's title view must carry that same int value for the lookup to find it.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.trainCountTV;
      TextView trainCountTV = ViewBindings.findChildViewById(rootView, id);
      if (trainCountTV == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.trainGroup;
      LinearLayout trainGroup = ViewBindings.findChildViewById(rootView, id);
      if (trainGroup == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.trainLay;
      NestedScrollView trainLay = ViewBindings.findChildViewById(rootView, id);
      if (trainLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.train_tv;
      TextView trainTv = ViewBindings.findChildViewById(rootView, id);
      if (trainTv == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_gobuy;
      TextView tvGobuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGobuy == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.unBind_lay;
      ConstraintLayout unBindLay = ViewBindings.findChildViewById(rootView, id);
      if (unBindLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.waitingItemRecycle;
      RecyclerView waitingItemRecycle = ViewBindings.findChildViewById(rootView, id);
      if (waitingItemRecycle == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.wristTrain;
      TextView wristTrain = ViewBindings.findChildViewById(rootView, id);
      if (wristTrain == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The argument order must match the constructor,
      // because many neighbouring parameters share the TextView type and a swap would still
      // compile.
      return new FragmentMyrecoveryBinding((LinearLayout) rootView, allPlan, armTrain, bindLay,
          bindLayNoTraindata, btnBindEquipment, btnCustomTrain, count, description, fingerTrain,
          gripStart, gripTitle, gripTrain, noTraindata, record, title, trainCountTV, trainGroup,
          trainLay, trainTv, tvGobuy, unBindLay, waitingItemRecycle, wristTrain);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. If
    // rootView's resources do not know the id, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so a layout missing a view crashes at bind
    // time with the view's name rather than leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
