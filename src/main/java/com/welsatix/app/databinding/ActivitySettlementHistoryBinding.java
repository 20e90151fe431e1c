/*
 * Gives the settlement history screen typed access to its views. These are a RecyclerView for the
 * entries, a TwinklingRefreshLayout for refresh gestures, and a TextView for the transaction
 * total. inflate builds activity_settlement_history and passes the tree to bind. bind confirms all
 * three views exist before constructing the holder. Otherwise it throws a NullPointerException
 * naming the first missing one.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.welsatix.app.R;

public final class ActivitySettlementHistoryBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as the LinearLayout the tree is rooted in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final TextView totalTransaction;

  private ActivitySettlementHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecycler, @NonNull TwinklingRefreshLayout refresh,
      @NonNull TextView totalTransaction) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.refresh = refresh;
    this.totalTransaction = totalTransaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent means no parent layout params, and the root is left for the caller
    // to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root; the manual addView
    // handles attaching and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_settlement_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, mRecycler, refresh, then totalTransaction, and each stores its
    // id first. A break therefore reports the earliest missing view; if refresh and
    // totalTransaction are both missing, refresh is named.
    missingId: {
      id = com.soldario.technology.R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.totalTransaction;
      TextView totalTransaction = ViewBindings.findChildViewById(rootView, id);
      if (totalTransaction == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivitySettlementHistoryBinding((LinearLayout) rootView, mRecycler, refresh,
          totalTransaction);
    }
    // Reached only by a break; the resource name of the failed id forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
