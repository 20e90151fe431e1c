/*
 * Binds the pop_bubble_view layout, whose LinearLayout root must contain eight LinearLayout
 * children named one through eight. inflate() builds the tree and passes its root to bind(), which
 * looks up each child by id in a fixed order and stops at the first one absent. A returned binding
 * therefore holds all eight views, and a failure surfaces as a NullPointerException naming the id
 * that was not found.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class PopBubbleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBubbleEight;

  @NonNull
  public final LinearLayout llBubbleFive;

  @NonNull
  public final LinearLayout llBubbleFour;

  @NonNull
  public final LinearLayout llBubbleOne;

  @NonNull
  public final LinearLayout llBubbleSeven;

  @NonNull
  public final LinearLayout llBubbleSix;

  @NonNull
  public final LinearLayout llBubbleThree;

  @NonNull
  public final LinearLayout llBubbleTwo;

  /**
   * Parameters follow the alphabetical order of the field names, not the bubble numbers, so eight
   * comes first and two last; bind() passes them in exactly that order, and since all share one
   * type a swap would still compile.
   */
  private PopBubbleViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBubbleEight,
      @NonNull LinearLayout llBubbleFive, @NonNull LinearLayout llBubbleFour,
      @NonNull LinearLayout llBubbleOne, @NonNull LinearLayout llBubbleSeven,
      @NonNull LinearLayout llBubbleSix, @NonNull LinearLayout llBubbleThree,
      @NonNull LinearLayout llBubbleTwo) {
    this.rootView = rootView;
    this.llBubbleEight = llBubbleEight;
    this.llBubbleFive = llBubbleFive;
    this.llBubbleFour = llBubbleFour;
    this.llBubbleOne = llBubbleOne;
    this.llBubbleSeven = llBubbleSeven;
    this.llBubbleSix = llBubbleSix;
    this.llBubbleThree = llBubbleThree;
    this.llBubbleTwo = llBubbleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBubbleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root, which bind() needs; the
    // optional addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_bubble_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBubbleViewBinding bind(@NonNull View rootView) {
    // The lookups run in the same alphabetical order; if both ll_bubble_four and ll_bubble_two are
    // absent, the block breaks at four, id keeps R.id.ll_bubble_four and two is never searched, so
    // only the first gap is reported.
    int id;
    missingId: {
      id = R.id.ll_bubble_eight;
      LinearLayout llBubbleEight = ViewBindings.findChildViewById(rootView, id);
      if (llBubbleEight == null) {
        break missingId;
      }

      id = R.id.ll_bubble_five;
      LinearLayout llBubbleFive = ViewBindings.findChildViewById(rootView, id);
      if (llBubbleFive == null) {
        break missingId;
      }

      id = R.id.ll_bubble_four;
      LinearLayout llBubbleFour = ViewBindings.findChildViewById(rootView, id);
      if (llBubbleFour == null) {
        break missingId;
      }

      id = R.id.ll_bubble_one;
      LinearLayout llBubbleOne = ViewBindings.findChildViewById(rootView, id);
      if (llBubbleOne == null) {
        break missingId;
      }

      id = R.id.ll_bubble_seven;
      LinearLayout llBubbleSeven = ViewBindings.findChildViewById(rootView, id);
      if (llBubbleSeven == null) {
        break missingId;
      }

      id = R.id.ll_bubble_six;
      LinearLayout llBubbleSix = ViewBindings.findChildViewById(rootView, id);
      if (llBubbleSix == null) {
        break missingId;
      }

      id = R.id.ll_bubble_three;
      LinearLayout llBubbleThree = ViewBindings.findChildViewById(rootView, id);
      if (llBubbleThree == null) {
        break missingId;
      }

      id = R.id.ll_bubble_two;
      LinearLayout llBubbleTwo = ViewBindings.findChildViewById(rootView, id);
      if (llBubbleTwo == null) {
        break missingId;
      }

      // Reached only when all eight lookups found views; the cast requires the layout's root to be
      // a LinearLayout, otherwise ClassCastException is thrown.
      return new PopBubbleViewBinding((LinearLayout) rootView, llBubbleEight, llBubbleFive,
          llBubbleFour, llBubbleOne, llBubbleSeven, llBubbleSix, llBubbleThree, llBubbleTwo);
    }
    // getResourceName gives the package:type/name form of the stored id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
