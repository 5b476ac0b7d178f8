/*
 * Replaces the paint's typeface with the given one both when text is drawn and when it is
 * measured, so measured widths match the drawn glyphs; the family name only goes to the base span.
 */
package com.caldebex.views;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Draws and measures the spanned text in the given typeface (casting texts).
 */
public class CastingTypefaceSpan extends TypefaceSpan {
    private final Typeface newType;

    public CastingTypefaceSpan(String family, Typeface type) {
        super(family);
        newType = type;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyCustomTypeFace(ds, newType);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyCustomTypeFace(paint, newType);
    }

    private static void applyCustomTypeFace(Paint paint, Typeface tf) {
        paint.setTypeface(tf);
    }
}
