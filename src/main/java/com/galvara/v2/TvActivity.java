/*
 * Plays the saved stream URL as HLS in a PlayerView, and wires extra buttons in the player's
 * controller: a fullscreen toggle, the URL prompt and a cache wipe. Fullscreen moves the player
 * view itself between main_media_frame and a fullscreen dialog, with the fullscreen flag and the
 * button icon tracking which parent holds it. The player is built in onCreate and released in
 * onDestroy, after the dialog has been dismissed.
 */
package com.galvara.v2;

import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.galvara.v2.databinding.ActivityTvBinding;
import com.galvara.v2.databinding.ExoPlaybackControlViewBinding;
import com.galvara.v2.databinding.ExoSimplePlayerViewBinding;
import com.galvara.v2.prefs.Preferences;
import com.galvara.v2.utils.Dialog;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import java.io.File;

/** Plays the saved stream as HLS. */
public class TvActivity extends AppCompatActivity {

    private ActivityTvBinding binding;
    private ExoPlaybackControlViewBinding controls;
    private SimpleExoPlayer player;
    /**
     * One dialog is built in onCreate and reused by every fullscreen toggle.
     */
    private android.app.Dialog fullscreenDialog;
    private boolean fullscreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTvBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The controller's layout is inflated inside the controller view.
        ExoSimplePlayerViewBinding playerView = ExoSimplePlayerViewBinding.bind(binding.exoplayer);
        // Binding throws a NullPointerException naming any required view the child lacks.
        controls = ExoPlaybackControlViewBinding.bind(playerView.exoController.getChildAt(0));

        fullscreenDialog = new android.app.Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Back or any other cancel must also put the view back in the frame and reset the icon and
        // flag.
        fullscreenDialog.setOnCancelListener(dialog -> closeFullscreen());
        controls.exoFullscreenButton.setOnClickListener(v -> {
            if (fullscreen) {
                closeFullscreen();
            } else {
                openFullscreen();
            }
        });
        controls.settings.setOnClickListener(v -> Dialog.dialog(this));
        controls.clearCache.setOnClickListener(v -> deleteContents(getCacheDir()));

        player = new SimpleExoPlayer.Builder(this).build();
        binding.exoplayer.setPlayer(player);
        Uri stream = Uri.parse(Preferences.loadPreferences(this, "URL_STREAM"));
        // The HLS factory treats the URL as an HLS playlist whatever its extension, and fetches it
        // and its segments over plain HTTP.
        player.setMediaSource(new HlsMediaSource.Factory(new DefaultHttpDataSource.Factory())
                .createMediaSource(MediaItem.fromUri(stream)));
        player.setPlayWhenReady(true);
        player.prepare();
    }

    /**
     * A view may have only one parent, so it is removed from the frame first; Android's addView
     * throws if the child is still attached.
     */
    private void openFullscreen() {
        ((ViewGroup) binding.exoplayer.getParent()).removeView(binding.exoplayer);
        fullscreenDialog.addContentView(binding.exoplayer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        controls.exoFullscreenIcon.setImageResource(R.drawable.exo_ic_fullscreen_exit);
        fullscreen = true;
        fullscreenDialog.show();
    }

    /**
     * Here the parent is the dialog's content frame, which must let go of the view before the
     * frame takes it back.
     */
    private void closeFullscreen() {
        ((ViewGroup) binding.exoplayer.getParent()).removeView(binding.exoplayer);
        binding.mainMediaFrame.addView(binding.exoplayer);
        controls.exoFullscreenIcon.setImageResource(R.drawable.exo_ic_fullscreen_enter);
        fullscreen = false;
        fullscreenDialog.dismiss();
    }

    /**
     * Depth first, so a directory is emptied before its own delete; listFiles gives null for a
     * plain file, which ends the recursion. The directory passed in is kept, and a file that fails
     * to delete is left while the loop goes on.
     */
    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteContents(file);
                file.delete();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed so its window does not outlive the screen.
        fullscreenDialog.dismiss();
        player.release();
        super.onDestroy();
    }
}
