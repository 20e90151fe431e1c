/*
 * Binds the item_left_chat layout to six typed views under a LinearLayout root, and every id it
 * uses comes from this app's own R class. Callers get an instance either from inflate, which
 * inflates and then binds, or from bind applied to an existing view. bind resolves the children in
 * a fixed order and stops with a NullPointerException at the first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ItemLeftChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatContent;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView tvCharacterTypes;

  @NonNull
  public final TextView tvLiveTag;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvSendTime;

  /**
   * Private, so instances exist only through bind, which passes views only after checking them.
   */
  private ItemLeftChatBinding(@NonNull LinearLayout rootView, @NonNull TextView chatContent,
      @NonNull ImageView leftImage, @NonNull TextView tvCharacterTypes, @NonNull TextView tvLiveTag,
      @NonNull TextView tvPeopleName, @NonNull TextView tvSendTime) {
    this.rootView = rootView;
    this.chatContent = chatContent;
    this.leftImage = leftImage;
    this.tvCharacterTypes = tvCharacterTypes;
    this.tvLiveTag = tvLiveTag;
    this.tvPeopleName = tvPeopleName;
    this.tvSendTime = tvSendTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that root is the layout's own top view. When attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_left_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches the view tree under rootView, and its result is cast to the declared
      // type on assignment.
      TextView chatContent = ViewBindings.findChildViewById(rootView, R.id.chat_content);
      if (chatContent == null) {
        id = R.id.chat_content;
        break missingId;
      }

      ImageView leftImage = ViewBindings.findChildViewById(rootView, R.id.left_image);
      if (leftImage == null) {
        id = R.id.left_image;
        break missingId;
      }

      TextView tvCharacterTypes = ViewBindings.findChildViewById(rootView, R.id.tv_character_types);
      if (tvCharacterTypes == null) {
        id = R.id.tv_character_types;
        break missingId;
      }

      TextView tvLiveTag = ViewBindings.findChildViewById(rootView, R.id.tv_live_tag);
      if (tvLiveTag == null) {
        id = R.id.tv_live_tag;
        break missingId;
      }

      TextView tvPeopleName = ViewBindings.findChildViewById(rootView, R.id.tv_people_name);
      if (tvPeopleName == null) {
        id = R.id.tv_people_name;
        break missingId;
      }

      TextView tvSendTime = ViewBindings.findChildViewById(rootView, R.id.tv_send_time);
      if (tvSendTime == null) {
        id = R.id.tv_send_time;
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new ItemLeftChatBinding((LinearLayout) rootView, chatContent, leftImage,
          tvCharacterTypes, tvLiveTag, tvPeopleName, tvSendTime);
    }
    // The message carries one id only, the first that failed in lookup order: chat_content,
    // left_image, tv_character_types, tv_live_tag, tv_people_name, tv_send_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
