// Stand-in for com.devs:readmoreoption (not served by any registry): cuts a TextView's text to a
// number of characters (TYPE_CHARACTER) or lines (TYPE_LINE) and appends "..." and a tappable
// "read more" label; tapping it shows the whole text followed by a "read less" label, which cuts
// it again. Text that already fits is shown unchanged.
package com.devs.readmoreoption;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class ReadMoreOption {
    public static final int TYPE_LINE = 1;
    public static final int TYPE_CHARACTER = 2;
    private static final String ELLIPSIS = "...";

    private final int textLength;
    private final int textLengthType;
    private final String moreLabel;
    private final String lessLabel;
    private final int moreLabelColor;
    private final int lessLabelColor;
    private final boolean labelUnderLine;

    private ReadMoreOption(Builder b) {
        textLength = b.textLength;
        textLengthType = b.textLengthType;
        moreLabel = b.moreLabel;
        lessLabel = b.lessLabel;
        moreLabelColor = b.moreLabelColor;
        lessLabelColor = b.lessLabelColor;
        labelUnderLine = b.labelUnderLine;
    }

    public void addReadMoreTo(final TextView textView, final CharSequence text) {
        if (textLengthType == TYPE_CHARACTER) {
            if (text.length() <= textLength) {
                textView.setText(text);
            } else {
                collapse(textView, text, textLength);
            }
            return;
        }
        // TYPE_LINE: the cut depends on the laid-out lines, known once the view is measured.
        textView.setText(text);
        textView.post(() -> {
            Layout layout = textView.getLayout();
            if (layout == null || layout.getLineCount() <= textLength) return;
            int lineEnd = layout.getLineEnd(textLength - 1);
            collapse(textView, text, lineEnd - (ELLIPSIS.length() + moreLabel.length()));
        });
    }

    private void collapse(final TextView textView, final CharSequence text, int end) {
        int cut = Math.max(0, Math.min(end, text.length()));
        SpannableStringBuilder shown = new SpannableStringBuilder(text.subSequence(0, cut)).append(ELLIPSIS);
        appendLabel(shown, moreLabel, moreLabelColor, () -> expand(textView, text));
        show(textView, shown);
    }

    private void expand(final TextView textView, final CharSequence text) {
        SpannableStringBuilder shown = new SpannableStringBuilder(text);
        appendLabel(shown, lessLabel, lessLabelColor, () -> addReadMoreTo(textView, text));
        show(textView, shown);
    }

    private void appendLabel(SpannableStringBuilder shown, String label, final int color, final Runnable onTap) {
        int start = shown.length();
        shown.append(label);
        shown.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onTap.run();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(labelUnderLine);
                ds.setColor(color);
            }
        }, start, shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static void show(TextView textView, CharSequence text) {
        textView.setText(text, TextView.BufferType.SPANNABLE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static class Builder {
        private int textLength = 100;
        private int textLengthType = TYPE_CHARACTER;
        private String moreLabel = "read more";
        private String lessLabel = "read less";
        private int moreLabelColor = Color.parseColor("#ff00ff");
        private int lessLabelColor = Color.parseColor("#ff00ff");
        private boolean labelUnderLine;

        public Builder(Context context) {
        }

        public Builder textLength(int length, int textLengthType) {
            this.textLength = length;
            this.textLengthType = textLengthType;
            return this;
        }

        public Builder moreLabel(String moreLabel) {
            this.moreLabel = moreLabel;
            return this;
        }

        public Builder lessLabel(String lessLabel) {
            this.lessLabel = lessLabel;
            return this;
        }

        public Builder moreLabelColor(int moreLabelColor) {
            this.moreLabelColor = moreLabelColor;
            return this;
        }

        public Builder lessLabelColor(int lessLabelColor) {
            this.lessLabelColor = lessLabelColor;
            return this;
        }

        public Builder labelUnderLine(boolean labelUnderLine) {
            this.labelUnderLine = labelUnderLine;
            return this;
        }

        /** Animating the height change on expand is not done here; the text switches at once. */
        public Builder expandAnimation(boolean expandAnimation) {
            return this;
        }

        public ReadMoreOption build() {
            return new ReadMoreOption(this);
        }
    }
}
