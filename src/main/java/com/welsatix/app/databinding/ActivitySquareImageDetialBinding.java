/*
 * Gives typed access to the 19 child views of the activity_square_image_detial layout, one of them
 * (askBottom) wrapped in its own binding. Both inflate overloads create the layout and pass its
 * root to bind. bind looks up every required child in a fixed order and throws as soon as one is
 * absent. An instance exists only when every lookup succeeded, so no public field is ever null.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.welsatix.app.R;
import com.welsatix.app.widget.SwipUpScrollView;
import com.to.aboomy.pager2banner.Banner;

public final class ActivitySquareImageDetialBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as the LinearLayout that bind
   * casts the inflated root to.
   */
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view: bind builds it from the view found under ask_bottom, so
   * that view's own children have already been looked up and checked.
   */
  public final AskBottomBinding askBottom;

  public final ImageView back;

  public final TextView backContent;

  public final LinearLayout backLayout;

  public final Banner banner;

  public final LinearLayout bottomBody;

  public final TextView centerTitle;

  public final RecyclerView consultationDetailRecycler;

  public final TextView content;

  public final TextView date;

  public final ImageView imageView;

  public final LinearLayout llContent;

  public final TwinklingRefreshLayout refresh;

  public final TextView rightImage1;

  public final ImageView rightImage2;

  public final SwipUpScrollView scollview;

  public final TextView titleTv;

  public final TextView tlTab;

  public final TextView type;

  /**
   * Private, so bind is the only way in, and it calls this only after all lookups have returned
   * non-null views.
   */
  private ActivitySquareImageDetialBinding(LinearLayout rootView, AskBottomBinding askBottom,
      ImageView back, TextView backContent, LinearLayout backLayout, Banner banner,
      LinearLayout bottomBody, TextView centerTitle, RecyclerView consultationDetailRecycler,
      TextView content, TextView date, ImageView imageView, LinearLayout llContent,
      TwinklingRefreshLayout refresh, TextView rightImage1, ImageView rightImage2,
      SwipUpScrollView scollview, TextView titleTv, TextView tlTab, TextView type) {
    this.rootView = rootView;
    this.askBottom = askBottom;
    this.back = back;
    this.backContent = backContent;
    this.backLayout = backLayout;
    this.banner = banner;
    this.bottomBody = bottomBody;
    this.centerTitle = centerTitle;
    this.consultationDetailRecycler = consultationDetailRecycler;
    this.content = content;
    this.date = date;
    this.imageView = imageView;
    this.llContent = llContent;
    this.refresh = refresh;
    this.rightImage1 = rightImage1;
    this.rightImage2 = rightImage2;
    this.scollview = scollview;
    this.titleTv = titleTv;
    this.tlTab = tlTab;
    this.type = type;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySquareImageDetialBinding inflate(LayoutInflater inflater) {
    // Passes a null parent without attaching, so the root is inflated with no parent to resolve
    // its layout params against.
    return inflate(inflater, null, false);
  }

  public static ActivitySquareImageDetialBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off even when attachToParent is true, because attaching inside inflate
    // would make it return the parent and bind needs the layout's own root. The addView below
    // attaches it instead, so a true attachToParent with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_square_image_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySquareImageDetialBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so when several views are missing, the order of
    // the steps decides which one is reported. findChildViewById searches the children of rootView
    // and their subtrees, not rootView itself. Its result is cast to the declared local type, so a
    // view of another class under that id throws ClassCastException instead of breaking out.
    missingId: {
      id = R.id.ask_bottom;
      View askBottom = ViewBindings.findChildViewById(rootView, id);
      if (askBottom == null) {
        break missingId;
      }
      // AskBottomBinding.bind checks the found view's children itself and may throw for one of
      // them before any lookup below runs.
      AskBottomBinding binding_askBottom = AskBottomBinding.bind(askBottom);

      // This id is read from the androidx.camera.view R class, and the lookup matches whatever
      // integer that field holds, so the ImageView in the layout must carry that same id.
      id = androidx.camera.view.R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_content;
      TextView backContent = ViewBindings.findChildViewById(rootView, id);
      if (backContent == null) {
        break missingId;
      }

      // From here most ids come from com.soldario.technology.R, and content comes from
      // razerdp.library.R. Each field's value must equal the id set on the matching view in this
      // layout.
      id = com.soldario.technology.R.id.back_layout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_body;
      LinearLayout bottomBody = ViewBindings.findChildViewById(rootView, id);
      if (bottomBody == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.consultation_detail_recycler;
      RecyclerView consultationDetailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (consultationDetailRecycler == null) {
        break missingId;
      }

      id = razerdp.library.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.right_image1;
      TextView rightImage1 = ViewBindings.findChildViewById(rootView, id);
      if (rightImage1 == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.right_image2;
      ImageView rightImage2 = ViewBindings.findChildViewById(rootView, id);
      if (rightImage2 == null) {
        break missingId;
      }

      id = R.id.scollview;
      SwipUpScrollView scollview = ViewBindings.findChildViewById(rootView, id);
      if (scollview == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tl_tab;
      TextView tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeed. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivitySquareImageDetialBinding((LinearLayout) rootView, binding_askBottom, back,
          backContent, backLayout, banner, bottomBody, centerTitle, consultationDetailRecycler,
          content, date, imageView, llContent, refresh, rightImage1, rightImage2, scollview,
          titleTv, tlTab, type);
    }
    // Runs only after a break. getResourceName turns the integer id into a name of the form
    // package:type/entry, so a missing ll_content is reported by name rather than as a number. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
