package com.caldebex.views.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

/**
 * The players' seek bar (R.id.exo_progress in the controller layouts). It is ExoPlayer's
 * DefaultTimeBar; the players set the ad marker positions and colours on it.
 */
public class PlayerDefaultTimeBar extends DefaultTimeBar {

    public PlayerDefaultTimeBar(Context context) {
        super(context);
    }

    public PlayerDefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
