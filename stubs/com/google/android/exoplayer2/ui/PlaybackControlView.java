/*
 * Stand-in for ExoPlayer's old PlaybackControlView, which the served ExoPlayer 2.14.2 no longer
 * has: it hands everything on to that version's PlayerControlView.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

public class PlaybackControlView extends PlayerControlView {

    public PlaybackControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
