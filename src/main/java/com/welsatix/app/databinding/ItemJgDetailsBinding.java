/*
 * Binds the item_jg_details layout to a holder for eight required views under a LinearLayout root:
 * a content TextView, two CircleImageView heads, a RoundedImageView, and TextViews for state, tc,
 * tc1 and time. The image types come from the circleimageview and roundedimageview libraries.
 * inflate creates the tree and delegates to bind. bind resolves every id from com.welsatix.app.R
 * in declaration order. It returns only when all eight are found, and otherwise reports the first
 * missing one through a NullPointerException.
 */
package com.welsatix.app.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemJgDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemJgDetailsContent;

  @NonNull
  public final CircleImageView itemJgDetailsHead;

  @NonNull
  public final CircleImageView itemJgDetailsHead1;

  @NonNull
  public final RoundedImageView itemJgDetailsImg;

  @NonNull
  public final TextView itemJgDetailsState;

  @NonNull
  public final TextView itemJgDetailsTc;

  @NonNull
  public final TextView itemJgDetailsTc1;

  @NonNull
  public final TextView itemJgDetailsTime;

  private ItemJgDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemJgDetailsContent, @NonNull CircleImageView itemJgDetailsHead,
      @NonNull CircleImageView itemJgDetailsHead1, @NonNull RoundedImageView itemJgDetailsImg,
      @NonNull TextView itemJgDetailsState, @NonNull TextView itemJgDetailsTc,
      @NonNull TextView itemJgDetailsTc1, @NonNull TextView itemJgDetailsTime) {
    this.rootView = rootView;
    this.itemJgDetailsContent = itemJgDetailsContent;
    this.itemJgDetailsHead = itemJgDetailsHead;
    this.itemJgDetailsHead1 = itemJgDetailsHead1;
    this.itemJgDetailsImg = itemJgDetailsImg;
    this.itemJgDetailsState = itemJgDetailsState;
    this.itemJgDetailsTc = itemJgDetailsTc;
    this.itemJgDetailsTc1 = itemJgDetailsTc1;
    this.itemJgDetailsTime = itemJgDetailsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJgDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; the root is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_jg_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJgDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    @SuppressLint("ResourceType")
	int id;
    // Each lookup checks for null and breaks with id set to the view just tried. For example, if
    // content, head, head1 and img are found but item_jg_details_state is not, the message names
    // item_jg_details_state, and tc, tc1 and time are never looked up.
    missingId: {
      id = R.id.item_jg_details_content;
      TextView itemJgDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (itemJgDetailsContent == null) {
        break missingId;
      }

      id = R.id.item_jg_details_head;
      // findChildViewById returns whatever view has this id typed as CircleImageView; a view of
      // another class under this id would fail with a ClassCastException rather than the
      // missing-view message.
      CircleImageView itemJgDetailsHead = ViewBindings.findChildViewById(rootView, id);
      if (itemJgDetailsHead == null) {
        break missingId;
      }

      id = R.id.item_jg_details_head1;
      CircleImageView itemJgDetailsHead1 = ViewBindings.findChildViewById(rootView, id);
      if (itemJgDetailsHead1 == null) {
        break missingId;
      }

      id = R.id.item_jg_details_img;
      // Same rule for RoundedImageView: the view found under item_jg_details_img must be of that
      // class, or the assignment's cast throws.
      RoundedImageView itemJgDetailsImg = ViewBindings.findChildViewById(rootView, id);
      if (itemJgDetailsImg == null) {
        break missingId;
      }

      id = R.id.item_jg_details_state;
      TextView itemJgDetailsState = ViewBindings.findChildViewById(rootView, id);
      if (itemJgDetailsState == null) {
        break missingId;
      }

      id = R.id.item_jg_details_tc;
      TextView itemJgDetailsTc = ViewBindings.findChildViewById(rootView, id);
      if (itemJgDetailsTc == null) {
        break missingId;
      }

      id = R.id.item_jg_details_tc1;
      TextView itemJgDetailsTc1 = ViewBindings.findChildViewById(rootView, id);
      if (itemJgDetailsTc1 == null) {
        break missingId;
      }

      id = R.id.item_jg_details_time;
      TextView itemJgDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (itemJgDetailsTime == null) {
        break missingId;
      }

      // The eight children are passed in the constructor's parameter order, and only the root
      // needs an explicit cast, to LinearLayout.
      return new ItemJgDetailsBinding((LinearLayout) rootView, itemJgDetailsContent,
          itemJgDetailsHead, itemJgDetailsHead1, itemJgDetailsImg, itemJgDetailsState,
          itemJgDetailsTc, itemJgDetailsTc1, itemJgDetailsTime);
    }
    // The name of the missing id, in the package:type/entry form getResourceName returns, is
    // appended to the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
