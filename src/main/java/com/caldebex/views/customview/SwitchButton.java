package com.caldebex.views.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * An on/off toggle drawn as a rounded track with a round knob. A click toggles it (while it is
 * enabled and clickable); every change of the checked state, by click or by
 * {@link #setChecked(boolean)}, is reported to the {@link OnCheckedChangeListener}.
 */
public class SwitchButton extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    /**
     * R.styleable.SwitchButton of com/caldebex/R.java (attr ids in name order:
     * sb_background, sb_border_width, sb_button_color, sb_checked, sb_checked_color,
     * sb_checkedbutton_color, sb_checkline_color, sb_checkline_width, sb_effect_duration,
     * sb_enable_effect, sb_shadow_color, sb_shadow_effect, sb_shadow_offset, sb_shadow_radius,
     * sb_show_indicator, sb_uncheck_color, sb_uncheckbutton_color, sb_uncheckcircle_color,
     * sb_uncheckcircle_radius, sb_uncheckcircle_width).
     */
    private static final int[] STYLEABLE = {
            0x7f0404af, 0x7f0404b0, 0x7f0404b1, 0x7f0404b2, 0x7f0404b3, 0x7f0404b4,
            0x7f0404b5, 0x7f0404b6, 0x7f0404b7, 0x7f0404b8, 0x7f0404b9, 0x7f0404ba,
            0x7f0404bb, 0x7f0404bc, 0x7f0404bd, 0x7f0404be, 0x7f0404bf, 0x7f0404c0,
            0x7f0404c1, 0x7f0404c2
    };
    private static final int SB_BACKGROUND = 0;
    private static final int SB_BORDER_WIDTH = 1;
    private static final int SB_BUTTON_COLOR = 2;
    private static final int SB_CHECKED = 3;
    private static final int SB_CHECKED_COLOR = 4;
    private static final int SB_CHECKEDBUTTON_COLOR = 5;
    private static final int SB_EFFECT_DURATION = 8;
    private static final int SB_ENABLE_EFFECT = 9;
    private static final int SB_UNCHECK_COLOR = 15;
    private static final int SB_UNCHECKBUTTON_COLOR = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int backgroundColor;
    private final int checkedColor;
    private final int uncheckColor;
    private final int checkedButtonColor;
    private final int uncheckButtonColor;
    private final int borderWidth;
    private final boolean enableEffect;
    private final int effectDuration;
    private boolean checked;
    /** 0 = knob at the start (off), 1 = knob at the end (on). */
    private float fraction;
    private ValueAnimator animator;
    private OnCheckedChangeListener onCheckedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, STYLEABLE);
        backgroundColor = a.getColor(SB_BACKGROUND, Color.WHITE);
        borderWidth = a.getDimensionPixelSize(SB_BORDER_WIDTH, (int) (1 * density));
        int buttonColor = a.getColor(SB_BUTTON_COLOR, Color.WHITE);
        checked = a.getBoolean(SB_CHECKED, false);
        checkedColor = a.getColor(SB_CHECKED_COLOR, 0xFF51D367);
        checkedButtonColor = a.getColor(SB_CHECKEDBUTTON_COLOR, buttonColor);
        effectDuration = a.getInt(SB_EFFECT_DURATION, 300);
        enableEffect = a.getBoolean(SB_ENABLE_EFFECT, true);
        uncheckColor = a.getColor(SB_UNCHECK_COLOR, 0xFFDDDDDD);
        uncheckButtonColor = a.getColor(SB_UNCHECKBUTTON_COLOR, buttonColor);
        a.recycle();
        fraction = checked ? 1f : 0f;
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = resolveSize((int) (58 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize((int) (36 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - top;
        float radius = height / 2f;
        // track: background with a border, filled with the checked colour as the knob moves on
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blend(uncheckColor, checkedColor, fraction));
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);
        float inset = borderWidth;
        paint.setColor(backgroundColor);
        paint.setAlpha((int) (255 * (1f - fraction)));
        rect.set(left + inset, top + inset, right - inset, bottom - inset);
        canvas.drawRoundRect(rect, radius - inset, radius - inset, paint);
        paint.setAlpha(255);
        // knob
        float knobRadius = radius - inset;
        float cx = left + radius + (right - left - 2 * radius) * fraction;
        paint.setColor(blend(uncheckButtonColor, checkedButtonColor, fraction));
        canvas.drawCircle(cx, top + radius, knobRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1, inset));
        paint.setColor(uncheckColor);
        canvas.drawCircle(cx, top + radius, knobRadius, paint);
    }

    private static int blend(int from, int to, float f) {
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * f);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * f);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * f);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f);
        return Color.argb(a, r, g, b);
    }

    @Override
    public boolean performClick() {
        if (isEnabled() && isClickable()) {
            toggle();
        }
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        moveKnob(checked ? 1f : 0f);
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // a disabled switch is drawn faded
        setAlpha(enabled ? 1f : 0.5f);
    }

    private void moveKnob(float target) {
        if (animator != null) {
            animator.cancel();
        }
        if (!enableEffect || !isAttachedToWindow()) {
            fraction = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(fraction, target);
        animator.setDuration(effectDuration);
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }
}
