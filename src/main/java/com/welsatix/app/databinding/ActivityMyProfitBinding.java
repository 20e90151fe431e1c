/*
 * Binds the activity_my_profit layout to final references: its root LinearLayout and the 22 child
 * views that the screen's code reads. Either inflate overload builds the view tree and hands it to
 * bind. bind can also be called directly on a tree inflated elsewhere. bind looks up each child by
 * id in a fixed order and fails fast on the first one it cannot find. The only state is the set of
 * references the private constructor captures once, so a binding stays tied to the tree it was
 * built from and a fresh inflation needs a fresh binding.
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

public final class ActivityMyProfitBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object bind received,
   * after the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and cannot be null once the constructor returns, because bind
   * calls the constructor only after every lookup succeeded, so reading these fields needs no null
   * check.
   */
  @NonNull
  public final TextView grade;

  @NonNull
  public final TextView guanlijiang;

  @NonNull
  public final LinearLayout highDensityLipoproteinLay;

  @NonNull
  public final TextView income;

  @NonNull
  public final LinearLayout lowDensityLipoproteinLay;

  @NonNull
  public final TextView money;

  @NonNull
  public final LinearLayout myProfit;

  @NonNull
  public final TextView notRecorded1;

  @NonNull
  public final TextView notRecorded2;

  @NonNull
  public final TextView notRecorded3;

  @NonNull
  public final TextView notRecorded4;

  @NonNull
  public final TextView peixunjiang;

  @NonNull
  public final TextView recorded1;

  @NonNull
  public final TextView recorded2;

  @NonNull
  public final TextView recorded3;

  @NonNull
  public final TextView recorded4;

  @NonNull
  public final TextView settlementHistroy;

  @NonNull
  public final TextView shouyuedabiaojiang;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView withdrawal;

  @NonNull
  public final TextView yejijiang;

  @NonNull
  public final TextView zongjiangjin;

  /**
   * Private, so bind is the only way to build a binding, and the constructor stores the references
   * without checking them. Most parameters share the type TextView, so a swapped argument in
   * bind's call would still compile; the order here and in bind must stay aligned.
   */
  private ActivityMyProfitBinding(@NonNull LinearLayout rootView, @NonNull TextView grade,
      @NonNull TextView guanlijiang, @NonNull LinearLayout highDensityLipoproteinLay,
      @NonNull TextView income, @NonNull LinearLayout lowDensityLipoproteinLay,
      @NonNull TextView money, @NonNull LinearLayout myProfit, @NonNull TextView notRecorded1,
      @NonNull TextView notRecorded2, @NonNull TextView notRecorded3,
      @NonNull TextView notRecorded4, @NonNull TextView peixunjiang, @NonNull TextView recorded1,
      @NonNull TextView recorded2, @NonNull TextView recorded3, @NonNull TextView recorded4,
      @NonNull TextView settlementHistroy, @NonNull TextView shouyuedabiaojiang,
      @NonNull TextView tvDate, @NonNull TextView withdrawal, @NonNull TextView yejijiang,
      @NonNull TextView zongjiangjin) {
    this.rootView = rootView;
    this.grade = grade;
    this.guanlijiang = guanlijiang;
    this.highDensityLipoproteinLay = highDensityLipoproteinLay;
    this.income = income;
    this.lowDensityLipoproteinLay = lowDensityLipoproteinLay;
    this.money = money;
    this.myProfit = myProfit;
    this.notRecorded1 = notRecorded1;
    this.notRecorded2 = notRecorded2;
    this.notRecorded3 = notRecorded3;
    this.notRecorded4 = notRecorded4;
    this.peixunjiang = peixunjiang;
    this.recorded1 = recorded1;
    this.recorded2 = recorded2;
    this.recorded3 = recorded3;
    this.recorded4 = recorded4;
    this.settlementHistroy = settlementHistroy;
    this.shouyuedabiaojiang = shouyuedabiaojiang;
    this.tvDate = tvDate;
    this.withdrawal = withdrawal;
    this.yejijiang = yejijiang;
    this.zongjiangjin = zongjiangjin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached, so
    // the caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent type without adding the view. Attaching is then done by hand below, so the view
    // is added at most once.
    View root = inflater.inflate(R.layout.activity_my_profit, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing, the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Uses ViewBindings.findChildViewById, which searches the descendants of rootView rather than
   * rootView itself and returns null when rootView is not a ViewGroup. Each found view waits in a
   * local until all lookups succeed.
   */
  @NonNull
  public static ActivityMyProfitBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The success path returns from inside this block, so the code after it runs only when a
    // lookup failed.
    missingId: {
      // Lookups follow field order. If grade is present but guanlijiang is missing, the exception
      // names guanlijiang even when later views are also absent.
      id = com.soldario.technology.R.id.grade;
      TextView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.guanlijiang;
      TextView guanlijiang = ViewBindings.findChildViewById(rootView, id);
      if (guanlijiang == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.highDensityLipoproteinLay;
      // The generic lookup takes its type from this local, so if the view under this id is not a
      // LinearLayout, a ClassCastException is thrown here instead of the missing-view message.
      LinearLayout highDensityLipoproteinLay = ViewBindings.findChildViewById(rootView, id);
      if (highDensityLipoproteinLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.lowDensityLipoproteinLay;
      LinearLayout lowDensityLipoproteinLay = ViewBindings.findChildViewById(rootView, id);
      if (lowDensityLipoproteinLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.myProfit;
      LinearLayout myProfit = ViewBindings.findChildViewById(rootView, id);
      if (myProfit == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.notRecorded1;
      TextView notRecorded1 = ViewBindings.findChildViewById(rootView, id);
      if (notRecorded1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.notRecorded2;
      TextView notRecorded2 = ViewBindings.findChildViewById(rootView, id);
      if (notRecorded2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.notRecorded3;
      TextView notRecorded3 = ViewBindings.findChildViewById(rootView, id);
      if (notRecorded3 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.notRecorded4;
      TextView notRecorded4 = ViewBindings.findChildViewById(rootView, id);
      if (notRecorded4 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.peixunjiang;
      TextView peixunjiang = ViewBindings.findChildViewById(rootView, id);
      if (peixunjiang == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.recorded1;
      TextView recorded1 = ViewBindings.findChildViewById(rootView, id);
      if (recorded1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.recorded2;
      TextView recorded2 = ViewBindings.findChildViewById(rootView, id);
      if (recorded2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.recorded3;
      TextView recorded3 = ViewBindings.findChildViewById(rootView, id);
      if (recorded3 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.recorded4;
      TextView recorded4 = ViewBindings.findChildViewById(rootView, id);
      if (recorded4 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.settlementHistroy;
      TextView settlementHistroy = ViewBindings.findChildViewById(rootView, id);
      if (settlementHistroy == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.shouyuedabiaojiang;
      TextView shouyuedabiaojiang = ViewBindings.findChildViewById(rootView, id);
      if (shouyuedabiaojiang == null) {
        break missingId;
      }

      // The field is tvDate while the id is tv_date; only the id decides which view is found.
      id = com.soldario.technology.R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.withdrawal;
      TextView withdrawal = ViewBindings.findChildViewById(rootView, id);
      if (withdrawal == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.yejijiang;
      TextView yejijiang = ViewBindings.findChildViewById(rootView, id);
      if (yejijiang == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.zongjiangjin;
      TextView zongjiangjin = ViewBindings.findChildViewById(rootView, id);
      if (zongjiangjin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root of another type, for example a
      // tree inflated from a different layout.
      return new ActivityMyProfitBinding((LinearLayout) rootView, grade, guanlijiang,
          highDensityLipoproteinLay, income, lowDensityLipoproteinLay, money, myProfit,
          notRecorded1, notRecorded2, notRecorded3, notRecorded4, peixunjiang, recorded1, recorded2,
          recorded3, recorded4, settlementHistroy, shouyuedabiaojiang, tvDate, withdrawal, yejijiang,
          zongjiangjin);
    }
    // getResourceName turns the int id into a package:type/entry string for the message. If the id
    // is not in the resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time with the view's name, rather than later as an unexplained
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
