/*
 * Binds the activity_doctor_patient_chat layout, exposing an edit text, an image view, a
 * RecyclerView and a send text view under a LinearLayout root. inflate builds the tree, and bind
 * finds the four children in order. bind throws a NullPointerException naming the first one it
 * cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityDoctorPatientChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText jgDetailsEdit;

  @NonNull
  public final ImageView jgDetailsImg;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView send;

  /**
   * Private and unchecked; bind passes it only references that it has already tested for null.
   */
  private ActivityDoctorPatientChatBinding(@NonNull LinearLayout rootView,
      @NonNull EditText jgDetailsEdit, @NonNull ImageView jgDetailsImg,
      @NonNull RecyclerView mRecycler, @NonNull TextView send) {
    this.rootView = rootView;
    this.jgDetailsEdit = jgDetailsEdit;
    this.jgDetailsImg = jgDetailsImg;
    this.mRecycler = mRecycler;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorPatientChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorPatientChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_doctor_patient_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorPatientChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Every id in this method resolves through com.soldario.technology.R and must match the
      // inflated layout.
      id = com.soldario.technology.R.id.jg_details_edit;
      EditText jgDetailsEdit = ViewBindings.findChildViewById(rootView, id);
      if (jgDetailsEdit == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.jg_details_img;
      ImageView jgDetailsImg = ViewBindings.findChildViewById(rootView, id);
      if (jgDetailsImg == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.mRecycler;
      // The RecyclerView is returned as found; this binding sets no adapter or layout manager on
      // it.
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout comes after the lookups, so a wrong root type is
      // reported only once all four views exist.
      return new ActivityDoctorPatientChatBinding((LinearLayout) rootView, jgDetailsEdit,
          jgDetailsImg, mRecycler, send);
    }
    // For example, if the edit text and the image are found but mRecycler is not, id holds the
    // mRecycler constant and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
