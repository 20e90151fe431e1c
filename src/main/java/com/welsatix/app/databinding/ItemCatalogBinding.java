/*
 * Binds the item_catalog layout: a LinearLayout root holding a ConstraintLayout, a
 * NestFixRecycleView, an ImageView and a TextView. inflate creates the tree and bind resolves the
 * four IDs in order, returning a binding only when all are present and otherwise throwing
 * NullPointerException with the first missing ID's resource name.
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
import com.welsatix.app.widget.NestFixRecycleView;

public final class ItemCatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout24;

  /**
   * Typed as NestFixRecycleView, so the widget with this ID in the layout must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final NestFixRecycleView itemCatalogRecycler;

  @NonNull
  public final ImageView push;

  @NonNull
  public final TextView tvRightText;

  private ItemCatalogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout24,
      @NonNull NestFixRecycleView itemCatalogRecycler, @NonNull ImageView push,
      @NonNull TextView tvRightText) {
    this.rootView = rootView;
    this.constraintLayout24 = constraintLayout24;
    this.itemCatalogRecycler = itemCatalogRecycler;
    this.push = push;
    this.tvRightText = tvRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; attachment is done by addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is constraintLayout24, item_catalog_recycler, push, tv_right_text; if both push
    // and tv_right_text are missing, only push is reported.
    missingId: {
      id = R.id.constraintLayout24;
      ConstraintLayout constraintLayout24 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout24 == null) {
        break missingId;
      }

      id = R.id.item_catalog_recycler;
      // The generic lookup result is cast to NestFixRecycleView on assignment, so a plain
      // RecyclerView under this ID throws ClassCastException here.
      NestFixRecycleView itemCatalogRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemCatalogRecycler == null) {
        break missingId;
      }

      id = R.id.push;
      ImageView push = ViewBindings.findChildViewById(rootView, id);
      if (push == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemCatalogBinding((LinearLayout) rootView, constraintLayout24,
          itemCatalogRecycler, push, tvRightText);
    }
    // getResourceName needs the ID to exist in rootView's resources and yields a name ending in,
    // for example, id/tv_right_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
