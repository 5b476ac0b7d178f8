package com.caldebex.views.playercustomview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;

/**
 * The overlay over a {@link CustomPlayerView} that carries out its double taps: each tap of a
 * double-tap run in the left part of the player seeks back, in the right part forward, by the
 * increment ({@link #setForwardRewindIncrementMs(int)}, 10 s by default), and the side shows the
 * seconds skipped in the run until the run ends. Taps in the middle third do nothing. The overlay
 * itself takes no touches, so the player below still gets them.
 */
public class DoubleTapView extends FrameLayout implements CustomPlayerView.DoubleTapListener {

    private final TextView rewindLabel;
    private final TextView forwardLabel;
    private CustomPlayerView playerView;
    private int incrementMs = 10_000;
    private int skippedSeconds;
    /** -1 rewinding, 1 forwarding, 0 nothing yet in this run. */
    private int direction;

    public DoubleTapView(Context context) {
        this(context, null);
    }

    public DoubleTapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleTapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rewindLabel = makeLabel(context, Gravity.START | Gravity.CENTER_VERTICAL);
        forwardLabel = makeLabel(context, Gravity.END | Gravity.CENTER_VERTICAL);
    }

    private TextView makeLabel(Context context, int gravity) {
        TextView label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setBackgroundColor(0x55000000);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        label.setPadding(pad, pad, pad, pad);
        label.setVisibility(View.INVISIBLE);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return label;
    }

    /** The player view whose double taps this overlay carries out. */
    public DoubleTapView setPlayer(CustomPlayerView playerView) {
        this.playerView = playerView;
        return this;
    }

    public DoubleTapView setForwardRewindIncrementMs(int incrementMs) {
        this.incrementMs = incrementMs;
        return this;
    }

    @Override
    public void onDoubleTapStarted(float posX, float posY) {
        skippedSeconds = 0;
        direction = 0;
    }

    @Override
    public void onDoubleTapProgressUp(float posX, float posY) {
        if (playerView == null || playerView.getPlayer() == null || playerView.getWidth() == 0) {
            return;
        }
        Player player = playerView.getPlayer();
        float width = playerView.getWidth();
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        if (posX < width * 0.35f) {
            if (position <= 0L) {
                return;
            }
            if (direction != -1) {
                skippedSeconds = 0;
                direction = -1;
            }
            player.seekTo(Math.max(0L, position - incrementMs));
            skippedSeconds += incrementMs / 1000;
            show(rewindLabel, forwardLabel);
        } else if (posX > width * 0.65f) {
            if (duration != C.TIME_UNSET && position >= duration) {
                return;
            }
            if (direction != 1) {
                skippedSeconds = 0;
                direction = 1;
            }
            long target = position + incrementMs;
            player.seekTo(duration != C.TIME_UNSET ? Math.min(target, duration) : target);
            skippedSeconds += incrementMs / 1000;
            show(forwardLabel, rewindLabel);
        }
    }

    private void show(TextView label, TextView other) {
        other.setVisibility(View.INVISIBLE);
        label.setText(skippedSeconds + " seconds");
        label.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDoubleTapFinished() {
        rewindLabel.setVisibility(View.INVISIBLE);
        forwardLabel.setVisibility(View.INVISIBLE);
        skippedSeconds = 0;
        direction = 0;
    }
}
