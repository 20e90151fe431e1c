/*
 * Inflates the activity_local_video layout and holds typed references to its root RelativeLayout
 * and nine children: two ImageViews, a FrameLayout, a RecyclerView, two TextViews, a
 * ThumbnailView, a RelativeLayout and a VideoPreviewView. inflate produces the tree and passes its
 * root to bind. bind resolves the children in field order and throws on the first missing one.
 * Every field is final and non-null once construction succeeds.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.welsatix.app.widget.video.ThumbnailView;
import com.welsatix.app.widget.video.VideoPreviewView;

public final class ActivityLocalVideoBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout here, so getRoot is typed to it and bind casts rootView to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView localBackIv;

    @NonNull
    public final FrameLayout localFrameLayout;

    @NonNull
    public final RecyclerView localRecyclerView;

    @NonNull
    public final ImageView localRotateIv;

    @NonNull
    public final TextView localSelTimeTv;

    @NonNull
    public final ThumbnailView localThumbView;

    @NonNull
    public final RelativeLayout localTitle;

    @NonNull
    public final TextView localVideoNextTv;

    @NonNull
    public final VideoPreviewView localVideoView;

    private ActivityLocalVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView localBackIv,
            @NonNull FrameLayout localFrameLayout, @NonNull RecyclerView localRecyclerView,
            @NonNull ImageView localRotateIv, @NonNull TextView localSelTimeTv,
            @NonNull ThumbnailView localThumbView, @NonNull RelativeLayout localTitle,
            @NonNull TextView localVideoNextTv, @NonNull VideoPreviewView localVideoView) {
        this.rootView = rootView;
        this.localBackIv = localBackIv;
        this.localFrameLayout = localFrameLayout;
        this.localRecyclerView = localRecyclerView;
        this.localRotateIv = localRotateIv;
        this.localSelTimeTv = localSelTimeTv;
        this.localThumbView = localThumbView;
        this.localTitle = localTitle;
        this.localVideoNextTv = localVideoNextTv;
        this.localVideoView = localVideoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned View as the layout root for bind. The
        // later addView needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_local_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocalVideoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first, so a break reports the exact child that is missing.
        // For example, if the first five are found but local_thumb_view is not, the exception
        // names local_thumb_view and the last three lookups are skipped.
        missingId: {
            // The resource ids use underscores while the fields use camel case, so local_back_iv
            // becomes localBackIv.
            id = R.id.local_back_iv;
            ImageView localBackIv = ViewBindings.findChildViewById(rootView, id);
            if (localBackIv == null) {
                break missingId;
            }

            id = R.id.local_frame_layout;
            FrameLayout localFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (localFrameLayout == null) {
                break missingId;
            }

            id = R.id.local_recycler_view;
            RecyclerView localRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (localRecyclerView == null) {
                break missingId;
            }

            id = R.id.local_rotate_iv;
            ImageView localRotateIv = ViewBindings.findChildViewById(rootView, id);
            if (localRotateIv == null) {
                break missingId;
            }

            id = R.id.local_sel_time_tv;
            TextView localSelTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (localSelTimeTv == null) {
                break missingId;
            }

            id = R.id.local_thumb_view;
            // findChildViewById returns its generic type unchecked, so a view of another class
            // under this id would cause a ClassCastException at this assignment rather than a
            // null.
            ThumbnailView localThumbView = ViewBindings.findChildViewById(rootView, id);
            if (localThumbView == null) {
                break missingId;
            }

            id = R.id.local_title;
            RelativeLayout localTitle = ViewBindings.findChildViewById(rootView, id);
            if (localTitle == null) {
                break missingId;
            }

            id = R.id.local_video_next_tv;
            TextView localVideoNextTv = ViewBindings.findChildViewById(rootView, id);
            if (localVideoNextTv == null) {
                break missingId;
            }

            id = R.id.local_video_view;
            // local_video_view is the last lookup, so reaching the constructor means all nine
            // children were found.
            VideoPreviewView localVideoView = ViewBindings.findChildViewById(rootView, id);
            if (localVideoView == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root, and the arguments follow the constructor's
            // parameter order, which matches the field order.
            return new ActivityLocalVideoBinding((RelativeLayout) rootView, localBackIv, localFrameLayout,
                    localRecyclerView, localRotateIv, localSelTimeTv, localThumbView, localTitle, localVideoNextTv,
                    localVideoView);
        }
        // Reached only through a break, with id holding the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
