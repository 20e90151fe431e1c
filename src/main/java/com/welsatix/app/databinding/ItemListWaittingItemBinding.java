/*
 * Binds the item_list_waitting_item layout to four TextViews, btn, name, reoportDate and stateTv,
 * below a LinearLayout root. inflate builds the tree from that layout and hands it to bind. bind
 * can also be used alone on a tree already inflated, and both paths throw a NullPointerException
 * naming the first of the four ids that is not found.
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

public final class ItemListWaittingItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btn;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView reoportDate;

    @NonNull
    public final TextView stateTv;

    private ItemListWaittingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
            @NonNull TextView name, @NonNull TextView reoportDate, @NonNull TextView stateTv) {
        this.rootView = rootView;
        this.btn = btn;
        this.name = name;
        this.reoportDate = reoportDate;
        this.stateTv = stateTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListWaittingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the caller attaches getRoot wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListWaittingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation. Attachment happens below and, when
        // attachToParent is true, requires a non-null parent.
        View root = inflater.inflate(R.layout.item_list_waitting_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListWaittingItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // btn and name use com.soldario.technology.R, and the others use this app's R. Only the
            // integer values matter for the search.
            id = com.soldario.technology.R.id.btn;
            // btn is typed as a TextView, so the view with this id must be a TextView or a
            // subclass, or the assignment throws ClassCastException.
            TextView btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.reoportDate;
            TextView reoportDate = ViewBindings.findChildViewById(rootView, id);
            if (reoportDate == null) {
                break missingId;
            }

            id = R.id.stateTv;
            TextView stateTv = ViewBindings.findChildViewById(rootView, id);
            if (stateTv == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed, so every field of the binding is
            // non-null.
            return new ItemListWaittingItemBinding((LinearLayout) rootView, btn, name, reoportDate,
                    stateTv);
        }
        // Runs only after a break. id still holds the constant that failed, and getResourceName
        // turns it into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
