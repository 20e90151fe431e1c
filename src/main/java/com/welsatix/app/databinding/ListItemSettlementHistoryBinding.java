/*
 * Binds a settlement history row: a LinearLayout root with the date, money and state TextViews.
 * inflate builds the tree from list_item_settlement_history and hands its root to bind, which
 * finds the three views by id and builds the holder, or throws NullPointerException naming the
 * first id it could not find.
 */
package com.welsatix.app.databinding;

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

public final class ListItemSettlementHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView state;

  private ListItemSettlementHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView money, @NonNull TextView state) {
    this.rootView = rootView;
    this.date = date;
    this.money = money;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSettlementHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettlementHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row's own top view. When attachToParent is true
    // the row is added to parent below, so parent must not be null then.
    View root = inflater.inflate(R.layout.list_item_settlement_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettlementHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go date, money, state and stop at the first miss. If both date and state are absent,
    // the message names date.
    missingId: {
      // All three ids come from another package's R class, not the app R used for the layout, so
      // each must match the id in the inflated layout.
      id = com.soldario.technology.R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's top view is not a LinearLayout.
      return new ListItemSettlementHistoryBinding((LinearLayout) rootView, date, money, state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
