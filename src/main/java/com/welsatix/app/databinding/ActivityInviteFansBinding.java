/*
 * Inflates the activity_invite_fans layout and gives typed access to its root LinearLayout and six
 * children: two TextViews, two ImageViews, a LinearLayout and a ConstraintLayout. inflate hands
 * the new tree to bind. bind fetches the children one at a time and builds the binding only when
 * each one is present, so no field is ever null.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityInviteFansBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView code;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final ConstraintLayout rlImage;

    @NonNull
    public final TextView share;

    private ActivityInviteFansBinding(@NonNull LinearLayout rootView, @NonNull TextView code,
            @NonNull ImageView image, @NonNull ImageView ivCode, @NonNull LinearLayout ll,
            @NonNull ConstraintLayout rlImage, @NonNull TextView share) {
        this.rootView = rootView;
        this.code = code;
        this.image = image;
        this.ivCode = ivCode;
        this.ll = ll;
        this.rlImage = rlImage;
        this.share = share;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteFansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the returned View is the layout root bind expects.
        // With attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_invite_fans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteFansBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id first, so a break leaves id naming the missing child. For
        // example, if code and image exist but iv_code does not, the exception names iv_code and
        // ll is never searched.
        missingId: {
            id = R.id.code;
            TextView code = ViewBindings.findChildViewById(rootView, id);
            if (code == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The field names drop the underscores of the resource ids, so iv_code is stored as
            // ivCode and rl_image as rlImage.
            id = R.id.iv_code;
            ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
            if (ivCode == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.rl_image;
            ConstraintLayout rlImage = ViewBindings.findChildViewById(rootView, id);
            if (rlImage == null) {
                break missingId;
            }

            id = R.id.share;
            TextView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other type throws
            // ClassCastException before the instance exists.
            return new ActivityInviteFansBinding((LinearLayout) rootView, code, image, ivCode, ll, rlImage, share);
        }
        // The message uses getResourceName, so the report shows the full package:id/entry name
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
