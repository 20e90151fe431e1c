/*
 * Binds the item_songs_list layout, whose root is a CardView holding one ImageView and four
 * TextViews. inflate creates the layout and calls bind, which looks up the five children by id in
 * order. Only when all are found does it construct the binding; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ItemSongsListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a CardView, the type bind casts the root to.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView album;

  @NonNull
  public final ImageView ivSongImage;

  @NonNull
  public final TextView tvSongName;

  @NonNull
  public final TextView tvSongTime;

  @NonNull
  public final TextView tvSonger;

  /**
   * Private, so every instance comes from bind with five views it has already checked for null.
   */
  private ItemSongsListBinding(@NonNull CardView rootView, @NonNull TextView album,
      @NonNull ImageView ivSongImage, @NonNull TextView tvSongName, @NonNull TextView tvSongTime,
      @NonNull TextView tvSonger) {
    this.rootView = rootView;
    this.album = album;
    this.ivSongImage = ivSongImage;
    this.tvSongName = tvSongName;
    this.tvSongTime = tvSongTime;
    this.tvSonger = tvSonger;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; passing parent only lets it supply layout params, and attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.item_songs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongsListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Each step assigns id before searching, so after a break id names the child that was
      // absent.
      id = R.id.album;
      TextView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.ivSongImage;
      ImageView ivSongImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSongImage == null) {
        break missingId;
      }

      id = R.id.tvSongName;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      id = R.id.tvSongTime;
      TextView tvSongTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSongTime == null) {
        break missingId;
      }

      id = R.id.tvSonger;
      TextView tvSonger = ViewBindings.findChildViewById(rootView, id);
      if (tvSonger == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a CardView makes the cast
      // throw ClassCastException.
      return new ItemSongsListBinding((CardView) rootView, album, ivSongImage, tvSongName,
          tvSongTime, tvSonger);
    }
    // The exception message carries the resource name of the missing view instead of its bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
