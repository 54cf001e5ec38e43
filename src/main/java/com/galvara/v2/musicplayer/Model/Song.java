/*
 * An immutable song of title, artist and data string; the radio screen turns the data into a URI
 * to play.
 */
package com.galvara.v2.musicplayer.Model;

public class Song {

    private final String title;
    private final String artist;
    private final String data;

    public Song(String title, String artist, String data) {
        this.title = title;
        this.artist = artist;
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    /** The song's file. */
    public String getData() {
        return data;
    }
}
