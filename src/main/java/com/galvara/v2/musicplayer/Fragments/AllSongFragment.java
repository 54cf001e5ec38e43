/*
 * Shows the device's audio files in a RecyclerView through a SongAdapter handed in from outside,
 * and reports the chosen song's index to an OnSongSelectedListener. Each time the view is created
 * it queries MediaStore, hands the resulting list to the adapter, and installs a D-pad key handler
 * and an item-click handler. Both handlers report to the same listener. The highlighted song is
 * the adapter's current index, which the key handler reads and moves. setSongAdapter must be
 * called before onCreateView, since the view code uses the adapter directly.
 */
package com.galvara.v2.musicplayer.Fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvara.v2.R;
import com.galvara.v2.musicplayer.Adapter.SongAdapter;
import com.galvara.v2.musicplayer.Model.Song;
import com.galvara.v2.musicplayer.Model.SongsList;

public class AllSongFragment extends Fragment {

    private RecyclerView recyclerView;
    private SongAdapter songAdapter;
    private SongsList songsList;
    private OnSongSelectedListener onSongSelectedListener;

    public interface OnSongSelectedListener {
        void onSongSelected(int position);
    }

    public static AllSongFragment getInstance(int position, SongAdapter songAdapter) {
        AllSongFragment fragment = new AllSongFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        // The adapter is set on a field and not in the arguments Bundle, since a Bundle cannot
        // hold an adapter object.
        fragment.setSongAdapter(songAdapter);
        return fragment;
    }

    public void setSongAdapter(SongAdapter songAdapter) {
        this.songAdapter = songAdapter;
        songsList = new SongsList();
    }

    public void setOnSongSelectedListener(OnSongSelectedListener listener) {
        this.onSongSelectedListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_songs, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(songAdapter);

        // Runs before the handlers are installed, so the adapter already holds the songs when a
        // key or click can arrive.
        loadSongs();

        recyclerView.setOnKeyListener((v, keyCode, event) -> {
            // Only key-down events are handled. Key-up events and other keys fall through to
            // return false and are left unconsumed.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Navigation steps from the adapter's current index.
                int currentSongIndex = songAdapter.getCurrentSongIndex();

                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    // Stops at the last row. With 5 songs and the index at 4, 4 < 4 is false, so
                    // nothing moves but the key is still consumed.
                    if (currentSongIndex < songAdapter.getItemCount() - 1) {
                        recyclerView.scrollToPosition(currentSongIndex + 1);
                        songAdapter.setCurrentSongIndex(currentSongIndex + 1);
                    }
                    // Returns true even at either end of the list, so an edge press is swallowed
                    // by the list rather than passed on to the next handler.
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    if (currentSongIndex > 0) {
                        recyclerView.scrollToPosition(currentSongIndex - 1);
                        songAdapter.setCurrentSongIndex(currentSongIndex - 1);
                    }
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                    // With no listener set, Enter and center presses are consumed but have no
                    // effect.
                    if (onSongSelectedListener != null) {
                        onSongSelectedListener.onSongSelected(songAdapter.getCurrentSongIndex());
                    }
                    return true;
                }
            }
            return false;
        });

        // Clicks report the clicked row's position, and do not report the adapter's current index
        // as the key path does.
        songAdapter.setOnItemClickListener(position -> {
            if (onSongSelectedListener != null) {
                onSongSelectedListener.onSongSelected(position);
            }
        });

        return view;
    }

    private void loadSongs() {
        // Null projection, selection and sort order: every column of every audio row. The query
        // may return null, and then no songs are added.
        // Each load starts a new list, so a view that is built again lists no song twice.
        songsList = new SongsList();
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        if (cursor != null) {
            // moveToFirst returns false for an empty result, which skips the loop and leaves the
            // list empty.
            if (cursor.moveToFirst()) {
                int titleColumn = cursor.getColumnIndex(MediaStore.Audio.Media.TITLE);
                int artistColumn = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST);
                int dataColumn = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);

                // A do-while is used because moveToFirst has already placed the cursor on the
                // first row, so that row is read before moveToNext is called.
                do {
                    String title = cursor.getString(titleColumn);
                    String artist = cursor.getString(artistColumn);
                    String data = cursor.getString(dataColumn);
                    songsList.addSong(new Song(title, artist, data));
                } while (cursor.moveToNext());
            }
            // Closed only in the non-null branch, because a null cursor has nothing to release.
            cursor.close();
        }
        // Runs even when the query returned null or no rows, so the adapter is then given an empty
        // list and shows nothing.
        songAdapter.setSongs(songsList.getSongs());
    }
}
