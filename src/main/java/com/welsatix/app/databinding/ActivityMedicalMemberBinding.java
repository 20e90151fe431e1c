/*
 * Exposes the activity_medical_member layout's TextView and SwipeRecyclerView, under a
 * LinearLayout root, as final fields. inflate passes the new tree to bind. bind resolves addMember
 * and then swipeRecyclerView, and throws an exception naming whichever of the two is absent first.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityMedicalMemberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addMember;

    /**
     * The view with this id must be a com.yanzhenjie SwipeRecyclerView. A plain RecyclerView under
     * the same id would fail the typed lookup with ClassCastException.
     */
    @NonNull
    public final SwipeRecyclerView swipeRecyclerView;

    private ActivityMedicalMemberBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addMember, @NonNull SwipeRecyclerView swipeRecyclerView) {
        this.rootView = rootView;
        this.addMember = addMember;
        this.swipeRecyclerView = swipeRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMedicalMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMedicalMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root. addView does so only when attachToParent is true, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_medical_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMedicalMemberBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, so a missing one can be named in the error.
        int id;
        // The order matters for the message. If addMember is missing, the scan stops there and
        // swipeRecyclerView is never looked up, so only addMember is named.
        missingId: {
            id = com.soldario.technology.R.id.addMember;
            TextView addMember = ViewBindings.findChildViewById(rootView, id);
            if (addMember == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.swipeRecyclerView;
            SwipeRecyclerView swipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (swipeRecyclerView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityMedicalMemberBinding((LinearLayout) rootView, addMember,
                    swipeRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
