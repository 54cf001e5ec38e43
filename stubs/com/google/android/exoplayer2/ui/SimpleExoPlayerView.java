/*
 * Stand-in for ExoPlayer's old SimpleExoPlayerView, which the served ExoPlayer 2.14.2 no longer
 * has: it hands everything on to that version's PlayerView.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

public class SimpleExoPlayerView extends PlayerView {

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
