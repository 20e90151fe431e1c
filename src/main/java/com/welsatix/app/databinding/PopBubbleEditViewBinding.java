/*
 * Binds the pop_bubble_edit_view layout, a RelativeLayout root holding an EditText and a TextView.
 * inflate() creates the tree and always passes it to bind(), which throws if either child is
 * absent.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class PopBubbleEditViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Reached only from bind() after both lookups returned views, so neither field is null.
   */
  private PopBubbleEditViewBinding(@NonNull RelativeLayout rootView, @NonNull EditText edContent,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBubbleEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBubbleEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's root; a true attachToParent with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.pop_bubble_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBubbleEditViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ed_content is read from this package's R while tv_confirm comes from
      // com.soldario.technology.R. Both must resolve to views inside the inflated layout.
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casts without a check, so the layout's root must be a RelativeLayout.
      return new PopBubbleEditViewBinding((RelativeLayout) rootView, edContent, tvConfirm);
    }
    // id still holds whichever lookup failed, e.g. tv_confirm's id if ed_content was found but
    // tv_confirm was not, and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
