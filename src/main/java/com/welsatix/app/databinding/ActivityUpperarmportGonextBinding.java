/*
 * Binds the activity_upperarmport_gonext layout, exposing an EditText, a RecyclerView and a
 * Button. inflate builds the layout and passes its root to bind. bind checks the three ids in
 * order and throws with the first missing one; otherwise it returns a binding whose fields are all
 * set.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityUpperarmportGonextBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * An EditText whose id is taken from razerdp.library.R in bind.
   */
  public final EditText content;

  public final RecyclerView rvImage;

  public final Button submit;

  /**
   * Private; instances exist only after bind has found all three views.
   */
  private ActivityUpperarmportGonextBinding(LinearLayout rootView, EditText content,
      RecyclerView rvImage, Button submit) {
    this.rootView = rootView;
    this.content = content;
    this.rvImage = rvImage;
    this.submit = submit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUpperarmportGonextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUpperarmportGonextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that the returned view is the layout root. addView then
    // attaches it only when attachToParent is true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_upperarmport_gonext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUpperarmportGonextBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so content is the id reported if every view is missing.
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
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached after all three lookups succeed; the root has to be a LinearLayout for this cast.
      return new ActivityUpperarmportGonextBinding((LinearLayout) rootView, content, rvImage,
          submit);
    }
    // Converts the failed id to its package:type/entry name for the exception message, and throws
    // Resources.NotFoundException if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
