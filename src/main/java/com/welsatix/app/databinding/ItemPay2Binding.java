/*
 * Binds the item_pay2 layout, sixteen views under a LinearLayout root, to typed fields: three
 * RoundCheckBoxView checks, three RelativeLayout containers named one, two and three, five
 * ImageViews and five TextViews. Both inflate overloads inflate the layout and pass it to bind,
 * the sole caller of the private constructor. bind looks each view up by id in field order and
 * throws on the first that is absent, so a returned instance never holds a null field.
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
import com.welsatix.app.widget.RoundCheckBoxView;

public final class ItemPay2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * alipayCheck, cbPay and wechatPayCheck are the three RoundCheckBoxView instances; bind looks
   * them up first, second and last.
   */
  @NonNull
  public final RoundCheckBoxView alipayCheck;

  @NonNull
  public final RoundCheckBoxView cbPay;

  @NonNull
  public final ImageView imageView90;

  @NonNull
  public final ImageView ivIconAli;

  @NonNull
  public final ImageView ivIconWeChat;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  /**
   * one, two and three are RelativeLayout containers. bind looks them up in the order one, three,
   * two, because it follows field order rather than the numbering.
   */
  @NonNull
  public final RelativeLayout one;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView157;

  @NonNull
  public final TextView textView158;

  @NonNull
  public final TextView textView159;

  @NonNull
  public final RelativeLayout three;

  @NonNull
  public final TextView tvIntegralTip;

  @NonNull
  public final RelativeLayout two;

  @NonNull
  public final RoundCheckBoxView wechatPayCheck;

  /**
   * Private; the arguments are stored as given, and bind passes them in the same order as the
   * fields are declared.
   */
  private ItemPay2Binding(@NonNull LinearLayout rootView,
      @NonNull RoundCheckBoxView alipayCheck, @NonNull RoundCheckBoxView cbPay,
      @NonNull ImageView imageView90, @NonNull ImageView ivIconAli,
      @NonNull ImageView ivIconWeChat, @NonNull ImageView ivThree, @NonNull ImageView ivTwo,
      @NonNull RelativeLayout one, @NonNull TextView textView115, @NonNull TextView textView157,
      @NonNull TextView textView158, @NonNull TextView textView159,
      @NonNull RelativeLayout three, @NonNull TextView tvIntegralTip,
      @NonNull RelativeLayout two, @NonNull RoundCheckBoxView wechatPayCheck) {
    this.rootView = rootView;
    this.alipayCheck = alipayCheck;
    this.cbPay = cbPay;
    this.imageView90 = imageView90;
    this.ivIconAli = ivIconAli;
    this.ivIconWeChat = ivIconWeChat;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.one = one;
    this.textView115 = textView115;
    this.textView157 = textView157;
    this.textView158 = textView158;
    this.textView159 = textView159;
    this.three = three;
    this.tvIntegralTip = tvIntegralTip;
    this.two = two;
    this.wechatPayCheck = wechatPayCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPay2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root for bind. When
    // attachToParent is true the view is added afterward, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_pay2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPay2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a failed search breaks out with id pointing at
    // that view. For example, if alipay_check and cb_pay are found but imageView90 is not, the
    // message names imageView90 and no later view is searched.
    missingId: {
      id = com.soldario.technology.R.id.alipay_check;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches.
      RoundCheckBoxView alipayCheck = ViewBindings.findChildViewById(rootView, id);
      if (alipayCheck == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.cb_pay;
      RoundCheckBoxView cbPay = ViewBindings.findChildViewById(rootView, id);
      if (cbPay == null) {
        break missingId;
      }

      id = R.id.imageView90;
      ImageView imageView90 = ViewBindings.findChildViewById(rootView, id);
      if (imageView90 == null) {
        break missingId;
      }

      id = R.id.iv_icon_ali;
      ImageView ivIconAli = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAli == null) {
        break missingId;
      }

      id = R.id.iv_icon_we_chat;
      ImageView ivIconWeChat = ViewBindings.findChildViewById(rootView, id);
      if (ivIconWeChat == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      // The ids are read from more than one R class, but the lookup compares only the int value,
      // so each constant must equal the id the layout actually assigned.
      id = com.soldario.technology.R.id.one;
      RelativeLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.textView115;
      TextView textView115 = ViewBindings.findChildViewById(rootView, id);
      if (textView115 == null) {
        break missingId;
      }

      id = R.id.textView157;
      TextView textView157 = ViewBindings.findChildViewById(rootView, id);
      if (textView157 == null) {
        break missingId;
      }

      id = R.id.textView158;
      TextView textView158 = ViewBindings.findChildViewById(rootView, id);
      if (textView158 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.textView159;
      TextView textView159 = ViewBindings.findChildViewById(rootView, id);
      if (textView159 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.three;
      RelativeLayout three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.tv_integral_tip;
      TextView tvIntegralTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralTip == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.two;
      RelativeLayout two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.wechat_pay_check;
      RoundCheckBoxView wechatPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayCheck == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new ItemPay2Binding((LinearLayout) rootView, alipayCheck, cbPay, imageView90, ivIconAli,
          ivIconWeChat, ivThree, ivTwo, one, textView115, textView157, textView158, textView159,
          three, tvIntegralTip, two, wechatPayCheck);
    }
    // getResourceName turns the int back into a package:id/name string for the message, and the
    // failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
