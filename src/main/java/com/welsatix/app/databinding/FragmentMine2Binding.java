/*
 * Holds typed references to the views of the fragment_mine2 layout, so callers read fields instead
 * of looking views up by id. Either inflate overload builds the tree from that layout and passes
 * its root to bind, and bind can also be called directly on a tree inflated elsewhere. bind finds
 * all twenty-nine required children below the root in a fixed order. It then builds the holder
 * through the private constructor, or throws on the first child it cannot find. The root must be a
 * LinearLayout, because bind casts it just before construction, and an instance holds only these
 * final references.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.welsatix.app.widget.NoScrollGridView;

public final class FragmentMine2Binding implements ViewBinding {
  /**
   * The view handed to bind, kept private and reached only through getRoot; every public field
   * below is one of its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child found under the matching id in bind. None is null once an
   * instance exists, because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final TextView goFinish;

  @NonNull
  public final TextView goSign;

  @NonNull
  public final TextView goUpgrade;

  @NonNull
  public final NoScrollGridView gridview;

  @NonNull
  public final ImageView helpExit;

  @NonNull
  public final ImageView imageCopy;

  @NonNull
  public final ImageView imageEye;

  @NonNull
  public final ImageView imageMember;

  @NonNull
  public final TextView lastMonthEstimate;

  @NonNull
  public final TextView lastMonthSettlement;

  @NonNull
  public final LinearLayout layInvitationCode;

  @NonNull
  public final TextView memberType;

  @NonNull
  public final TextView monthEstimate;

  @NonNull
  public final NoScrollGridView moreServicesGridview;

  @NonNull
  public final LinearLayout myProfit;

  @NonNull
  public final RelativeLayout otherLay;

  @NonNull
  public final TextView signInfo;

  @NonNull
  public final TextView toDiamondsCount2;

  @NonNull
  public final TextView toDiamondsFinishNum2;

  @NonNull
  public final ProgressBar toDiamondsProgressBar;

  @NonNull
  public final TextView todayEarnings;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RelativeLayout zuanshiLay;

  /**
   * Private, so bind is the only way to get an instance. The call at the end of bind must pass
   * arguments in exactly this order: many parameters share the TextView type, so a swapped pair
   * would still compile but put each view in the other's field.
   */
  private FragmentMine2Binding(@NonNull LinearLayout rootView, @NonNull TextView goFinish,
      @NonNull TextView goSign, @NonNull TextView goUpgrade, @NonNull NoScrollGridView gridview,
      @NonNull ImageView helpExit, @NonNull ImageView imageCopy, @NonNull ImageView imageEye,
      @NonNull ImageView imageMember, @NonNull TextView lastMonthEstimate,
      @NonNull TextView lastMonthSettlement, @NonNull LinearLayout layInvitationCode,
      @NonNull TextView memberType, @NonNull TextView monthEstimate,
      @NonNull NoScrollGridView moreServicesGridview, @NonNull LinearLayout myProfit,
      @NonNull RelativeLayout otherLay, @NonNull TextView signInfo,
      @NonNull TextView toDiamondsCount2, @NonNull TextView toDiamondsFinishNum2,
      @NonNull ProgressBar toDiamondsProgressBar, @NonNull TextView todayEarnings,
      @NonNull TextView tv, @NonNull TextView tvIntroduce, @NonNull TextView tvInvitationCode,
      @NonNull TextView tvMember, @NonNull TextView tvMore, @NonNull ImageView userHead,
      @NonNull TextView userName, @NonNull RelativeLayout zuanshiLay) {
    // Only assigns; no checks happen here, since bind has already rejected null for every
    // argument.
    this.rootView = rootView;
    this.goFinish = goFinish;
    this.goSign = goSign;
    this.goUpgrade = goUpgrade;
    this.gridview = gridview;
    this.helpExit = helpExit;
    this.imageCopy = imageCopy;
    this.imageEye = imageEye;
    this.imageMember = imageMember;
    this.lastMonthEstimate = lastMonthEstimate;
    this.lastMonthSettlement = lastMonthSettlement;
    this.layInvitationCode = layInvitationCode;
    this.memberType = memberType;
    this.monthEstimate = monthEstimate;
    this.moreServicesGridview = moreServicesGridview;
    this.myProfit = myProfit;
    this.otherLay = otherLay;
    this.signInfo = signInfo;
    this.toDiamondsCount2 = toDiamondsCount2;
    this.toDiamondsFinishNum2 = toDiamondsFinishNum2;
    this.toDiamondsProgressBar = toDiamondsProgressBar;
    this.todayEarnings = todayEarnings;
    this.tv = tv;
    this.tvIntroduce = tvIntroduce;
    this.tvInvitationCode = tvInvitationCode;
    this.tvMember = tvMember;
    this.tvMore = tvMore;
    this.userHead = userHead;
    this.userName = userName;
    this.zuanshiLay = zuanshiLay;
  }

  /**
   * Returns the same object bind received, not a copy, so adding it to a container places all the
   * bound children with it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root gets no layout params from any container
   * and nothing is attached.
   */
  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params can be built from it; false keeps the
    // inflater from attaching, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_mine2, parent, false);
    // If attachToParent is true, parent must be non-null, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the root is already added to the
    // parent.
    return bind(root);
  }

  /**
   * Expects the root of fragment_mine2 or a tree carrying the same ids;
   * ViewBindings.findChildViewById searches the descendants of rootView for each id.
   */
  @NonNull
  public static FragmentMine2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the id that failed,
    // which the code after the block turns into a name. Only the return at the end skips that
    // code. For example, if user_head is absent, the break happens with id set to user_head's id,
    // and the message ends in a name such as ...:id/user_head.
    missingId: {
      // Most ids come from com.soldario.technology.R. Some, such as lastMonthEstimate and tv, come
      // from this module's R. An id moved between modules must stay reachable through the class
      // named on its line.
      id = com.soldario.technology.R.id.goFinish;
      // The generic lookup takes its type from the local variable. A view that has this id but is
      // not a TextView therefore fails with ClassCastException here rather than with the
      // NullPointerException below.
      TextView goFinish = ViewBindings.findChildViewById(rootView, id);
      if (goFinish == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so only one missing id is ever reported. If goSign and
      // zuanshi_lay were both absent, only goSign would appear in the message.
      id = com.soldario.technology.R.id.goSign;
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

      id = com.soldario.technology.R.id.image_copy;
      ImageView imageCopy = ViewBindings.findChildViewById(rootView, id);
      if (imageCopy == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.image_eye;
      ImageView imageEye = ViewBindings.findChildViewById(rootView, id);
      if (imageEye == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.image_member;
      ImageView imageMember = ViewBindings.findChildViewById(rootView, id);
      if (imageMember == null) {
        break missingId;
      }

      id = R.id.lastMonthEstimate;
      TextView lastMonthEstimate = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthEstimate == null) {
        break missingId;
      }

      id = R.id.lastMonthSettlement;
      TextView lastMonthSettlement = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthSettlement == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.lay_invitationCode;
      LinearLayout layInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (layInvitationCode == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.memberType;
      TextView memberType = ViewBindings.findChildViewById(rootView, id);
      if (memberType == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.monthEstimate;
      TextView monthEstimate = ViewBindings.findChildViewById(rootView, id);
      if (monthEstimate == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.moreServicesGridview;
      NoScrollGridView moreServicesGridview = ViewBindings.findChildViewById(rootView, id);
      if (moreServicesGridview == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.myProfit;
      LinearLayout myProfit = ViewBindings.findChildViewById(rootView, id);
      if (myProfit == null) {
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

      id = com.soldario.technology.R.id.toDiamonds_count2;
      TextView toDiamondsCount2 = ViewBindings.findChildViewById(rootView, id);
      if (toDiamondsCount2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.toDiamonds_finishNum2;
      TextView toDiamondsFinishNum2 = ViewBindings.findChildViewById(rootView, id);
      if (toDiamondsFinishNum2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.toDiamonds_progressBar;
      ProgressBar toDiamondsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (toDiamondsProgressBar == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.todayEarnings;
      TextView todayEarnings = ViewBindings.findChildViewById(rootView, id);
      if (todayEarnings == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_invitationCode;
      TextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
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

      id = com.soldario.technology.R.id.zuanshi_lay;
      RelativeLayout zuanshiLay = ViewBindings.findChildViewById(rootView, id);
      if (zuanshiLay == null) {
        break missingId;
      }

      // The cast happens only after all children are found. A root that is not a LinearLayout then
      // fails with ClassCastException instead of a missing-view message.
      return new FragmentMine2Binding((LinearLayout) rootView, goFinish, goSign, goUpgrade, gridview,
          helpExit, imageCopy, imageEye, imageMember, lastMonthEstimate, lastMonthSettlement,
          layInvitationCode, memberType, monthEstimate, moreServicesGridview, myProfit, otherLay,
          signInfo, toDiamondsCount2, toDiamondsFinishNum2, toDiamondsProgressBar, todayEarnings,
          tv, tvIntroduce, tvInvitationCode, tvMember, tvMore, userHead, userName, zuanshiLay);
    }
    // Reached only through a break, so id is the value assigned just before the failed lookup.
    // getResourceName gives the full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a caller that wants to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
