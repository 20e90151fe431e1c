/*
 * Ties the fragment_special_area layout to typed fields. inflate builds the tree and calls bind,
 * which finds six views under the LinearLayout root: the bg ImageView, a SwipeRefreshLayout, two
 * TextViews, the llContent LinearLayout and a SwipUpScrollView. It then passes them all to the
 * private constructor. The fields are final and are set once there.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.welsatix.app.widget.SwipUpScrollView;

public final class FragmentSpecialAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * dataRefresh is the androidx SwipeRefreshLayout, so its refresh callbacks come from that class.
   */
  @NonNull
  public final SwipeRefreshLayout dataRefresh;

  @NonNull
  public final TextView indoucation;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as SwipUpScrollView, so the view with this id must be of that class.
   */
  @NonNull
  public final SwipUpScrollView scollview;

  @NonNull
  public final TextView textView;

  private FragmentSpecialAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg,
      @NonNull SwipeRefreshLayout dataRefresh, @NonNull TextView indoucation,
      @NonNull LinearLayout llContent, @NonNull SwipUpScrollView scollview,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.bg = bg;
    this.dataRefresh = dataRefresh;
    this.indoucation = indoucation;
    this.llContent = llContent;
    this.scollview = scollview;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to anything, and its root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so a given parent only supplies LayoutParams; addView below
    // attaches the tree and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_special_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialAreaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is bg, dataRefresh, indoucation, llContent, scollview, textView, and id is set
    // before each search. If the first three are found but ll_content is not, id still holds
    // ll_content's id when the break happens.
    missingId: {
      id = com.soldario.technology.R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.dataRefresh;
      SwipeRefreshLayout dataRefresh = ViewBindings.findChildViewById(rootView, id);
      if (dataRefresh == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.indoucation;
      TextView indoucation = ViewBindings.findChildViewById(rootView, id);
      if (indoucation == null) {
        break missingId;
      }

      // ll_content and scollview use the app's own R, and the other ids use
      // com.soldario.technology.R. Every id must match one assigned in fragment_special_area.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Like ll_content, this id comes from the app's R, so the layout must assign the id from
      // that class.
      id = R.id.scollview;
      SwipUpScrollView scollview = ViewBindings.findChildViewById(rootView, id);
      if (scollview == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The constructor runs only after all six lookups succeed, and it requires a LinearLayout
      // root.
      return new FragmentSpecialAreaBinding((LinearLayout) rootView, bg, dataRefresh, indoucation,
          llContent, scollview, textView);
    }
    // The id left by the failing step is turned into a name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
