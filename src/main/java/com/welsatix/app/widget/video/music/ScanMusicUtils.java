/*
 * Queries the media store's external audio table for entries flagged as music, in its default sort
 * order, and copies each row into a Song.
 */
package com.welsatix.app.widget.video.music;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;

/**
 * Reads the music files of the device from the media store.
 */
public class ScanMusicUtils {

    public static ArrayList<Song> getMusicData(Context context) {
        ArrayList<Song> list = new ArrayList<>();
        String[] columns = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.SIZE};
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.DEFAULT_SORT_ORDER);
        // A null cursor yields an empty list rather than an error.
        if (cursor == null) {
            return list;
        }
        while (cursor.moveToNext()) {
            Song song = new Song();
            // Column indexes follow the order of the columns array: 0 title, 1 artist, 2 album, 3
            // file path, 4 duration, 5 size.
            song.name = cursor.getString(0);
            song.singer = cursor.getString(1);
            song.album = cursor.getString(2);
            song.path = cursor.getString(3);
            song.duration = cursor.getLong(4);
            song.size = cursor.getLong(5);
            list.add(song);
        }
        cursor.close();
        return list;
    }
}
