/*
 * Binds activity_choose_invoice, whose root is a PercentRelativeLayout. The root holds an add
 * button, a ConstraintLayout, a BottomPopupWindowView popup, an included title bar and a
 * RecyclerView. inflate builds the tree and passes its root to bind. bind looks up five ids in
 * field order and wraps the included title bar in its own TitleBarBinding. Only when every lookup
 * succeeds does bind build the instance through the private constructor. The first missing id ends
 * the call with a NullPointerException that names it.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jack.bottompopupwindowview.BottomPopupWindowView;
import com.welsatix.app.R;

public final class ActivityChooseInvoiceBinding implements ViewBinding {
  /**
   * Typed as PercentRelativeLayout, unlike the LinearLayout roots of the other bindings, because
   * bind casts the root to that class.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final ConstraintLayout mainView;

  /**
   * BottomPopupWindowView comes from the com.jack.bottompopupwindowview library; bind only checks
   * that a view of this type exists under the popup id.
   */
  @NonNull
  public final BottomPopupWindowView popup;

  /**
   * A binding object for the included title bar rather than a view; it is created by
   * TitleBarBinding.bind on the view found under title_bar.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final RecyclerView xListView;

  /**
   * Private, so instances exist only after bind has found all five children.
   */
  private ActivityChooseInvoiceBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull Button addBtn, @NonNull ConstraintLayout mainView,
      @NonNull BottomPopupWindowView popup, @NonNull TitleBarBinding titleBar,
      @NonNull RecyclerView xListView) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.mainView = mainView;
    this.popup = popup;
    this.titleBar = titleBar;
    this.xListView = xListView;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it;
    // attachment, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_choose_invoice, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.addBtn;
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.mainView;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.popup;
      BottomPopupWindowView popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }

      // Only title_bar is read from this package's R; the other ids here come from
      // com.soldario.technology.R.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Exceptions from TitleBarBinding.bind propagate unchanged; the missing-id message below
      // covers only the ids looked up in this method.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = com.soldario.technology.R.id.xListView;
      RecyclerView xListView = ViewBindings.findChildViewById(rootView, id);
      if (xListView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is any other ViewGroup class, even
      // when all five children were found.
      return new ActivityChooseInvoiceBinding((PercentRelativeLayout) rootView, addBtn, mainView,
          popup, binding_titleBar, xListView);
    }
    // Converts the id of the first failed lookup to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
