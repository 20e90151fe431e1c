/*
 * Gives typed access to the views of the dialog_ layout through data binding: six public view
 * fields are set once by the protected constructor, and static factories either inflate the layout
 * or wrap a view that already exists. Every inflate overload ends in inflateInternal with
 * R.layout.dialog_, and both bind overloads end in the library's bind for the same layout, cast to
 * DialogBinding. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsatix.app.R;

public abstract class DialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout button;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogSure;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Each view argument is stored unchanged, so a caller must pass them in the declared order, from
   * button through tvDialogTitle; the local field count goes straight to ViewDataBinding.
   */
  protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout button, ImageView imageView52, TextView tvDialogCancel, TextView tvDialogContent,
      TextView tvDialogSure, TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView52 = imageView52;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogSure = tvDialogSure;
    this.tvDialogTitle = tvDialogTitle;
  }

  /**
   * Uses the default binding component; root and attachToRoot keep LayoutInflater's meaning, so
   * passing true adds the new views to root.
   */
  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBinding>inflateInternal(inflater, R.layout.dialog_, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBinding>inflateInternal(inflater, R.layout.dialog_, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_ instead of creating a new one, using the default
   * component.
   */
  public static DialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result for dialog_ is cast to DialogBinding, so the view must come from that
    // layout.
    return (DialogBinding)bind(component, view, R.layout.dialog_);
  }
}
