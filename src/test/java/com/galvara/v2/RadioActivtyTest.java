/*
 * Drives the radio screen from the launcher prompt against a local HTTP server and a fake media
 * store. It checks that the device's songs are listed; that clicks, next, previous and D-pad keys
 * move the current song and request its file; that the list survives being rebuilt; and that the
 * controls hold with no songs. Server.requested polls while idling the main looper, since
 * ExoPlayer loads on its own threads.
 */
package com.galvara.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvara.v2.musicplayer.Adapter.SongAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RadioActivtyTest {

    /** 65 seconds of 8 kHz, 8-bit mono silence as a WAV file. */
    private static byte[] wav() {
        // 65 seconds at 8000 one-byte samples a second is 520000 bytes of sound.
        int samples = 65 * 8000;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        // Standard 44-byte WAV header: RIFF size is 36 plus the data, a 16-byte fmt chunk of PCM
        // format 1, one channel, 8000 Hz, byte rate 8000 times 1 byte, block align 1, 8 bits, then
        // the data chunk's size.
        wav.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000)
                .putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(samples);
        while (wav.hasRemaining()) {
            // 8-bit PCM is unsigned, so 128 is the midpoint, silence.
            wav.put((byte) 128);
        }
        return wav.array();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lets the player's threads work, then runs the screen's clock on by a second. */
    private static void tick() throws InterruptedException {
        // The sleep gives the player's loading threads time; idleFor then moves the looper clock a
        // second so the delayed showProgress runs.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void listsAndPlaysTheDeviceSongs() throws Exception {
        // The server answers every path with the same WAV, so each song URL plays 65 seconds.
        try (App.Server server = new App.Server(wav())) {
            App.mediaStore(new String[] {"One", "Ann", server.url("/one.wav")},
                    new String[] {"Two", "Bob", server.url("/two.wav")},
                    new String[] {"Three", "Cat", server.url("/three.wav")});
            // A URL without m3u8 makes the prompt open the radio screen.
            Activity radio = App.start(App.enterUrl(App.launch(), server.url("/radio")));
            assertTrue(server.requested("/radio"));

            RecyclerView list = radio.findViewById(R.id.recycler_view);
            SongAdapter songs = (SongAdapter) list.getAdapter();
            assertEquals(3, songs.getItemCount());
            View row = list.findViewHolderForAdapterPosition(1).itemView;
            assertEquals("Two", ((TextView) row.findViewById(R.id.tv_music_name)).getText().toString());
            assertEquals("Bob", ((TextView) row.findViewById(R.id.tv_music_subtitle)).getText().toString());

            // Clicking row 1 must play /two.wav and mark index 1.
            row.performClick();
            assertTrue(server.requested("/two.wav"));
            assertEquals(1, songs.getCurrentSongIndex());
            radio.findViewById(R.id.img_btn_next).performClick();
            assertTrue(server.requested("/three.wav"));
            // At index 2, the last of 3, next does nothing and the index stays 2.
            radio.findViewById(R.id.img_btn_next).performClick();
            assertEquals(2, songs.getCurrentSongIndex());
            // Cleared so the earlier /two.wav request cannot satisfy the next check.
            server.requests.clear();
            radio.findViewById(R.id.img_btn_previous).performClick();
            assertTrue(server.requested("/two.wav"));
            assertEquals(1, songs.getCurrentSongIndex());

            // Up to ten ticks for the length to be known: 65000 ms shows as "1:05".
            for (int i = 0; i < 10 && !text(radio, R.id.tv_total_time).equals("1:05"); i++) {
                tick();
            }
            assertEquals("1:05", text(radio, R.id.tv_total_time));
            // Paused, the player stays where the user drags the seek bar to.
            radio.findViewById(R.id.img_btn_play).performClick();
            SeekBar seekBar = radio.findViewById(R.id.seekbar_controller);
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                // Press and release at the bar's middle; for a 65000 max the progress lands near
                // 32500, reported as a user change, so the screen seeks there.
                seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, seekBar.getWidth() / 2f, 1, 0));
            }
            int target = seekBar.getProgress();
            // The wide range allows for the bar's padding moving its middle.
            assertTrue(target > 10000 && target < 55000);
            tick();
            // After a tick, showProgress resets the bar from the player; compared by whole
            // seconds, the paused position has not moved.
            assertEquals(target / 1000, seekBar.getProgress() / 1000);
            // For example, a target of 32500 reads "0:32".
            assertEquals(String.format("0:%02d", target / 1000), text(radio, R.id.tv_current_time));
        }
    }

    @Test
    public void dpadMovesTheCurrentSongWithinTheList() throws Exception {
        // An empty body is enough: only the requests are checked.
        try (App.Server server = new App.Server(new byte[0])) {
            App.mediaStore(new String[] {"One", "Ann", server.url("/one")},
                    new String[] {"Two", "Bob", server.url("/two")},
                    new String[] {"Three", "Cat", server.url("/three")});
            Activity radio = App.start(App.enterUrl(App.launch(), server.url("/radio")));
            RecyclerView list = radio.findViewById(R.id.recycler_view);
            SongAdapter songs = (SongAdapter) list.getAdapter();
            // Focused so the D-pad keys reach the list.
            list.requestFocus();
            int[] keys = {KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN,
                    KeyEvent.KEYCODE_DPAD_UP};
            // From index 0: DOWN to 1, DOWN to 2, a third DOWN at the last row stays at 2, UP back
            // to 1.
            int[] current = {1, 2, 2, 1};
            for (int i = 0; i < keys.length; i++) {
                assertTrue(radio.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keys[i])));
                App.idle();
                assertEquals(current[i], songs.getCurrentSongIndex());
            }
            // The current row shows as selected after the moves.
            assertTrue(list.findViewHolderForAdapterPosition(1).itemView.isSelected());
            // Center plays the current song, index 1.
            radio.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
            assertTrue(server.requested("/two"));
            // From 1 the first UP reaches 0 and the second stays there.
            for (int i = 0; i < 2; i++) {
                radio.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
            }
            assertEquals(0, songs.getCurrentSongIndex());
        }
    }

    @Test
    public void keepsTheSongsWhenTheListIsBuiltAgain() throws Exception {
        try (App.Server server = new App.Server(new byte[0])) {
            App.mediaStore(new String[] {"One", "Ann", server.url("/one")},
                    new String[] {"Two", "Bob", server.url("/two")});
            // A controller rather than an activity, so the screen can be recreated.
            ActivityController<? extends Activity> radio =
                    App.controller(App.enterUrl(App.launch(), server.url("/radio")));
            // As after a rotation: the system builds the screen and its list fragment anew.
            radio.recreate();
            FragmentManager fragments = ((AppCompatActivity) radio.get()).getSupportFragmentManager();
            Fragment page = fragments.getFragments().get(0);
            // The fragment is kept while its view is destroyed and built again.
            fragments.beginTransaction().detach(page).commitNow();
            fragments.beginTransaction().attach(page).commitNow();
            App.idle();
            RecyclerView list = radio.get().findViewById(R.id.recycler_view);
            // The rebuilt list still has both songs, so the new fragment got the screen's adapter.
            assertEquals(2, list.getAdapter().getItemCount());
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            assertTrue(server.requested("/two"));
            // Previous from 1 reaches 0, showing the screen's index followed the click.
            radio.get().findViewById(R.id.img_btn_previous).performClick();
            assertTrue(server.requested("/one"));
        }
    }

    @Test
    public void withNoSongs() throws Exception {
        // A media store with no songs.
        App.mediaStore();
        Activity radio = App.start(App.enterUrl(App.launch(), "http://127.0.0.1:1/radio"));
        RecyclerView list = radio.findViewById(R.id.recycler_view);
        assertEquals(0, list.getAdapter().getItemCount());
        // With an empty list both guards hold, so nothing plays and the index stays 0.
        radio.findViewById(R.id.img_btn_next).performClick();
        radio.findViewById(R.id.img_btn_previous).performClick();
        assertEquals(0, ((SongAdapter) list.getAdapter()).getCurrentSongIndex());

        Dialog before = App.prompt();
        // The settings button must open a fresh prompt.
        radio.findViewById(R.id.img_btn_setting).performClick();
        assertNotSame(before, App.prompt());
        assertTrue(App.prompt().isShowing());
        // The phone-settings button starts the system settings screen.
        radio.findViewById(R.id.android_settings).performClick();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(radio).getNextStartedActivity().getAction());
    }
}
