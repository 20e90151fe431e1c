/*
 * Holds the twenty-one child views of the item_gallery layout as final fields, under a
 * LinearLayout root. Either inflate overload builds the tree and passes it to bind. bind looks up
 * each child by id in a fixed order, and every lookup must succeed before the private constructor
 * is called. The first absent id ends the lookups and is reported by resource name in a
 * NullPointerException, so every view listed here is required in the layout.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.to.aboomy.pager2banner.Banner;

public final class ItemGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressInfoLay;

  @NonNull
  public final LinearLayout addressLay;

  @NonNull
  public final LinearLayout attributeValueList;

  /**
   * Typed as the Banner class from an imported pager library. The view carrying this id in the
   * layout must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView color;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView isHasGoods;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView price;

  /**
   * radioButton1, radioButton2 and radioGroup are found by separate lookups. Nothing here checks
   * that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout service;

  @NonNull
  public final TextView serviceDec1;

  @NonNull
  public final TextView serviceDec2;

  @NonNull
  public final TextView serviceDec3;

  @NonNull
  public final LinearLayout skuList;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView type;

  private ItemGalleryBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
                             @NonNull LinearLayout addressInfoLay, @NonNull LinearLayout addressLay,
                             @NonNull LinearLayout attributeValueList, @NonNull Banner banner,
                             @NonNull TextView color, @NonNull TextView description,
                             @NonNull TextView isHasGoods, @NonNull TextView name,
                             @NonNull TextView originalPrice, @NonNull TextView price,
                             @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
                             @NonNull RadioGroup radioGroup, @NonNull LinearLayout service,
                             @NonNull TextView serviceDec1, @NonNull TextView serviceDec2,
                             @NonNull TextView serviceDec3, @NonNull LinearLayout skuList,
                             @NonNull TextView subTitle, @NonNull TextView type) {
    this.rootView = rootView;
    this.address = address;
    this.addressInfoLay = addressInfoLay;
    this.addressLay = addressLay;
    this.attributeValueList = attributeValueList;
    this.banner = banner;
    this.color = color;
    this.description = description;
    this.isHasGoods = isHasGoods;
    this.name = name;
    this.originalPrice = originalPrice;
    this.price = price;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.service = service;
    this.serviceDec1 = serviceDec1;
    this.serviceDec2 = serviceDec2;
    this.serviceDec3 = serviceDec3;
    this.skuList = skuList;
    this.subTitle = subTitle;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout without a parent, so the root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params, because attachToRoot is false. This keeps
    // the returned view the layout's root, which bind needs in order to cast it.
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    // A true flag requires a non-null parent; addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.address;
      // Each lookup searches rootView's descendants. A null result breaks out before any later
      // lookup runs, and a view of an unexpected class under the id throws ClassCastException at
      // the assignment.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.addressInfoLay;
      LinearLayout addressInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.addressLay;
      LinearLayout addressLay = ViewBindings.findChildViewById(rootView, id);
      if (addressLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.attributeValueList;
      LinearLayout attributeValueList = ViewBindings.findChildViewById(rootView, id);
      if (attributeValueList == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.banner;
      // The generic lookup result is assigned to Banner, so the class check happens on this line,
      // not inside findChildViewById.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.color;
      TextView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.isHasGoods;
      TextView isHasGoods = ViewBindings.findChildViewById(rootView, id);
      if (isHasGoods == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.originalPrice;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The two radio button ids come from the app's own R class, while most ids in this method
      // resolve through another package's R class. Both sets must be present in the inflated
      // layout.
      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // service is also taken from the app's R class, unlike the serviceDec views that follow.
      id = R.id.service;
      LinearLayout service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.serviceDec1;
      TextView serviceDec1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceDec1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.serviceDec2;
      TextView serviceDec2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceDec2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.serviceDec3;
      TextView serviceDec3 = ViewBindings.findChildViewById(rootView, id);
      if (serviceDec3 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.skuList;
      LinearLayout skuList = ViewBindings.findChildViewById(rootView, id);
      if (skuList == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // This is the twenty-first and last lookup. Reaching the line after it means every required
      // view was found.
      id = com.soldario.technology.R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. The argument order must match
      // the constructor's parameter list, since several parameters share the TextView type and a
      // swap would still compile.
      return new ItemGalleryBinding((LinearLayout) rootView, address, addressInfoLay, addressLay,
          attributeValueList, banner, color, description, isHasGoods, name, originalPrice, price,
          radioButton1, radioButton2, radioGroup, service, serviceDec1, serviceDec2, serviceDec3,
          skuList, subTitle, type);
    }
    // id holds the first failed lookup. For example, if only serviceDec2 is missing, fifteen
    // lookups succeed, id is the serviceDec2 id, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
