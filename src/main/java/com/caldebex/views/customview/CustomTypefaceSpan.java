package com.caldebex.views.customview;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {
    public Typeface newType;
    public int textColor;
    public float fontSize;
    public Boolean isFontChangesRequired;

    /**
     * Constructors
     * @param family String :                   The typeFont family
     * @param textColor Integer:                The text color
     * @param type Typeface:                    The font type
     * @param isFontChangesRequired Boolean:    The Boolean flag to denote if required new text size or not
     * @param fontSize:                         The new size for the text
     */
    public CustomTypefaceSpan(String family, Integer textColor, Typeface type, Boolean isFontChangesRequired, float fontSize) {
        super(family);
        newType = type;
        this.textColor = textColor;
        this.fontSize = fontSize;
        this.isFontChangesRequired = isFontChangesRequired;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyCustomTypeFace(ds, newType);
    }

    @Override
    public void updateMeasureState (TextPaint paint) {
        // Measures with the same typeface and size used for drawing, so the laid-out width matches
        // the rendered text.
        applyCustomTypeFace(paint, newType);
    }

        public final void applyCustomTypeFace(Paint paint, Typeface tf) {
            // A color of 0 leaves the paint's current color unchanged, so fully transparent black
            // can never be set through this span.
            if (textColor != 0) {
                paint.setColor(textColor);
            }

            // Unboxed here, so the flag must not be null. The span's own fontSize is applied only
            // when the flag is true.
            if (isFontChangesRequired) {
                paint.setTextSize(fontSize);
            }
            paint.setTypeface(tf);

        }
}
