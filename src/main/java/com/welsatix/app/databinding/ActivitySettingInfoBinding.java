/*
 * Gives the personal and payment settings form typed access to its fourteen required views. These
 * include text inputs for name, phone, ID card and deposit bank, a BandCardEditText for the card
 * number, and image and layout pairs for the front and back of an ID card, plus a submit control.
 * inflate builds the tree from activity_setting_info and sends it to bind. bind checks every view
 * in field order and throws on the first one it cannot find, so a holder exists only when the
 * whole form is present. The fields are final and public, so callers read them directly and cannot
 * reassign them.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.library.BandCardEditText;
import com.welsatix.app.R;

public final class ActivitySettingInfoBinding implements ViewBinding {
  /**
   * Private root handed out by getRoot typed as a LinearLayout, matching the cast bind performs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BandCardEditText bankCardNumber;

  @NonNull
  public final EditText bankOfDeposit;

  @NonNull
  public final EditText idCard;

  @NonNull
  public final LinearLayout idcardBack;

  @NonNull
  public final LinearLayout idcardFront;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBackIcon;

  @NonNull
  public final ImageView imgFront;

  @NonNull
  public final ImageView imgFrontIcon;

  @NonNull
  public final LinearLayout localBackLay;

  @NonNull
  public final LinearLayout localFrontLay;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView submit;

  /**
   * Reached only from bind once all fourteen views are non-null. Many parameters share a type
   * (four EditText, four ImageView, four LinearLayout), so arguments are matched only by position.
   * Reordering them here or at the call in bind would compile but wire fields to the wrong views.
   */
  private ActivitySettingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull BandCardEditText bankCardNumber, @NonNull EditText bankOfDeposit,
      @NonNull EditText idCard, @NonNull LinearLayout idcardBack, @NonNull LinearLayout idcardFront,
      @NonNull ImageView imgBack, @NonNull ImageView imgBackIcon, @NonNull ImageView imgFront,
      @NonNull ImageView imgFrontIcon, @NonNull LinearLayout localBackLay,
      @NonNull LinearLayout localFrontLay, @NonNull EditText name, @NonNull EditText phone,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.bankCardNumber = bankCardNumber;
    this.bankOfDeposit = bankOfDeposit;
    this.idCard = idCard;
    this.idcardBack = idcardBack;
    this.idcardFront = idcardFront;
    this.imgBack = imgBack;
    this.imgBackIcon = imgBackIcon;
    this.imgFront = imgFront;
    this.imgFrontIcon = imgFrontIcon;
    this.localBackLay = localBackLay;
    this.localFrontLay = localFrontLay;
    this.name = name;
    this.phone = phone;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent and no parent layout params; the caller decides where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the layout root, which bind
    // needs as its search root. When attaching, the code adds the root to parent itself, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.activity_setting_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for all fourteen checks. Because id is assigned just
    // before each lookup, a break leaves it naming the view that failed. For example, if both
    // imgBack and imgFront are missing, imgBack is reported, since it is checked first.
    missingId: {
      id = com.soldario.technology.R.id.bankCardNumber;
      BandCardEditText bankCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankCardNumber == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.bankOfDeposit;
      EditText bankOfDeposit = ViewBindings.findChildViewById(rootView, id);
      if (bankOfDeposit == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.idCard;
      EditText idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.idcard_back;
      LinearLayout idcardBack = ViewBindings.findChildViewById(rootView, id);
      if (idcardBack == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.idcard_front;
      LinearLayout idcardFront = ViewBindings.findChildViewById(rootView, id);
      if (idcardFront == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // This id and img_front_icon below come from the app's own R class while the others do not.
      // Each must still resolve to the id the layout declares, or the lookup fails.
      id = R.id.img_back_icon;
      ImageView imgBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackIcon == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.img_front;
      ImageView imgFront = ViewBindings.findChildViewById(rootView, id);
      if (imgFront == null) {
        break missingId;
      }

      id = R.id.img_front_icon;
      ImageView imgFrontIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFrontIcon == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.local_back_lay;
      LinearLayout localBackLay = ViewBindings.findChildViewById(rootView, id);
      if (localBackLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.local_front_lay;
      LinearLayout localFrontLay = ViewBindings.findChildViewById(rootView, id);
      if (localFrontLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the inflated tree is not a LinearLayout.
      return new ActivitySettingInfoBinding((LinearLayout) rootView, bankCardNumber, bankOfDeposit,
          idCard, idcardBack, idcardFront, imgBack, imgBackIcon, imgFront, imgFrontIcon,
          localBackLay, localFrontLay, name, phone, submit);
    }
    // Only a break reaches here; the remembered id is converted to its full resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
