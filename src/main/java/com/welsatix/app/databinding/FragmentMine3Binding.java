/*
 * Holds typed references to the thirteen required views of the fragment_mine3 layout, rooted at a
 * LinearLayout. inflate creates the tree and optionally attaches it, then hands the root to bind.
 * bind checks each id in order and constructs the holder only when all are present, otherwise it
 * throws for the first one missing. All thirteen ids also appear in FragmentMine2Binding, and each
 * is taken from the same R class as there.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.welsatix.app.widget.NoScrollGridView;

public final class FragmentMine3Binding implements ViewBinding {
  /**
   * The root given to bind and returned unchanged by getRoot; the public fields below are its
   * descendants and are never null in a built instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goSign;

  @NonNull
  public final TextView goUpgrade;

  @NonNull
  public final NoScrollGridView gridview;

  @NonNull
  public final ImageView helpExit;

  @NonNull
  public final ImageView imageMember;

  @NonNull
  public final TextView memberType;

  @NonNull
  public final NoScrollGridView moreServicesGridview;

  @NonNull
  public final RelativeLayout otherLay;

  @NonNull
  public final TextView signInfo;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userName;

  /**
   * Private, so only bind creates instances. The call at the end of bind must keep this parameter
   * order, since several neighbouring parameters share TextView or ImageView and a swap would
   * compile unnoticed.
   */
  private FragmentMine3Binding(@NonNull LinearLayout rootView, @NonNull TextView goSign,
      @NonNull TextView goUpgrade, @NonNull NoScrollGridView gridview,
      @NonNull ImageView helpExit, @NonNull ImageView imageMember, @NonNull TextView memberType,
      @NonNull NoScrollGridView moreServicesGridview, @NonNull RelativeLayout otherLay,
      @NonNull TextView signInfo, @NonNull TextView tvIntroduce, @NonNull TextView tvMember,
      @NonNull ImageView userHead, @NonNull TextView userName) {
    this.rootView = rootView;
    this.goSign = goSign;
    this.goUpgrade = goUpgrade;
    this.gridview = gridview;
    this.helpExit = helpExit;
    this.imageMember = imageMember;
    this.memberType = memberType;
    this.moreServicesGridview = moreServicesGridview;
    this.otherLay = otherLay;
    this.signInfo = signInfo;
    this.tvIntroduce = tvIntroduce;
    this.tvMember = tvMember;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMine3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMine3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while false leaves attaching to the explicit
    // addView below. The one-argument overload passes null and false, so the root is neither given
    // params from a container nor attached.
    View root = inflater.inflate(R.layout.fragment_mine3, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView runs on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMine3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null check breaks out with id left at the failed lookup's id, and code after the block
    // names it. For example, if user_name is the only absent view, the twelve earlier lookups
    // succeed, id ends at user_name's id, and the message ends in id/user_name.
    missingId: {
      id = com.soldario.technology.R.id.goSign;
      // The lookup's type comes from this variable. A view with the id but of another class throws
      // ClassCastException here, not the missing-view exception.
      TextView goSign = ViewBindings.findChildViewById(rootView, id);
      if (goSign == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.goUpgrade;
      TextView goUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (goUpgrade == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.gridview;
      NoScrollGridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.help_exit;
      ImageView helpExit = ViewBindings.findChildViewById(rootView, id);
      if (helpExit == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.image_member;
      ImageView imageMember = ViewBindings.findChildViewById(rootView, id);
      if (imageMember == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.memberType;
      TextView memberType = ViewBindings.findChildViewById(rootView, id);
      if (memberType == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.moreServicesGridview;
      NoScrollGridView moreServicesGridview = ViewBindings.findChildViewById(rootView, id);
      if (moreServicesGridview == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.other_lay;
      RelativeLayout otherLay = ViewBindings.findChildViewById(rootView, id);
      if (otherLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.signInfo;
      TextView signInfo = ViewBindings.findChildViewById(rootView, id);
      if (signInfo == null) {
        break missingId;
      }

      // tv_introduce and tv_member come from this module's R. The other ids here come from
      // com.soldario.technology.R.
      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.user_head;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast only after every child is found. If it is not a LinearLayout,
      // ClassCastException is thrown at this point.
      return new FragmentMine3Binding((LinearLayout) rootView, goSign, goUpgrade, gridview,
          helpExit, imageMember, memberType, moreServicesGridview, otherLay, signInfo, tvIntroduce,
          tvMember, userHead, userName);
    }
    // id holds the value set before the failed lookup, so the message names that view only and
    // says nothing about later ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
