/*
 * Binds the item_comment layout: a LinearLayout root holding five radio buttons, a radio group, a
 * count text, a nested LinearLayout and a RecyclerView. bind resolves all nine children in field
 * order and stops at the first absent view, throwing an exception that names it. The binding holds
 * final references only; checked state, listeners and the list's adapter are left to the caller.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ItemCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton ALL;

    @NonNull
    public final RadioButton BAD;

    @NonNull
    public final RadioButton GOOD;

    @NonNull
    public final RadioButton MEDIUM;

    @NonNull
    public final RadioButton PICTURE;

    @NonNull
    public final TextView commentCount;

    @NonNull
    public final RadioGroup gripComment;

    @NonNull
    public final LinearLayout myorderAll;

    /**
     * A RecyclerView shows nothing until a layout manager and an adapter are set on it; the
     * binding only locates it.
     */
    @NonNull
    public final RecyclerView xListView;

    private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull RadioButton ALL, @NonNull RadioButton BAD,
            @NonNull RadioButton GOOD, @NonNull RadioButton MEDIUM, @NonNull RadioButton PICTURE,
            @NonNull TextView commentCount, @NonNull RadioGroup gripComment, @NonNull LinearLayout myorderAll,
            @NonNull RecyclerView xListView) {
        this.rootView = rootView;
        this.ALL = ALL;
        this.BAD = BAD;
        this.GOOD = GOOD;
        this.MEDIUM = MEDIUM;
        this.PICTURE = PICTURE;
        this.commentCount = commentCount;
        this.gripComment = gripComment;
        this.myorderAll = myorderAll;
        this.xListView = xListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout params suited to the parent's type while
        // attach stays false; attaching happens only through addView below.
        View root = inflater.inflate(R.layout.item_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Each id is assigned before its lookup so that the code after the block knows which
        // lookup failed; a new view added here needs its own id assignment, or the message would
        // name the previous view.
        missingId: {
            id = R.id.ALL;
            RadioButton ALL = ViewBindings.findChildViewById(rootView, id);
            if (ALL == null) {
                break missingId;
            }

            id = R.id.BAD;
            RadioButton BAD = ViewBindings.findChildViewById(rootView, id);
            if (BAD == null) {
                break missingId;
            }

            id = R.id.GOOD;
            RadioButton GOOD = ViewBindings.findChildViewById(rootView, id);
            if (GOOD == null) {
                break missingId;
            }

            id = R.id.MEDIUM;
            RadioButton MEDIUM = ViewBindings.findChildViewById(rootView, id);
            if (MEDIUM == null) {
                break missingId;
            }

            id = R.id.PICTURE;
            RadioButton PICTURE = ViewBindings.findChildViewById(rootView, id);
            if (PICTURE == null) {
                break missingId;
            }

            // commentCount, myorder_all and xListView take their ids from com.soldario.technology.R,
            // while the rest use this package's R. All of them must resolve to views inside
            // item_comment.
            id = com.soldario.technology.R.id.commentCount;
            TextView commentCount = ViewBindings.findChildViewById(rootView, id);
            if (commentCount == null) {
                break missingId;
            }

            id = R.id.grip_comment;
            // The generic lookup casts to the assigned type, so a grip_comment view that is not a
            // RadioGroup throws ClassCastException here instead of returning null.
            RadioGroup gripComment = ViewBindings.findChildViewById(rootView, id);
            if (gripComment == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.myorder_all;
            LinearLayout myorderAll = ViewBindings.findChildViewById(rootView, id);
            if (myorderAll == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.xListView;
            RecyclerView xListView = ViewBindings.findChildViewById(rootView, id);
            if (xListView == null) {
                break missingId;
            }

            // All nine references are non-null at this point, matching the @NonNull constructor
            // parameters.
            return new ItemCommentBinding((LinearLayout) rootView, ALL, BAD, GOOD, MEDIUM, PICTURE, commentCount,
                    gripComment, myorderAll, xListView);
        }
        // Reached only through a break, with id still holding the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
