/*
 * Binds the fragment_medical_record_book layout to typed references for fifteen child views under
 * a LinearLayout root. These include a TwinklingRefreshLayout, two RecyclerViews, an EditText and
 * an included empty-state layout wrapped in a LayoutEmptyMedicalrecordBinding. Either inflate
 * overload inflates the layout and passes its root to bind, and bind may also be called on a view
 * inflated elsewhere. bind looks the ids up in a fixed order, stops at the first missing view and
 * throws with its resource name. Otherwise it calls the private constructor, so every field of a
 * returned binding is set.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.welsatix.app.R;
import com.welsatix.app.widget.SwipUpScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMedicalRecordBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addPerson;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TwinklingRefreshLayout dataRefresh;

  @NonNull
  public final LinearLayout dataView;

  /**
   * A nested binding over the included view found under R.id.emptyView, not the view itself.
   */
  @NonNull
  public final LayoutEmptyMedicalrecordBinding emptyView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView newBulid;

  @NonNull
  public final RecyclerView rvMedicalRecord;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final SwipUpScrollView scollview;

  @NonNull
  public final EditText searchName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ImageView upImg;

  /**
   * Called only from bind, after all fifteen lookups succeed, with arguments in the same order as
   * the lookups.
   */
  private FragmentMedicalRecordBookBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addPerson, @NonNull CircleImageView avatar,
      @NonNull TwinklingRefreshLayout dataRefresh, @NonNull LinearLayout dataView,
      @NonNull LayoutEmptyMedicalrecordBinding emptyView, @NonNull LinearLayout llContent,
      @NonNull TextView name, @NonNull TextView newBulid, @NonNull RecyclerView rvMedicalRecord,
      @NonNull RecyclerView rvPerson, @NonNull SwipUpScrollView scollview,
      @NonNull EditText searchName, @NonNull TextView tvDate, @NonNull TextView tvType,
      @NonNull ImageView upImg) {
    this.rootView = rootView;
    this.addPerson = addPerson;
    this.avatar = avatar;
    this.dataRefresh = dataRefresh;
    this.dataView = dataView;
    this.emptyView = emptyView;
    this.llContent = llContent;
    this.name = name;
    this.newBulid = newBulid;
    this.rvMedicalRecord = rvMedicalRecord;
    this.rvPerson = rvPerson;
    this.scollview = scollview;
    this.searchName = searchName;
    this.tvDate = tvDate;
    this.tvType = tvType;
    this.upImg = upImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicalRecordBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicalRecordBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_medical_record_book, parent, false);
    // A true flag with a null parent fails on addView, so pass a parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicalRecordBookBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on a break it names the first view missing in this
    // order, from addPerson through up_img.
    missingId: {
      id = R.id.addPerson;
      LinearLayout addPerson = ViewBindings.findChildViewById(rootView, id);
      if (addPerson == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.dataRefresh;
      TwinklingRefreshLayout dataRefresh = ViewBindings.findChildViewById(rootView, id);
      if (dataRefresh == null) {
        break missingId;
      }

      id = R.id.dataView;
      LinearLayout dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // Typed as a plain View; it must be non-null before LayoutEmptyMedicalrecordBinding.bind
      // receives it as a root.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs before ll_content and the later lookups, so any exception it raises comes ahead of a
      // missing later id.
      LayoutEmptyMedicalrecordBinding binding_emptyView = LayoutEmptyMedicalrecordBinding.bind(emptyView);

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.newBulid;
      TextView newBulid = ViewBindings.findChildViewById(rootView, id);
      if (newBulid == null) {
        break missingId;
      }

      id = R.id.rv_medicalRecord;
      RecyclerView rvMedicalRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicalRecord == null) {
        break missingId;
      }

      id = R.id.rv_person;
      RecyclerView rvPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.scollview;
      SwipUpScrollView scollview = ViewBindings.findChildViewById(rootView, id);
      if (scollview == null) {
        break missingId;
      }

      id = R.id.search_name;
      // search_name must be an EditText in the layout; another class under that id throws
      // ClassCastException at this assignment.
      EditText searchName = ViewBindings.findChildViewById(rootView, id);
      if (searchName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.up_img;
      ImageView upImg = ViewBindings.findChildViewById(rootView, id);
      if (upImg == null) {
        break missingId;
      }

      return new FragmentMedicalRecordBookBinding((LinearLayout) rootView, addPerson, avatar,
          dataRefresh, dataView, binding_emptyView, llContent, name, newBulid, rvMedicalRecord,
          rvPerson, scollview, searchName, tvDate, tvType, upImg);
    }
    // For example, a layout that lacks tv_type but holds the thirteen views before it breaks with
    // id equal to R.id.tv_type, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
