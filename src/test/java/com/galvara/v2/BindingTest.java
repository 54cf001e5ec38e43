/*
 * Checks that a generated view binding given a control layout with a required view removed fails
 * with a NullPointerException naming that view's full resource name.
 */
package com.galvara.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.galvara.v2.databinding.ExoPlaybackControlViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void bindingALayoutThatLacksAViewNamesIt() {
        LinearLayout controls = ExoPlaybackControlViewBinding.inflate(LayoutInflater.from(App.context())).getRoot();
        // exo_play is removed so that bind's lookup for it fails.
        controls.removeView(controls.findViewById(R.id.exo_play));
        NullPointerException error =
                assertThrows(NullPointerException.class, () -> ExoPlaybackControlViewBinding.bind(controls));
        assertEquals("Missing required view with ID: com.galvara.v2:id/exo_play", error.getMessage());
    }
}
