/*
 * Binds the activity_upper_arm_port_upload_image_detial layout to an EditText, a RecyclerView, a
 * Button and a title TextView. inflate creates the layout and passes the root to bind. bind looks
 * the four children up in order and either returns them together with the LinearLayout root or
 * throws, naming the first missing id.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityUpperArmPortUploadImageDetialBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * An EditText, unlike the TextView held in a field of the same name elsewhere; bind casts to
   * this type.
   */
  public final EditText content;

  public final RecyclerView rvImage;

  public final Button submit;

  public final TextView typeTitle;

  /**
   * Only bind calls this, after all four lookups returned views.
   */
  private ActivityUpperArmPortUploadImageDetialBinding(LinearLayout rootView, EditText content,
      RecyclerView rvImage, Button submit, TextView typeTitle) {
    this.rootView = rootView;
    this.content = content;
    this.rvImage = rvImage;
    this.submit = submit;
    this.typeTitle = typeTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUpperArmPortUploadImageDetialBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUpperArmPortUploadImageDetialBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the root itself, then attached when
    // requested; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upper_arm_port_upload_image_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUpperArmPortUploadImageDetialBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // content's id is read from razerdp.library.R while the other three come from
      // com.soldario.technology.R. The layout's EditText must carry this exact integer.
      id = razerdp.library.R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.submit;
      // submit is a Button here, so a TextView under this id in the layout would fail the implicit
      // cast.
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.typeTitle;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // Every view was found. The cast to LinearLayout throws ClassCastException if the layout
      // root is of another class.
      return new ActivityUpperArmPortUploadImageDetialBinding((LinearLayout) rootView, content,
          rvImage, submit, typeTitle);
    }
    // The id is turned into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
