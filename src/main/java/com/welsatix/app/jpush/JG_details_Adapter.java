/*
 * Shows a list of JMessage Message objects in a RecyclerView. Each row is bound by a
 * JG_details_holder built from the item_jg_details layout. The caller supplies the list through
 * setData and a click listener through setOnItemClickListener.
 */
package com.welsatix.app.jpush;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.model.Message;

import com.welsatix.app.R;

import java.util.List;

public class JG_details_Adapter extends RecyclerView.Adapter {
    private OnItemClickListener mOnItemClickListener = null;

    public JG_details_Adapter(Context context) {
        MyContext = context;
    }

    private List<Message> mList;
    private Context MyContext;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        View view = LayoutInflater.from(MyContext).inflate(R.layout.item_jg_details, parent, false);
        // The listener is read when the holder is created, so it must be set before holders are
        // built; later changes do not reach existing holders.
        return new JG_details_holder(view, MyContext, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        JG_details_holder holder = (JG_details_holder) viewHolder;
        if (mList != null && mList.size() > 0) {

            holder.setHolderData(mList.get(i), i);
            // Tags each row's view with its position as an Integer.
            viewHolder.itemView.setTag(Integer.valueOf(i));
        }

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    //define interface
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    /**
     * Keeps the given list reference and issues no change notification, so callers must refresh
     * the adapter themselves.
     */
    public void setData(List<Message> messageList) {
        this.mList = messageList;
    }

    /**
     * Removes the item from the held list, which is the caller's own list, without notifying the
     * adapter. Position must be in the range 0 to size-1, or List.remove throws
     * IndexOutOfBoundsException.
     */
    public void removeItem(int position) {
        mList.remove(position);
    }

}
