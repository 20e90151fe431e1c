/*
 * Holds typed references to the child views of the activity_buying_courses layout, so callers
 * reach each one through a final field instead of repeated lookups. Both inflate overloads build
 * the view tree and hand its root to bind. bind can also be called on a root inflated elsewhere.
 * It resolves each required id in a fixed order, wraps the three included sub-layouts in their own
 * binding objects, and only then calls the private constructor. A missing view, or a root that is
 * not a LinearLayout, ends construction with an exception, so a half-filled binding is never
 * returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityBuyingCoursesBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as LinearLayout because bind casts the root to
   * that class before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final ConstraintLayout csPayMode;

  @NonNull
  public final ImageView imageView85;

  @NonNull
  public final ImageView imageView86;

  @NonNull
  public final ImageView imageView88;

  @NonNull
  public final ImageView imageView89;

  /**
   * This is the binding object of an included layout rather than a view; bind builds it with
   * TitleBarBinding.bind on the view found under the include24 id.
   */
  @NonNull
  public final TitleBarBinding include24;

  /**
   * payMode and payPoint are likewise bindings over included views, built in bind by
   * ItemPay2Binding.bind and PointPayBinding.bind.
   */
  @NonNull
  public final ItemPay2Binding payMode;

  @NonNull
  public final PointPayBinding payPoint;

  @NonNull
  public final ConstraintLayout payPrepare;

  @NonNull
  public final ImageView push;

  @NonNull
  public final TextView textView145;

  @NonNull
  public final TextView textView147;

  @NonNull
  public final TextView textView150;

  @NonNull
  public final TextView textView152;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final TextView textView154;

  @NonNull
  public final TextView textView155;

  @NonNull
  public final TextView textView156;

  @NonNull
  public final TextView textView161;

  @NonNull
  public final ImageView titleLine;

  @NonNull
  public final TextView tvChangeAccount;

  @NonNull
  public final TextView tvLoginStyle;

  @NonNull
  public final TextView tvNikename;

  @NonNull
  public final TextView tvPreparePay;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvShifu;

  /**
   * Private, so bind is the only way to create an instance; by the time this runs, every argument
   * has already been found and checked non-null.
   */
  private ActivityBuyingCoursesBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout18, @NonNull ConstraintLayout constraintLayout19,
      @NonNull ConstraintLayout constraintLayout20, @NonNull ConstraintLayout csPayMode,
      @NonNull ImageView imageView85, @NonNull ImageView imageView86, @NonNull ImageView imageView88,
      @NonNull ImageView imageView89, @NonNull TitleBarBinding include24,
      @NonNull ItemPay2Binding payMode, @NonNull PointPayBinding payPoint,
      @NonNull ConstraintLayout payPrepare, @NonNull ImageView push, @NonNull TextView textView145,
      @NonNull TextView textView147, @NonNull TextView textView150, @NonNull TextView textView152,
      @NonNull TextView textView153, @NonNull TextView textView154, @NonNull TextView textView155,
      @NonNull TextView textView156, @NonNull TextView textView161, @NonNull ImageView titleLine,
      @NonNull TextView tvChangeAccount, @NonNull TextView tvLoginStyle,
      @NonNull TextView tvNikename, @NonNull TextView tvPreparePay, @NonNull TextView tvRightText,
      @NonNull TextView tvShifu) {
    this.rootView = rootView;
    this.constraintLayout18 = constraintLayout18;
    this.constraintLayout19 = constraintLayout19;
    this.constraintLayout20 = constraintLayout20;
    this.csPayMode = csPayMode;
    this.imageView85 = imageView85;
    this.imageView86 = imageView86;
    this.imageView88 = imageView88;
    this.imageView89 = imageView89;
    this.include24 = include24;
    this.payMode = payMode;
    this.payPoint = payPoint;
    this.payPrepare = payPrepare;
    this.push = push;
    this.textView145 = textView145;
    this.textView147 = textView147;
    this.textView150 = textView150;
    this.textView152 = textView152;
    this.textView153 = textView153;
    this.textView154 = textView154;
    this.textView155 = textView155;
    this.textView156 = textView156;
    this.textView161 = textView161;
    this.titleLine = titleLine;
    this.tvChangeAccount = tvChangeAccount;
    this.tvLoginStyle = tvLoginStyle;
    this.tvNikename = tvNikename;
    this.tvPreparePay = tvPreparePay;
    this.tvRightText = tvRightText;
    this.tvShifu = tvShifu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent-derived layout
   * params until it is added somewhere.
   */
  @NonNull
  public static ActivityBuyingCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyingCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params from parent without
    // attaching the view. Attaching is done by hand below, so bind always receives the layout's
    // own root and never the parent.
    View root = inflater.inflate(R.layout.activity_buying_courses, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly; a null parent with true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs 29 lookups in field order and stops at the first one that fails. Because id is
   * reassigned before each lookup, the error path always reports the id of the view that was
   * missing.
   */
  @NonNull
  public static ActivityBuyingCoursesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // The labeled block lets any failed check skip the constructor call and fall through to the
    // shared error code after the block.
    missingId: {
      id = R.id.constraintLayout18;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared type on assignment, so a view with this id but another class fails
      // here with ClassCastException.
      ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.constraintLayout19;
      ConstraintLayout constraintLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout19 == null) {
        break missingId;
      }

      id = R.id.constraintLayout20;
      ConstraintLayout constraintLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout20 == null) {
        break missingId;
      }

      // This id is read from com.soldario.technology.R, while others come from this package's R;
      // each constant must match the id used in the inflated layout, or the lookup returns null.
      id = com.soldario.technology.R.id.cs_pay_mode;
      ConstraintLayout csPayMode = ViewBindings.findChildViewById(rootView, id);
      if (csPayMode == null) {
        break missingId;
      }

      id = R.id.imageView85;
      ImageView imageView85 = ViewBindings.findChildViewById(rootView, id);
      if (imageView85 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.imageView86;
      ImageView imageView86 = ViewBindings.findChildViewById(rootView, id);
      if (imageView86 == null) {
        break missingId;
      }

      id = R.id.imageView88;
      ImageView imageView88 = ViewBindings.findChildViewById(rootView, id);
      if (imageView88 == null) {
        break missingId;
      }

      id = R.id.imageView89;
      ImageView imageView89 = ViewBindings.findChildViewById(rootView, id);
      if (imageView89 == null) {
        break missingId;
      }

      id = R.id.include24;
      View include24 = ViewBindings.findChildViewById(rootView, id);
      if (include24 == null) {
        break missingId;
      }
      // Any exception thrown inside TitleBarBinding.bind propagates out of this method unchanged;
      // the missing-id message below covers only the ids looked up in this method.
      TitleBarBinding binding_include24 = TitleBarBinding.bind(include24);

      id = com.soldario.technology.R.id.pay_mode;
      View payMode = ViewBindings.findChildViewById(rootView, id);
      if (payMode == null) {
        break missingId;
      }
      // The included view found under pay_mode is wrapped the same way; failures inside
      // ItemPay2Binding.bind are not reported through the label below.
      ItemPay2Binding binding_payMode = ItemPay2Binding.bind(payMode);

      id = com.soldario.technology.R.id.pay_point;
      View payPoint = ViewBindings.findChildViewById(rootView, id);
      if (payPoint == null) {
        break missingId;
      }
      // Same wrapping for the view found under pay_point, done by PointPayBinding.bind.
      PointPayBinding binding_payPoint = PointPayBinding.bind(payPoint);

      id = R.id.pay_prepare;
      ConstraintLayout payPrepare = ViewBindings.findChildViewById(rootView, id);
      if (payPrepare == null) {
        break missingId;
      }

      id = R.id.push;
      ImageView push = ViewBindings.findChildViewById(rootView, id);
      if (push == null) {
        break missingId;
      }

      id = R.id.textView145;
      TextView textView145 = ViewBindings.findChildViewById(rootView, id);
      if (textView145 == null) {
        break missingId;
      }

      id = R.id.textView147;
      TextView textView147 = ViewBindings.findChildViewById(rootView, id);
      if (textView147 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.textView150;
      TextView textView150 = ViewBindings.findChildViewById(rootView, id);
      if (textView150 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.textView152;
      TextView textView152 = ViewBindings.findChildViewById(rootView, id);
      if (textView152 == null) {
        break missingId;
      }

      id = R.id.textView153;
      TextView textView153 = ViewBindings.findChildViewById(rootView, id);
      if (textView153 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.textView154;
      TextView textView154 = ViewBindings.findChildViewById(rootView, id);
      if (textView154 == null) {
        break missingId;
      }

      id = R.id.textView155;
      TextView textView155 = ViewBindings.findChildViewById(rootView, id);
      if (textView155 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.textView156;
      TextView textView156 = ViewBindings.findChildViewById(rootView, id);
      if (textView156 == null) {
        break missingId;
      }

      id = R.id.textView161;
      TextView textView161 = ViewBindings.findChildViewById(rootView, id);
      if (textView161 == null) {
        break missingId;
      }

      id = R.id.title_line;
      ImageView titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_change_account;
      TextView tvChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAccount == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_login_style;
      TextView tvLoginStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginStyle == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_nikename;
      TextView tvNikename = ViewBindings.findChildViewById(rootView, id);
      if (tvNikename == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_prepare_pay;
      TextView tvPreparePay = ViewBindings.findChildViewById(rootView, id);
      if (tvPreparePay == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_shifu;
      TextView tvShifu = ViewBindings.findChildViewById(rootView, id);
      if (tvShifu == null) {
        break missingId;
      }

      // The cast is the final check: a root of another ViewGroup class that still contains all 29
      // ids fails here with ClassCastException.
      return new ActivityBuyingCoursesBinding((LinearLayout) rootView, constraintLayout18,
          constraintLayout19, constraintLayout20, csPayMode, imageView85, imageView86, imageView88,
          imageView89, binding_include24, binding_payMode, binding_payPoint, payPrepare, push,
          textView145, textView147, textView150, textView152, textView153, textView154, textView155,
          textView156, textView161, titleLine, tvChangeAccount, tvLoginStyle, tvNikename,
          tvPreparePay, tvRightText, tvShifu);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, an entry
    // named push appears as <package>:id/push. If the id has no name in these resources,
    // Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
