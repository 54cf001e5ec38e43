/*
 * Collects songs in the order added; getSongs hands out the live list, not a copy.
 */
package com.galvara.v2.musicplayer.Model;

import java.util.ArrayList;
import java.util.List;

public class SongsList {

    private final List<Song> songs = new ArrayList<>();

    public void addSong(Song song) {
        songs.add(song);
    }

    public List<Song> getSongs() {
        return songs;
    }
}
