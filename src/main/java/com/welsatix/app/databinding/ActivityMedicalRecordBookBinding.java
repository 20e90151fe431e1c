/*
 * Binds the activity_medical_record_book layout: a LinearLayout root with fifteen child
 * references, including two RecyclerViews, a refresh layout, a custom scroll view, a circular
 * image and a nested binding for an included layout. inflate builds the tree and calls bind. bind
 * looks up each id in a fixed order, wraps the included layout in its own binding, and constructs
 * this object only if every lookup succeeds. The ids are drawn from two R classes, and each must
 * match an id actually present in the inflated layout.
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

public final class ActivityMedicalRecordBookBinding implements ViewBinding {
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
     * Holds a binding object rather than a View. Views inside the included layout are reached
     * through this binding's own fields.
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
     * Private, so every instance comes from bind after all fifteen references, including the
     * nested binding, have been resolved.
     */
    private ActivityMedicalRecordBookBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout addPerson, @NonNull CircleImageView avatar,
            @NonNull TwinklingRefreshLayout dataRefresh, @NonNull LinearLayout dataView,
            @NonNull LayoutEmptyMedicalrecordBinding emptyView, @NonNull LinearLayout llContent,
            @NonNull TextView name, @NonNull TextView newBulid,
            @NonNull RecyclerView rvMedicalRecord, @NonNull RecyclerView rvPerson,
            @NonNull SwipUpScrollView scollview, @NonNull EditText searchName,
            @NonNull TextView tvDate, @NonNull TextView tvType, @NonNull ImageView upImg) {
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
    public static ActivityMedicalRecordBookBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is built without parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMedicalRecordBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached. With attachToParent true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_medical_record_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMedicalRecordBookBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, so a missing one can be named in the error.
        int id;
        // The scan stops at the first null. For example, if addPerson is found but avatar is not,
        // id holds R.id.avatar when the break happens, and none of the later views are checked.
        missingId: {
            id = com.soldario.technology.R.id.addPerson;
            LinearLayout addPerson = ViewBindings.findChildViewById(rootView, id);
            if (addPerson == null) {
                break missingId;
            }

            // This id comes from com.welsatix.app.R, as do ll_content, scollview and up_img, while
            // the rest come from com.soldario.technology.R. Either way, the id must exist in the
            // inflated layout.
            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.dataRefresh;
            TwinklingRefreshLayout dataRefresh = ViewBindings.findChildViewById(rootView, id);
            if (dataRefresh == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.dataView;
            LinearLayout dataView = ViewBindings.findChildViewById(rootView, id);
            if (dataView == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.emptyView;
            // The included layout is fetched as a plain View, since its own binding, not this
            // class, knows its inner structure.
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            // Any exception from the nested bind is not caught here. It propagates out of this
            // bind with the nested binding's own message, and the remaining ids (ll_content
            // onward) are never checked.
            LayoutEmptyMedicalrecordBinding binding_emptyView = LayoutEmptyMedicalrecordBinding.bind(emptyView);

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.newBulid;
            TextView newBulid = ViewBindings.findChildViewById(rootView, id);
            if (newBulid == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.rv_medicalRecord;
            RecyclerView rvMedicalRecord = ViewBindings.findChildViewById(rootView, id);
            if (rvMedicalRecord == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.rv_person;
            RecyclerView rvPerson = ViewBindings.findChildViewById(rootView, id);
            if (rvPerson == null) {
                break missingId;
            }

            id = R.id.scollview;
            // The view with this id must be the com.welsatix.app.widget SwipUpScrollView. Another
            // scroll view class under this id fails the typed lookup with ClassCastException.
            SwipUpScrollView scollview = ViewBindings.findChildViewById(rootView, id);
            if (scollview == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.search_name;
            EditText searchName = ViewBindings.findChildViewById(rootView, id);
            if (searchName == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.up_img;
            ImageView upImg = ViewBindings.findChildViewById(rootView, id);
            if (upImg == null) {
                break missingId;
            }

            // The root passed to bind must be a LinearLayout, or this cast throws after all
            // children were found.
            return new ActivityMedicalRecordBookBinding((LinearLayout) rootView, addPerson, avatar,
                    dataRefresh, dataView, binding_emptyView, llContent, name, newBulid,
                    rvMedicalRecord, rvPerson, scollview, searchName, tvDate, tvType, upImg);
        }
        // Reached only through a break. The message names the last id assigned, which is the first
        // one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
