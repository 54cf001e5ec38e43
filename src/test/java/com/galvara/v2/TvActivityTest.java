/*
 * Checks the TV screen: it fetches the saved playlist from a local server as HLS, releasing the
 * player on leaving ends its playback thread, and the controller buttons move the player view into
 * and out of fullscreen, open a fresh URL prompt and empty the cache directory.
 */
package com.galvara.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class TvActivityTest {

    /**
     * A minimal HLS media playlist of one 10-second segment, closed by the end tag; the server
     * answers every path with it, segment requests included.
     */
    private static final String PLAYLIST =
            "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10,\nsegment.ts\n#EXT-X-ENDLIST\n";

    @Test
    public void playsTheSavedStreamAsHls() throws Exception {
        try (App.Server server = new App.Server(PLAYLIST.getBytes(StandardCharsets.UTF_8))) {
            ActivityController<? extends Activity> tv =
                    App.controller(App.enterUrl(App.launch(), server.url("/live.m3u8")));
            assertTrue(server.requested("/live.m3u8"));
            ExoPlayer player = (ExoPlayer) ((PlayerView) tv.get().findViewById(R.id.exoplayer)).getPlayer();
            assertEquals(server.url("/live.m3u8"), player.getCurrentMediaItem().playbackProperties.uri.toString());

            // Leaving the screen releases the player, which ends its playback thread.
            tv.destroy();
            // The playback thread is the one ExoPlayer runs its looper on; it gets five seconds to
            // end.
            Thread playback = player.getPlaybackLooper().getThread();
            playback.join(5000);
            assertFalse(playback.isAlive());
        }
    }

    @Test
    public void controls() throws Exception {
        Activity tv = App.start(App.enterUrl(App.launch(), "http://127.0.0.1:1/live.m3u8"));
        PlayerView player = tv.findViewById(R.id.exoplayer);
        ImageView icon = tv.findViewById(R.id.exo_fullscreen_icon);

        tv.findViewById(R.id.exo_fullscreen_button).performClick();
        // Now the view sits in the fullscreen dialog's content frame.
        assertNotSame(tv.findViewById(R.id.main_media_frame), player.getParent());
        assertEquals(R.drawable.exo_ic_fullscreen_exit, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Found through the player, since the button now lives in the dialog's window, not the
        // activity's.
        player.findViewById(R.id.exo_fullscreen_button).performClick();
        assertSame(tv.findViewById(R.id.main_media_frame), player.getParent());
        assertEquals(R.drawable.exo_ic_fullscreen_enter, shadowOf(icon.getDrawable()).getCreatedFromResId());

        Dialog before = ShadowDialog.getLatestDialog();
        tv.findViewById(R.id.settings).performClick();
        assertNotSame(before, App.prompt());
        assertTrue(App.prompt().isShowing());

        // A file inside a subdirectory, so the recursive delete is exercised.
        File cached = new File(tv.getCacheDir(), "segments/part.ts");
        assertTrue(cached.getParentFile().mkdirs() && cached.createNewFile());
        tv.findViewById(R.id.clear_cache).performClick();
        // The cache directory itself is kept, but emptied.
        assertEquals(0, tv.getCacheDir().list().length);
    }
}
