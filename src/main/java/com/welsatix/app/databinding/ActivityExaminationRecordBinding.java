/*
 * Gives typed access to the examination record screen: eight text labels, including delete and
 * edit, plus three LinearLayout sections, an image RecyclerView and a scroll view, all under a
 * LinearLayout root. Callers get an instance from either inflate overload, which inflates the
 * layout and passes the tree to bind, or from bind directly. bind resolves thirteen views in a
 * fixed order and throws a NullPointerException naming the first id it cannot find, so no field of
 * a returned instance is null.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.welsatix.app.widget.SwipUpScrollView;

public final class ActivityExaminationRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the whole tree that bind searched, not one of the bound children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView examinationInstitution;

  @NonNull
  public final LinearLayout imgLay;

  @NonNull
  public final LinearLayout linkLay;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView pdfFile;

  @NonNull
  public final LinearLayout pdfLay;

  @NonNull
  public final TextView reportLink;

  @NonNull
  public final TextView reportName;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final SwipUpScrollView scollview;

  @NonNull
  public final TextView seeDate;

  /**
   * Private, so the only path to an instance is bind, after each of the thirteen views has passed
   * its null check.
   */
  private ActivityExaminationRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView delete, @NonNull TextView edit, @NonNull TextView examinationInstitution,
      @NonNull LinearLayout imgLay, @NonNull LinearLayout linkLay, @NonNull TextView nickName,
      @NonNull TextView pdfFile, @NonNull LinearLayout pdfLay, @NonNull TextView reportLink,
      @NonNull TextView reportName, @NonNull RecyclerView rvImage,
      @NonNull SwipUpScrollView scollview, @NonNull TextView seeDate) {
    this.rootView = rootView;
    this.delete = delete;
    this.edit = edit;
    this.examinationInstitution = examinationInstitution;
    this.imgLay = imgLay;
    this.linkLay = linkLay;
    this.nickName = nickName;
    this.pdfFile = pdfFile;
    this.pdfLay = pdfLay;
    this.reportLink = reportLink;
    this.reportName = reportName;
    this.rvImage = rvImage;
    this.scollview = scollview;
    this.seeDate = seeDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExaminationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left unattached and gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExaminationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, because the call would then
    // return the parent rather than the layout root that bind needs. The root is added afterwards,
    // and a null parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_examination_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExaminationRecordBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a lookup breaks out of the block it still holds the id
    // that failed, and the code after the block turns it into a name.
    int id;
    missingId: {
      id = com.soldario.technology.R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.examinationInstitution;
      TextView examinationInstitution = ViewBindings.findChildViewById(rootView, id);
      if (examinationInstitution == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.imgLay;
      LinearLayout imgLay = ViewBindings.findChildViewById(rootView, id);
      if (imgLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.linkLay;
      LinearLayout linkLay = ViewBindings.findChildViewById(rootView, id);
      if (linkLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.pdfFile;
      TextView pdfFile = ViewBindings.findChildViewById(rootView, id);
      if (pdfFile == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.pdfLay;
      LinearLayout pdfLay = ViewBindings.findChildViewById(rootView, id);
      if (pdfLay == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.reportLink;
      TextView reportLink = ViewBindings.findChildViewById(rootView, id);
      if (reportLink == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.reportName;
      TextView reportName = ViewBindings.findChildViewById(rootView, id);
      if (reportName == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.rvImage;
      // Cast to RecyclerView at assignment, so a view of another type under rvImage throws
      // ClassCastException rather than reaching the null check.
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      // The only id taken from the app's own R class; the rest come from com.soldario.technology.R.
      id = R.id.scollview;
      SwipUpScrollView scollview = ViewBindings.findChildViewById(rootView, id);
      if (scollview == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.seeDate;
      TextView seeDate = ViewBindings.findChildViewById(rootView, id);
      if (seeDate == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityExaminationRecordBinding((LinearLayout) rootView, delete, edit,
          examinationInstitution, imgLay, linkLay, nickName, pdfFile, pdfLay, reportLink,
          reportName, rvImage, scollview, seeDate);
    }
    // getResourceName gives a package:type/entry name. Because lookups stop at the first miss, a
    // tree lacking both pdfLay and seeDate reports only pdfLay, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
