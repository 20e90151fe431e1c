/*
 * Binds item_right_chat's six child views, chatContent, right, tvCharacterTypes, tvLiveTag,
 * tvPeopleName and tvSendTime, to fields on a LinearLayout root. Both inflate overloads end in
 * bind, which resolves the six ids in that order, all from the app's own R class. bind returns an
 * instance only when every view is found. A missing view ends the search at once and surfaces as a
 * NullPointerException carrying that view's resource name.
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

public final class ItemRightChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatContent;

  @NonNull
  public final ImageView right;

  @NonNull
  public final TextView tvCharacterTypes;

  @NonNull
  public final TextView tvLiveTag;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvSendTime;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ItemRightChatBinding(@NonNull LinearLayout rootView, @NonNull TextView chatContent,
      @NonNull ImageView right, @NonNull TextView tvCharacterTypes, @NonNull TextView tvLiveTag,
      @NonNull TextView tvPeopleName, @NonNull TextView tvSendTime) {
    this.rootView = rootView;
    this.chatContent = chatContent;
    this.right = right;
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
  public static ItemRightChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent. The
    // later addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_right_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightChatBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each search means a break leaves it on the failing view. For example,
    // with chat_content and right found but tv_character_types missing, the message names
    // tv_character_types and the last three ids are never looked up.
    missingId: {
      id = R.id.chat_content;
      TextView chatContent = ViewBindings.findChildViewById(rootView, id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv_character_types;
      TextView tvCharacterTypes = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterTypes == null) {
        break missingId;
      }

      id = R.id.tv_live_tag;
      TextView tvLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTag == null) {
        break missingId;
      }

      id = R.id.tv_people_name;
      TextView tvPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleName == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      // A ClassCastException results here if the root is not a LinearLayout.
      return new ItemRightChatBinding((LinearLayout) rootView, chatContent, right, tvCharacterTypes,
          tvLiveTag, tvPeopleName, tvSendTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
