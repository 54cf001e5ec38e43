/*
 * Checks the launcher flow: it shows a URL prompt that cannot be cancelled, and confirming saves
 * the trimmed URL, finishes the launcher and opens TvActivity for the lowercase m3u8 URL but
 * RadioActivty for the uppercase one.
 */
package com.galvara.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galvara.v2.prefs.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void promptSavesTheUrlAndOpensTheScreenForIt() throws Exception {
        Activity launcher = App.launch();
        assertTrue(launcher instanceof OfftvActivity);
        assertTrue(App.prompt().isShowing());
        assertFalse(shadowOf(App.prompt()).isCancelable());

        // The spaces around the URL are trimmed before saving.
        Intent tv = App.enterUrl(launcher, "  http://127.0.0.1:1/live.m3u8 ");
        assertEquals(TvActivity.class.getName(), tv.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/live.m3u8", Preferences.loadPreferences(launcher, "URL_STREAM"));
        assertTrue(launcher.isFinishing());

        // The m3u8 test is case-sensitive.
        Activity again = App.launch();
        // An uppercase M3U8 picks the radio screen.
        Intent radio = App.enterUrl(again, "http://127.0.0.1:1/LIST.M3U8");
        assertEquals(RadioActivty.class.getName(), radio.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/LIST.M3U8", Preferences.loadPreferences(again, "URL_STREAM"));
        assertTrue(again.isFinishing());
    }
}
