/*
 * Binds the fragment_shrugtrain layout to a holder with three required views: shrugImg,
 * shrugTrainCount and shrugTrainDetial. inflate creates the tree and hands the root to bind, which
 * looks the views up by id in that order and stores them with the root as public final fields. A
 * binding is returned only when all three are found. Otherwise the id of the first absent view is
 * turned into its resource name for the thrown NullPointerException.
 */
package com.welsatix.app.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class FragmentShrugtrainBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final ImageView shrugImg;

  @NonNull
  public final TextView shrugTrainCount;

  @NonNull
  public final TextView shrugTrainDetial;

  private FragmentShrugtrainBinding(@NonNull PercentFrameLayout rootView,
      @NonNull ImageView shrugImg, @NonNull TextView shrugTrainCount,
      @NonNull TextView shrugTrainDetial) {
    this.rootView = rootView;
    this.shrugImg = shrugImg;
    this.shrugTrainCount = shrugTrainCount;
    this.shrugTrainDetial = shrugTrainDetial;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShrugtrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShrugtrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and, when attachToParent is true, added with addView just
    // below; a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.fragment_shrugtrain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShrugtrainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    @SuppressLint("ResourceType")
	int id;
    // Each failed lookup breaks out of this block with id still holding the id it failed on. For
    // example, if shrug_img and shrug_trainCount are found but shrug_train_detial is not, id ends
    // as shrug_train_detial's id, and that name goes into the message.
    missingId: {
      id = com.soldario.technology.R.id.shrug_img;
      ImageView shrugImg = ViewBindings.findChildViewById(rootView, id);
      if (shrugImg == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.shrug_trainCount;
      TextView shrugTrainCount = ViewBindings.findChildViewById(rootView, id);
      if (shrugTrainCount == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.shrug_train_detial;
      TextView shrugTrainDetial = ViewBindings.findChildViewById(rootView, id);
      if (shrugTrainDetial == null) {
        break missingId;
      }

      // The root must be a PercentFrameLayout, or this cast throws ClassCastException after every
      // child lookup has already succeeded.
      return new FragmentShrugtrainBinding((PercentFrameLayout) rootView, shrugImg,
          shrugTrainCount, shrugTrainDetial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
