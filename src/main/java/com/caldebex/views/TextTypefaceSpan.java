package com.caldebex.views;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Draws and measures the spanned text in the given typeface and colour.
 */
public class TextTypefaceSpan extends TypefaceSpan {
    private final Typeface newType;
    private final int textColor;

    public TextTypefaceSpan(String family, Typeface type, int textColor) {
        super(family);
        newType = type;
        this.textColor = textColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyCustomTypeFace(ds);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyCustomTypeFace(paint);
    }

    private void applyCustomTypeFace(Paint paint) {
        paint.setColor(textColor);
        paint.setTypeface(newType);
    }
}
