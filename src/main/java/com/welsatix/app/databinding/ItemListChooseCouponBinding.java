/*
 * Binds a coupon list item to public final fields: a LinearLayout with a newPerson image view and
 * five text views, among them money, title and useDate. Both inflate overloads end in bind. bind
 * resolves the six children in field order and returns a holder, or throws NullPointerException
 * naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ItemListChooseCouponBinding implements ViewBinding {
  /**
   * Kept for getRoot; the constructor is private, so only bind sets it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView money;

  @NonNull
  public final ImageView newPerson;

  @NonNull
  public final TextView platform;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView useDate;

  private ItemListChooseCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView money, @NonNull ImageView newPerson, @NonNull TextView platform,
      @NonNull TextView title, @NonNull TextView useDate) {
    this.rootView = rootView;
    this.desc = desc;
    this.money = money;
    this.newPerson = newPerson;
    this.platform = platform;
    this.title = title;
    this.useDate = useDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListChooseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's own layout attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListChooseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the item root is returned; if attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_list_choose_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListChooseCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // The IDs come from three R classes: com.soldario.technology.R, the app R and butterknife.R.
    // Each must match the ID used in the layout. The first lookup that fails is the only one
    // reported.
    missingId: {
      id = com.soldario.technology.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.newPerson;
      ImageView newPerson = ViewBindings.findChildViewById(rootView, id);
      if (newPerson == null) {
        break missingId;
      }

      id = R.id.platform;
      TextView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.useDate;
      TextView useDate = ViewBindings.findChildViewById(rootView, id);
      if (useDate == null) {
        break missingId;
      }

      // Runs only when all six lookups return non-null; rootView must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ItemListChooseCouponBinding((LinearLayout) rootView, desc, money, newPerson,
          platform, title, useDate);
    }
    // Example: with desc and money present but newPerson absent, id is R.id.newPerson and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
