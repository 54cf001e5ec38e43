/*
 * Plays the stream URL saved in preferences through an ExoPlayer, and switches to one of the
 * device's songs when one is picked in the list or stepped to with next and previous. A single
 * SongAdapter is handed to the pager's adapter and to each AllSongFragment that attaches, so the
 * list's current index and the player's item both move through onSongSelected. A main-thread
 * handler refreshes the seek bar and time labels once a second, from the end of onCreate until
 * onDestroy removes it just before the player is released.
 */
package com.galvara.v2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galvara.v2.databinding.PlayerLayoutBinding;
import com.galvara.v2.musicplayer.Adapter.SongAdapter;
import com.galvara.v2.musicplayer.Adapter.ViewPagerAdapter;
import com.galvara.v2.musicplayer.Fragments.AllSongFragment;
import com.galvara.v2.prefs.Preferences;
import com.galvara.v2.utils.Dialog;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.Locale;

/** Plays the saved stream, and the device's songs from the list above the controls. */
public class RadioActivty extends AppCompatActivity implements AllSongFragment.OnSongSelectedListener {

    /**
     * Built as a field, so it already exists when onAttachFragment runs during super.onCreate for
     * fragments the system restores, before the rest of onCreate.
     */
    private final SongAdapter songAdapter = new SongAdapter();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlayerLayoutBinding controls;
    private SimpleExoPlayer player;

    private final Runnable showProgress = new Runnable() {
        @Override
        public void run() {
            // ExoPlayer reports a negative duration while the length is unknown, as for a live
            // stream, so it is clamped to 0 and the labels read 0:00. Both values are
            // milliseconds, so the seek bar's units are milliseconds too.
            long duration = Math.max(player.getDuration(), 0);
            long position = player.getCurrentPosition();
            controls.seekbarController.setMax((int) duration);
            controls.seekbarController.setProgress((int) position);
            controls.tvCurrentTime.setText(time(position));
            controls.tvTotalTime.setText(time(duration));
            // Reposts itself, so it keeps running once a second until onDestroy removes it.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio);
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), songAdapter));
        controls = PlayerLayoutBinding.bind(findViewById(R.id.player));

        player = new SimpleExoPlayer.Builder(this).build();
        // With no URL saved, loadPreferences gives an empty string.
        play(MediaItem.fromUri(Preferences.loadPreferences(this, "URL_STREAM")));

        // Toggles play and pause without preparing again, so the position is kept.
        controls.imgBtnPlay.setOnClickListener(v -> player.setPlayWhenReady(!player.getPlayWhenReady()));
        controls.imgBtnNext.setOnClickListener(v -> {
            // Moves on only below the last index; with an empty list the bound is -1, so nothing
            // plays.
            if (songAdapter.getCurrentSongIndex() < songAdapter.getItemCount() - 1) {
                onSongSelected(songAdapter.getCurrentSongIndex() + 1);
            }
        });
        controls.imgBtnPrevious.setOnClickListener(v -> {
            if (songAdapter.getCurrentSongIndex() > 0) {
                onSongSelected(songAdapter.getCurrentSongIndex() - 1);
            }
        });
        controls.imgBtnReplay.setOnClickListener(v -> {
            player.seekTo(0);
            player.setPlayWhenReady(true);
        });
        controls.seekbarController.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek; the setProgress calls in showProgress arrive with
                // fromUser false and must not feed back into seekTo.
                if (fromUser) {
                    player.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        controls.imgBtnSetting.setOnClickListener(v -> Dialog.dialog(this));
        controls.androidSettings.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_SETTINGS)));
        handler.post(showProgress);
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        if (fragment instanceof AllSongFragment) {
            // A fragment that the system builds anew, after a rotation, gets the screen's adapter too.
            ((AllSongFragment) fragment).setSongAdapter(songAdapter);
            ((AllSongFragment) fragment).setOnSongSelectedListener(this);
        }
    }

    /**
     * Reached from list clicks and from next and previous; marks the row and then plays its file.
     * An index outside the list makes getSong throw.
     */
    @Override
    public void onSongSelected(int position) {
        songAdapter.setCurrentSongIndex(position);
        play(MediaItem.fromUri(songAdapter.getSong(position).getData()));
    }

    /**
     * setMediaItem replaces whatever was loaded, the stream included, and prepare must follow it
     * before anything plays.
     */
    private void play(MediaItem item) {
        player.setMediaItem(item);
        player.setPlayWhenReady(true);
        player.prepare();
    }

    /**
     * Minutes and seconds from milliseconds: 65000 gives 65000 / 60000 = 1 and 65000 / 1000 % 60 =
     * 5, so "1:05". Locale.US keeps the digits ASCII.
     */
    private static String time(long millis) {
        return String.format(Locale.US, "%d:%02d", millis / 60000, millis / 1000 % 60);
    }

    @Override
    protected void onDestroy() {
        // Stops the clock first, so showProgress never runs against a released player.
        handler.removeCallbacks(showProgress);
        player.release();
        super.onDestroy();
    }
}
