/*
 * Inflates the activity_individualization layout and keeps typed references to its root
 * LinearLayout and its single SwitchButton child. inflate creates the tree without attaching it,
 * optionally adds it to the parent, then calls bind. bind throws a NullPointerException naming
 * switch_button if that child is absent.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.suke.widget.SwitchButton;

public final class ActivityIndividualizationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwitchButton switchButton;

    private ActivityIndividualizationBinding(@NonNull LinearLayout rootView,
            @NonNull SwitchButton switchButton) {
        this.rootView = rootView;
        this.switchButton = switchButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIndividualizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIndividualizationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done separately below so that bind always gets the inflated root; passing
        // true for attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_individualization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIndividualizationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById searches only below rootView, so the root itself never satisfies
            // this lookup.
            id = R.id.switch_button;
            SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
            if (switchButton == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed; the SwitchButton is stored
            // as found, with no further checks.
            return new ActivityIndividualizationBinding((LinearLayout) rootView, switchButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
