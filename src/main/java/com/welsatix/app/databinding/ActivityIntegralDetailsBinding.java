/*
 * Inflates the activity_integral_details layout and binds its root LinearLayout to eight named
 * parts: a RecyclerView, a TwinklingRefreshLayout, a ConstraintLayout, an ImageView, three
 * TextViews and a nested TitleBarBinding for include9. Callers use inflate to build and bind in
 * one step, or call bind on a tree they already have. bind resolves the parts in field order and
 * stops at the first missing one by throwing with its resource name, so the constructor only ever
 * receives non-null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.welsatix.app.R;

public final class ActivityIntegralDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView balanceDetailsRecycler;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final TextView end;

    @NonNull
    public final ImageView imageView47;

    /**
     * Holds a TitleBarBinding built from the view found under id include9; the inner views of that
     * include are reached through this object.
     */
    @NonNull
    public final TitleBarBinding include9;

    @NonNull
    public final TwinklingRefreshLayout refresh;

    @NonNull
    public final TextView start;

    @NonNull
    public final TextView textView52;

    private ActivityIntegralDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView balanceDetailsRecycler, @NonNull ConstraintLayout constraintLayout5,
            @NonNull TextView end, @NonNull ImageView imageView47, @NonNull TitleBarBinding include9,
            @NonNull TwinklingRefreshLayout refresh, @NonNull TextView start, @NonNull TextView textView52) {
        this.rootView = rootView;
        this.balanceDetailsRecycler = balanceDetailsRecycler;
        this.constraintLayout5 = constraintLayout5;
        this.end = end;
        this.imageView47 = imageView47;
        this.include9 = include9;
        this.refresh = refresh;
        this.start = start;
        this.textView52 = textView52;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated unattached so that bind receives its root. When attachToParent is
        // true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.activity_integral_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntegralDetailsBinding bind(@NonNull View rootView) {
        int id;
        // For example, if balance_details_recycler and constraintLayout5 are found but end is not,
        // the break leaves id equal to R.id.end and none of the later lookups run.
        missingId: {
            // The resource id is balance_details_recycler, while the field is
            // balanceDetailsRecycler.
            id = R.id.balance_details_recycler;
            RecyclerView balanceDetailsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (balanceDetailsRecycler == null) {
                break missingId;
            }

            id = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = R.id.end;
            TextView end = ViewBindings.findChildViewById(rootView, id);
            if (end == null) {
                break missingId;
            }

            id = R.id.imageView47;
            ImageView imageView47 = ViewBindings.findChildViewById(rootView, id);
            if (imageView47 == null) {
                break missingId;
            }

            id = R.id.include9;
            // Only the include's root is needed here; it is typed as View because it goes straight
            // to TitleBarBinding.bind, which runs before refresh is searched.
            View include9 = ViewBindings.findChildViewById(rootView, id);
            if (include9 == null) {
                break missingId;
            }
            TitleBarBinding binding_include9 = TitleBarBinding.bind(include9);

            id = R.id.refresh;
            TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.start;
            TextView start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.textView52;
            TextView textView52 = ViewBindings.findChildViewById(rootView, id);
            if (textView52 == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException. The nested
            // binding is passed in place of the raw include9 view.
            return new ActivityIntegralDetailsBinding((LinearLayout) rootView, balanceDetailsRecycler,
                    constraintLayout5, end, imageView47, binding_include9, refresh, start, textView52);
        }
        // Runs only after a break, turning the failing id into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
