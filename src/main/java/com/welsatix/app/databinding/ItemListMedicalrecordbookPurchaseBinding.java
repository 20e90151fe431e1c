/*
 * Holds direct references to the six child views of one list-item layout rooted in a
 * RelativeLayout. Both inflate overloads end in bind, which looks each child up by id in a fixed
 * order and either builds the binding through the private constructor or throws, naming the first
 * id it could not find. The fields are final and set only in that constructor.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ItemListMedicalrecordbookPurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView gouyao;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final View vDownLine;

  @NonNull
  public final View vUpLine;

  private ItemListMedicalrecordbookPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView date, @NonNull TextView gouyao, @NonNull ImageView ivState,
      @NonNull RecyclerView mRecycler, @NonNull View vDownLine, @NonNull View vUpLine) {
    this.rootView = rootView;
    this.date = date;
    this.gouyao = gouyao;
    this.ivState = ivState;
    this.mRecycler = mRecycler;
    this.vDownLine = vDownLine;
    this.vUpLine = vUpLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMedicalrecordbookPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false lets the inflater give the root layout params suited to
   * parent while this method does the adding itself; with attachToParent true, parent must not be
   * null or the addView call fails.
   */
  @NonNull
  public static ItemListMedicalrecordbookPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_medicalrecordbook_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup runs date, gouyao, ivState, mRecycler, vDownLine, vUpLine; if both gouyao and mRecycler
   * are absent, the exception names gouyao because the search stops at the first gap.
   */
  @NonNull
  public static ItemListMedicalrecordbookPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.gouyao;
      TextView gouyao = ViewBindings.findChildViewById(rootView, id);
      if (gouyao == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.v_down_line;
      View vDownLine = ViewBindings.findChildViewById(rootView, id);
      if (vDownLine == null) {
        break missingId;
      }

      id = R.id.v_up_line;
      View vUpLine = ViewBindings.findChildViewById(rootView, id);
      if (vUpLine == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new ItemListMedicalrecordbookPurchaseBinding((RelativeLayout) rootView, date, gouyao,
          ivState, mRecycler, vDownLine, vUpLine);
    }
    // Maps the failing int back to its full resource name, in package:id/entry form, so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
