/*
 * Binds the layout fragment_chat_room to final fields for a RecyclerView, an XhsEmoticonsKeyBoard
 * and a TextView under a LinearLayout root. inflate loads the layout, optionally adds it to a
 * parent, then calls bind. bind resolves the three children in order and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.welsatix.app.widget.XhsEmoticonsKeyBoard;

public final class FragmentChatRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chatRecyclerview;

  @NonNull
  public final XhsEmoticonsKeyBoard ekBar;

  @NonNull
  public final TextView tvTag;

  /**
   * Private and called only from bind, so every field is a view that was actually found.
   */
  private FragmentChatRoomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chatRecyclerview, @NonNull XhsEmoticonsKeyBoard ekBar,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.chatRecyclerview = chatRecyclerview;
    this.ekBar = ekBar;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. Attaching happens afterwards
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here, and id keeps the ID of the missing view for the error
    // message.
    missingId: {
      id = com.soldario.technology.R.id.chat_recyclerview;
      RecyclerView chatRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerview == null) {
        break missingId;
      }

      id = com.soldario.technology.R.id.ek_bar;
      XhsEmoticonsKeyBoard ekBar = ViewBindings.findChildViewById(rootView, id);
      if (ekBar == null) {
        break missingId;
      }

      // This ID comes from the app's own resource class, while the two before it use another
      // class. All three are searched in rootView's subtree.
      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the layout.
      return new FragmentChatRoomBinding((LinearLayout) rootView, chatRecyclerview, ekBar, tvTag);
    }
    // For example, if ek_bar is absent, the lookup stops after chat_recyclerview and the message
    // ends in id/ek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
