/*
 * Binds one JMessage chat message into a RecyclerView row. setHolderData formats the creation time
 * and shows one of two avatar views, depending on whether the message was sent or received. It
 * then shows either an image thumbnail loaded with Glide or the text view, hiding the other. The
 * context and click listener come from the adapter through the constructor, and an image tap
 * reports the bound position to that listener.
 */
package com.welsatix.app.jpush;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.model.Message;

import com.bumptech.glide.Glide;
import com.welsatix.app.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One chat message: the time, the sender's avatar on the left (received) or right (sent), and the
 * text or the image. A tap on the image goes to the adapter's item listener.
 */
public class JG_details_holder extends RecyclerView.ViewHolder {
    private final Context context;
    private final JG_details_Adapter.OnItemClickListener listener;
    private final TextView time;
    private final TextView content;
    private final ImageView img;
    private final View head;
    private final View head1;

    public JG_details_holder(View view, Context context, JG_details_Adapter.OnItemClickListener listener) {
        super(view);
        this.context = context;
        this.listener = listener;
        time = view.findViewById(R.id.item_jg_details_time);
        content = view.findViewById(R.id.item_jg_details_content);
        img = view.findViewById(R.id.item_jg_details_img);
        head = view.findViewById(R.id.item_jg_details_head);
        head1 = view.findViewById(R.id.item_jg_details_head1);
    }

    public void setHolderData(Message message, final int position) {
        // The creation time is treated as epoch milliseconds and shown to the minute; a new
        // formatter is built on each bind.
        time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(message.getCreateTime())));
        boolean sent = message.getDirect() == MessageDirect.send;
        // INVISIBLE rather than GONE, so the hidden avatar still takes its space in the row
        // layout.
        head.setVisibility(sent ? View.INVISIBLE : View.VISIBLE);
        head1.setVisibility(sent ? View.VISIBLE : View.INVISIBLE);
        if (message.getContent() instanceof ImageContent) {
            content.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
            // Only the locally stored thumbnail path is loaded, not the full image.
            Glide.with(context).load(((ImageContent) message.getContent()).getLocalThumbnailPath()).into(img);
            // The listener is set again on every bind because rows are recycled, and the position
            // is the one captured at this bind.
            img.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            });
        } else {
            img.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
            // Content that is neither an image nor text is shown as empty text.
            content.setText(message.getContent() instanceof TextContent ? ((TextContent) message.getContent()).getText() : "");
        }
    }
}
