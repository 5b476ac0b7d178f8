package com.caldebex.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * A round image with a progress ring around it. The ring is drawn in the border colour and the
 * part covered by the progress ({@link #getValue()}, 0..100) in the progress colour. A new value
 * is reached step by step, one point at a time on the view's handler (a full turn takes
 * {@link #FULL_TURN_MS}); the listener hears each
 * step, so a caller can act when the ring is full.
 */
public class CircularImageProgressBar extends AppCompatImageView {

    /** Time for the ring to go from 0 to 100. */
    private static final long FULL_TURN_MS = 5000L;

    public interface OnCircularBarChangeListener {
        void onProgressChanged(CircularImageProgressBar bar, int progress, boolean fromUser);
    }

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private final RectF ringRect = new RectF();
    private int borderWidth;
    private float value;
    private float target;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            updateValue(value < target ? Math.min(target, value + 1f) : Math.max(target, value - 1f));
            if (value != target) {
                postDelayed(this, FULL_TURN_MS / 100);
            }
        }
    };
    private OnCircularBarChangeListener onCircularBarChangeListener;

    public CircularImageProgressBar(Context context) {
        this(context, null);
    }

    public CircularImageProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularImageProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.WHITE);
        setBorderWidth((int) (3 * getResources().getDisplayMetrics().density));
        setScaleType(ScaleType.CENTER_CROP);
    }

    /** Loads the image at url, cropped to a circle, into view. */
    public void setImageUrl(String url, ImageView view) {
        if (view == null) {
            return;
        }
        Glide.with(view.getContext()).load(url)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }

    public float getValue() {
        return value;
    }

    /** Moves the ring to value (0..100) step by step. */
    public void setValue(float target) {
        this.target = Math.max(0f, Math.min(100f, target));
        removeCallbacks(step);
        if (this.target == value) {
            updateValue(value);
            return;
        }
        postDelayed(step, FULL_TURN_MS / 100);
    }

    private void updateValue(float newValue) {
        int before = Math.round(value);
        value = newValue;
        invalidate();
        // Like a SeekBar, the listener hears a progress once, when it changes.
        if (onCircularBarChangeListener != null && Math.round(newValue) != before) {
            onCircularBarChangeListener.onProgressChanged(this, Math.round(newValue), false);
        }
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setBorderProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    /** Ring width in pixels; 0 hides the ring and empties it, so it fills from 0 when shown again. */
    public void setBorderWidth(int width) {
        if (width == 0) {
            removeCallbacks(step);
            value = 0f;
            target = 0f;
        }
        borderWidth = width;
        borderPaint.setStrokeWidth(width);
        progressPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setOnCircularBarChangeListener(OnCircularBarChangeListener listener) {
        this.onCircularBarChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        clipPath.reset();
        clipPath.addCircle(cx, cy, Math.max(0f, radius - borderWidth), Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            float half = borderWidth / 2f;
            ringRect.set(cx - radius + half, cy - radius + half, cx + radius - half, cy + radius - half);
            canvas.drawOval(ringRect, borderPaint);
            canvas.drawArc(ringRect, -90f, 360f * value / 100f, false, progressPaint);
        }
    }
}
