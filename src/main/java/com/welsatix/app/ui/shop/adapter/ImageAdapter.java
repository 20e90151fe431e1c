/*
 * Displays a list of image paths as thumbnails, followed by an "add photo" tile while fewer than
 * three images are present. The caller supplies the list through refresh, which getItemCount and
 * onBindViewHolder then read. Each path that contains "http" is loaded from the web by Glide
 * without a delete icon. Any other path is loaded as a local file and shows a delete icon. Taps
 * are passed to the registered listeners by position.
 */
package com.welsatix.app.ui.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welsatix.app.R;

import java.io.File;
import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The list passed to refresh is kept as the same reference, so getImages returns that exact
     * list.
     */
    private ArrayList<String> mImages;

    private onItemDeleteListener mOnItemDeleteListener;

    public interface onItemDeleteListener {
        void onDeleteClick(int i);
    }

    private onItemListener mOnItemListener;

    public interface onItemListener {
        void onItemClick(int i);
    }

    private int flag;

    public ImageAdapter(Context context, int flag){
        mContext = context;
        this.flag = flag;
        mInflater = LayoutInflater.from(mContext);
    }

    public ArrayList<String> getImages(){
        return mImages;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position equal to the list size is the extra slot added by getItemCount. For
        // example, with two images the count is 3, so position 2 shows the add tile; with none,
        // position 0 does.
        if (mImages.size() == 0 || mImages.size() == position){
            holder.delete.setVisibility(View.GONE);
            holder.ivImage.setImageResource(R.mipmap.add_photo);
        } else {
            String path = mImages.get(position);
            // A plain substring check, so any path containing "http" counts as remote and cannot
            // be deleted here.
            if(path.contains("http")){
                holder.delete.setVisibility(View.GONE);
                Glide.with(mContext)
                        .load(path)
                        .into(holder.ivImage);
            } else {
                holder.delete.setVisibility(View.VISIBLE);

                Glide.with(mContext)
                        .load(new File(path))
                        .into(holder.ivImage);
            }

            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured at bind time, not re-read at click time.
                    mOnItemDeleteListener.onDeleteClick(position);
                }
            });
        }
        // This is also set on the add tile, so item clicks can report a position equal to the list
        // size.
        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemListener.onItemClick(position);
            }
        });
    }

    // One extra slot for the "add photo" item while fewer than 3 images are present
    @Override
    public int getItemCount() {
        // For example, 3 images give a count of 3 with no add tile, and 2 images give a count of 3
        // that includes the tile.
        return mImages.size() < 3 ? mImages.size() + 1 : mImages.size();
    }

    public void refresh(ArrayList<String> data){
        mImages = data;
        // The whole list is redrawn, since no per-item change is reported.
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        ImageView delete;
        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            delete = itemView.findViewById(com.soldario.technology.R.id.delete);
        }
    }

    public void setOnItemDeleteClickListener(onItemDeleteListener onItemDeleteClickListener) {
        mOnItemDeleteListener = onItemDeleteClickListener;
    }

    public void setOnItemClickListener(onItemListener onItemClickListener) {
        this.mOnItemListener = onItemClickListener;
    }
}
