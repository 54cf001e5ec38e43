/*
 * Supplies a single pager page, an AllSongFragment built around the SongAdapter that was passed to
 * the constructor.
 */
package com.galvara.v2.musicplayer.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galvara.v2.musicplayer.Fragments.AllSongFragment;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    private SongAdapter songAdapter;

    public ViewPagerAdapter(FragmentManager fm, SongAdapter songAdapter) {
        // With this behavior, only the page on screen reaches the resumed state, and any others
        // stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.songAdapter = songAdapter;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on each call, and every fragment shares the one adapter held here.
        return AllSongFragment.getInstance(position, songAdapter);
    }

    @Override
    public int getCount() {
        // The pager has one page, so position is always 0.
        return 1;
    }
}
