/*
 * Gives typed access to the views of the fragment_base_info layout: a LinearLayout root holding
 * text fields, two image views and several groups of numbered check boxes. Callers either inflate
 * the layout through one of the inflate methods or wrap an already inflated root with bind, and
 * both paths end in bind. bind looks up every required child by id and fails fast with a
 * NullPointerException naming the first id it cannot find. The resulting object only stores view
 * references set once in the private constructor, so it holds no state beyond the view tree it was
 * built from.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

/**
 * Instances come only from bind because the constructor is private, and every public field is
 * final and non-null once an instance exists, so callers can read the fields without null checks.
 */
public final class FragmentBaseInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to LinearLayout, so a root of any
   * other type fails with a ClassCastException before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allLength;

  @NonNull
  public final ImageView batchNo;

  /**
   * The check box fields come in groups that share a prefix and differ by a trailing number
   * (brand, catheterPlacement, catheterStandard, portModel, type). Each box maps to its own id
   * looked up in bind rather than to a list, so adding a box to a group needs a new field, a
   * constructor parameter and a lookup block.
   */
  @NonNull
  public final CheckBox brandCheck1;

  @NonNull
  public final CheckBox brandCheck2;

  @NonNull
  public final CheckBox brandCheck3;

  @NonNull
  public final CheckBox catheterPlacementCheck1;

  /**
   * Declared and passed right after catheterPlacementCheck1 rather than after 9, following the
   * sorted order of the names; the constructor call in bind must keep that same position.
   */
  @NonNull
  public final CheckBox catheterPlacementCheck10;

  @NonNull
  public final CheckBox catheterPlacementCheck2;

  @NonNull
  public final CheckBox catheterPlacementCheck3;

  @NonNull
  public final CheckBox catheterPlacementCheck4;

  @NonNull
  public final CheckBox catheterPlacementCheck5;

  @NonNull
  public final CheckBox catheterPlacementCheck6;

  @NonNull
  public final CheckBox catheterPlacementCheck7;

  @NonNull
  public final CheckBox catheterPlacementCheck8;

  @NonNull
  public final CheckBox catheterPlacementCheck9;

  @NonNull
  public final CheckBox catheterStandardCheck1;

  @NonNull
  public final CheckBox catheterStandardCheck2;

  @NonNull
  public final CheckBox catheterStandardCheck3;

  @NonNull
  public final CheckBox catheterStandardCheck4;

  @NonNull
  public final CheckBox catheterStandardCheck5;

  @NonNull
  public final CheckBox catheterStandardCheck6;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView diagnosis;

  @NonNull
  public final TextView gAddress;

  @NonNull
  public final TextView height;

  @NonNull
  public final TextView jAddress;

  @NonNull
  public final TextView length;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView placer;

  @NonNull
  public final CheckBox portModelCheck1;

  @NonNull
  public final CheckBox portModelCheck2;

  @NonNull
  public final CheckBox portModelCheck3;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView sex;

  @NonNull
  public final CheckBox typeCheck1;

  @NonNull
  public final CheckBox typeCheck2;

  @NonNull
  public final CheckBox typeCheck3;

  @NonNull
  public final TextView weight;

  /**
   * Arguments are positional, and many share the type CheckBox or TextView. The call in bind must
   * list them in exactly this order, because swapping two same-typed arguments still compiles but
   * wires a field to the wrong view.
   */
  private FragmentBaseInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView allLength,
      @NonNull ImageView batchNo, @NonNull CheckBox brandCheck1, @NonNull CheckBox brandCheck2,
      @NonNull CheckBox brandCheck3, @NonNull CheckBox catheterPlacementCheck1,
      @NonNull CheckBox catheterPlacementCheck10, @NonNull CheckBox catheterPlacementCheck2,
      @NonNull CheckBox catheterPlacementCheck3, @NonNull CheckBox catheterPlacementCheck4,
      @NonNull CheckBox catheterPlacementCheck5, @NonNull CheckBox catheterPlacementCheck6,
      @NonNull CheckBox catheterPlacementCheck7, @NonNull CheckBox catheterPlacementCheck8,
      @NonNull CheckBox catheterPlacementCheck9, @NonNull CheckBox catheterStandardCheck1,
      @NonNull CheckBox catheterStandardCheck2, @NonNull CheckBox catheterStandardCheck3,
      @NonNull CheckBox catheterStandardCheck4, @NonNull CheckBox catheterStandardCheck5,
      @NonNull CheckBox catheterStandardCheck6, @NonNull TextView date,
      @NonNull TextView diagnosis, @NonNull TextView gAddress, @NonNull TextView height,
      @NonNull TextView jAddress, @NonNull TextView length, @NonNull TextView name,
      @NonNull ImageView placer, @NonNull CheckBox portModelCheck1,
      @NonNull CheckBox portModelCheck2, @NonNull CheckBox portModelCheck3,
      @NonNull TextView remark, @NonNull TextView sex, @NonNull CheckBox typeCheck1,
      @NonNull CheckBox typeCheck2, @NonNull CheckBox typeCheck3, @NonNull TextView weight) {
    // Plain reference copies; no view is read or configured here, so the views keep whatever state
    // the layout or later code gives them.
    this.rootView = rootView;
    this.allLength = allLength;
    this.batchNo = batchNo;
    this.brandCheck1 = brandCheck1;
    this.brandCheck2 = brandCheck2;
    this.brandCheck3 = brandCheck3;
    this.catheterPlacementCheck1 = catheterPlacementCheck1;
    this.catheterPlacementCheck10 = catheterPlacementCheck10;
    this.catheterPlacementCheck2 = catheterPlacementCheck2;
    this.catheterPlacementCheck3 = catheterPlacementCheck3;
    this.catheterPlacementCheck4 = catheterPlacementCheck4;
    this.catheterPlacementCheck5 = catheterPlacementCheck5;
    this.catheterPlacementCheck6 = catheterPlacementCheck6;
    this.catheterPlacementCheck7 = catheterPlacementCheck7;
    this.catheterPlacementCheck8 = catheterPlacementCheck8;
    this.catheterPlacementCheck9 = catheterPlacementCheck9;
    this.catheterStandardCheck1 = catheterStandardCheck1;
    this.catheterStandardCheck2 = catheterStandardCheck2;
    this.catheterStandardCheck3 = catheterStandardCheck3;
    this.catheterStandardCheck4 = catheterStandardCheck4;
    this.catheterStandardCheck5 = catheterStandardCheck5;
    this.catheterStandardCheck6 = catheterStandardCheck6;
    this.date = date;
    this.diagnosis = diagnosis;
    this.gAddress = gAddress;
    this.height = height;
    this.jAddress = jAddress;
    this.length = length;
    this.name = name;
    this.placer = placer;
    this.portModelCheck1 = portModelCheck1;
    this.portModelCheck2 = portModelCheck2;
    this.portModelCheck3 = portModelCheck3;
    this.remark = remark;
    this.sex = sex;
    this.typeCheck1 = typeCheck1;
    this.typeCheck2 = typeCheck2;
    this.typeCheck3 = typeCheck3;
    this.weight = weight;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use layout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created detached, with no container from
   * which to derive layout params.
   */
  @NonNull
  public static FragmentBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root. When attachToParent is false, parent is only handed to the inflater, which uses it for
   * the root's layout params.
   */
  @NonNull
  public static FragmentBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent;
    // attaching, when asked for, happens separately below.
    View root = inflater.inflate(R.layout.fragment_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks each required child up in a fixed order and returns a binding only when all of them are
   * found; the first lookup that returns null stops the search. For example, if date is absent, id
   * still holds the date id at the break, so the thrown message ends with the resource name for
   * id/date.
   */
  @NonNull
  public static FragmentBaseInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the error path after the block can read the id of
    // the lookup that failed.
    int id;
    // The labeled block works as a forward jump: break skips the remaining lookups and the return,
    // and lands on the error path at the end of the method.
    missingId: {
      // Each step assigns id before its lookup, so at any break id names exactly the view that was
      // not found.
      id = com.soldario.technology.R.id.allLength;
      // A view that has this id but a different class is not reported as missing; instead, the
      // cast to the variable's type fails with a ClassCastException.
      TextView allLength = ViewBindings.findChildViewById(rootView, id);
      if (allLength == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.batchNo;
      ImageView batchNo = ViewBindings.findChildViewById(rootView, id);
      if (batchNo == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.brand_check1;
      CheckBox brandCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (brandCheck1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.brand_check2;
      CheckBox brandCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (brandCheck2 == null) {
        break missingId;
      }

      id = R.id.brand_check3;
      CheckBox brandCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (brandCheck3 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.catheterPlacement_check1;
      CheckBox catheterPlacementCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (catheterPlacementCheck1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.catheterPlacement_check10;
      CheckBox catheterPlacementCheck10 = ViewBindings.findChildViewById(rootView, id);
      if (catheterPlacementCheck10 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.catheterPlacement_check2;
      CheckBox catheterPlacementCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (catheterPlacementCheck2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.catheterPlacement_check3;
      CheckBox catheterPlacementCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (catheterPlacementCheck3 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.catheterPlacement_check4;
      CheckBox catheterPlacementCheck4 = ViewBindings.findChildViewById(rootView, id);
      if (catheterPlacementCheck4 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.catheterPlacement_check5;
      CheckBox catheterPlacementCheck5 = ViewBindings.findChildViewById(rootView, id);
      if (catheterPlacementCheck5 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.catheterPlacement_check6;
      CheckBox catheterPlacementCheck6 = ViewBindings.findChildViewById(rootView, id);
      if (catheterPlacementCheck6 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.catheterPlacement_check7;
      CheckBox catheterPlacementCheck7 = ViewBindings.findChildViewById(rootView, id);
      if (catheterPlacementCheck7 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.catheterPlacement_check8;
      CheckBox catheterPlacementCheck8 = ViewBindings.findChildViewById(rootView, id);
      if (catheterPlacementCheck8 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.catheterPlacement_check9;
      CheckBox catheterPlacementCheck9 = ViewBindings.findChildViewById(rootView, id);
      if (catheterPlacementCheck9 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.catheterStandard_check1;
      CheckBox catheterStandardCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (catheterStandardCheck1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.catheterStandard_check2;
      CheckBox catheterStandardCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (catheterStandardCheck2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.catheterStandard_check3;
      CheckBox catheterStandardCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (catheterStandardCheck3 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.catheterStandard_check4;
      CheckBox catheterStandardCheck4 = ViewBindings.findChildViewById(rootView, id);
      if (catheterStandardCheck4 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.catheterStandard_check5;
      CheckBox catheterStandardCheck5 = ViewBindings.findChildViewById(rootView, id);
      if (catheterStandardCheck5 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.catheterStandard_check6;
      CheckBox catheterStandardCheck6 = ViewBindings.findChildViewById(rootView, id);
      if (catheterStandardCheck6 == null) {
        break missingId;
      }

      // The text fields are looked up from here on. The order of these blocks only decides which
      // id is reported when several views are missing, not the order of the constructor arguments.
      id = com.soldario.technology.R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.diagnosis;
      TextView diagnosis = ViewBindings.findChildViewById(rootView, id);
      if (diagnosis == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.gAddress;
      TextView gAddress = ViewBindings.findChildViewById(rootView, id);
      if (gAddress == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.height;
      TextView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.jAddress;
      TextView jAddress = ViewBindings.findChildViewById(rootView, id);
      if (jAddress == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.length;
      TextView length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // placer is an ImageView like batchNo; changing its view type in the layout requires
      // changing the variable, the field and the constructor parameter together.
      id = com.soldario.technology.R.id.placer;
      ImageView placer = ViewBindings.findChildViewById(rootView, id);
      if (placer == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.portModel_check1;
      CheckBox portModelCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (portModelCheck1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.portModel_check2;
      CheckBox portModelCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (portModelCheck2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.portModel_check3;
      CheckBox portModelCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (portModelCheck3 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.type_check1;
      CheckBox typeCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (typeCheck1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.type_check2;
      CheckBox typeCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (typeCheck2 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.type_check3;
      CheckBox typeCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (typeCheck3 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast assumes the root is a LinearLayout.
      return new FragmentBaseInfoBinding((LinearLayout) rootView, allLength, batchNo, brandCheck1,
          brandCheck2, brandCheck3, catheterPlacementCheck1, catheterPlacementCheck10,
          catheterPlacementCheck2, catheterPlacementCheck3, catheterPlacementCheck4,
          catheterPlacementCheck5, catheterPlacementCheck6, catheterPlacementCheck7,
          catheterPlacementCheck8, catheterPlacementCheck9, catheterStandardCheck1,
          catheterStandardCheck2, catheterStandardCheck3, catheterStandardCheck4,
          catheterStandardCheck5, catheterStandardCheck6, date, diagnosis, gAddress, height,
          jAddress, length, name, placer, portModelCheck1, portModelCheck2, portModelCheck3, remark,
          sex, typeCheck1, typeCheck2, typeCheck3, weight);
    }
    // Only reached through a break; getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing name is appended with concat, and throwing here means no partly bound object is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
