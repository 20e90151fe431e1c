/*
 * A RecyclerView adapter over the list passed to it, which binds each Song into an item_songs_list
 * row through the views that ViewHolder keeps. A row tap passes the row's current adapter position
 * to the listener.
 */
package com.welsatix.app.widget.video.music;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welsatix.app.R;

import java.util.List;
import java.util.Locale;

/**
 * Song rows: title, singer, album and length (m:ss). A tap reports the row position.
 */
public class SongAdapter extends RecyclerView.Adapter<SongAdapter.ViewHolder> {
    private final List<Song> songs;
    private OnSongItemClickListen listener;

    public interface OnSongItemClickListen {
        void onSongItemClick(int position);
    }

    public SongAdapter(List<Song> songs) {
        this.songs = songs;
    }

    public void setOnSongItemClickListen(OnSongItemClickListen listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_songs_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Song song = songs.get(position);
        holder.name.setText(song.name);
        holder.singer.setText(song.singer);
        holder.album.setText(song.album);
        // Duration is in milliseconds, so 185000 gives 185 seconds, shown as 3:05. Locale.US keeps
        // the digits ASCII whatever the device language.
        long seconds = song.duration / 1000;
        holder.time.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Position is read at click time, so a row that moved after binding reports where
                // it is now. It can be NO_POSITION (-1) while an update is pending.
                listener.onSongItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    /**
     * Finds the four text views once per inflated row, so binding does not search the view tree
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView singer;
        final TextView album;
        final TextView time;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tvSongName);
            singer = view.findViewById(R.id.tvSonger);
            album = view.findViewById(R.id.album);
            time = view.findViewById(R.id.tvSongTime);
        }
    }
}
