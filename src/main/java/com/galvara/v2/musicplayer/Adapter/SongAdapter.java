/*
 * Shows songs as rows of title and artist, marks one row as current, and reports a row click by
 * its adapter position to a single listener. The current index changes only through
 * setCurrentSongIndex, which redraws the old and new rows so the selected state follows it. The
 * list is replaced whole by setSongs.
 */
package com.galvara.v2.musicplayer.Adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvara.v2.databinding.PlaylistItemsBinding;
import com.galvara.v2.musicplayer.Model.Song;

import java.util.ArrayList;
import java.util.List;

public class SongAdapter extends RecyclerView.Adapter<SongAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Starts empty, so getItemCount is 0 until setSongs runs.
     */
    private List<Song> songs = new ArrayList<>();
    /**
     * Starts at 0, even when the list is empty.
     */
    private int currentSongIndex;
    private OnItemClickListener onItemClickListener;

    /**
     * Keeps the caller's list itself and redraws every row.
     */
    public void setSongs(List<Song> songs) {
        this.songs = songs;
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException outside 0 to size minus 1.
     */
    public Song getSong(int position) {
        return songs.get(position);
    }

    public int getCurrentSongIndex() {
        return currentSongIndex;
    }

    /** The current row shows as selected. */
    public void setCurrentSongIndex(int currentSongIndex) {
        // The old row is redrawn before the index moves, so it loses its selection; with the same
        // index the one row is redrawn twice.
        notifyItemChanged(this.currentSongIndex);
        this.currentSongIndex = currentSongIndex;
        notifyItemChanged(currentSongIndex);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(PlaylistItemsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Song song = songs.get(position);
        holder.binding.tvMusicName.setText(song.getTitle());
        holder.binding.tvMusicSubtitle.setText(song.getArtist());
        // Recomputed on every bind, because holders are recycled between rows.
        holder.itemView.setSelected(position == currentSongIndex);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Read at click time, since the row may have moved after binding; it is
                // RecyclerView.NO_POSITION if the row has left the adapter.
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final PlaylistItemsBinding binding;

        ViewHolder(PlaylistItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
