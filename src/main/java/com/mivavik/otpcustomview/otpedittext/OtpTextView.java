/*
 * Draws a row of single-character boxes and lays a transparent, cursorless EditText over the whole
 * row to take the real input. Every change to that EditText's text runs showText, which copies
 * each character, or a dot when hidden, into the box at its index and blanks the rest, and then
 * tells the listener whether the text has reached the configured length. The EditText's text is
 * the only state; getOtp, setOTP and isPassword each read or rewrite it.
 */
package com.mivavik.otpcustomview.otpedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivavik.otpcustomview.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of one-character boxes for an OTP or PIN. The digits are typed into one transparent
 * EditText that lies over the boxes; each box shows the character at its position (or a dot while
 * {@link #isPassword(boolean)} is on). The listener hears after every change whether all boxes
 * are filled.
 */
public class OtpTextView extends FrameLayout {

    private static final int DEFAULT_LENGTH = 4;
    private static final String PASSWORD_CHAR = "\u25CF";

    private final List<TextView> boxes = new ArrayList<>();
    private final EditText otpChildEditText;
    private final LinearLayout boxRow;
    private OTPListener otpListener;
    private boolean hideOtp;
    private int length;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OtpTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OtpTextView);
        float density = getResources().getDisplayMetrics().density;
        // Attribute defaults: 4 boxes, white text, 18 scaled pixels of text, 48dp square boxes
        // with 6dp margins on every side; sizes read from the layout arrive already in pixels.
        length = a.getInt(R.styleable.OtpTextView_length, DEFAULT_LENGTH);
        hideOtp = a.getBoolean(R.styleable.OtpTextView_hide_otp, false);
        int textColor = a.getColor(R.styleable.OtpTextView_android_textColor, Color.WHITE);
        float textSize = a.getDimension(R.styleable.OtpTextView_otp_text_size, 18 * getResources().getDisplayMetrics().scaledDensity);
        int boxWidth = a.getDimensionPixelSize(R.styleable.OtpTextView_width, (int) (48 * density));
        int boxHeight = a.getDimensionPixelSize(R.styleable.OtpTextView_height, (int) (48 * density));
        int boxMargin = a.getDimensionPixelSize(R.styleable.OtpTextView_box_margin, (int) (6 * density));
        Drawable boxBackground = a.getDrawable(R.styleable.OtpTextView_otp_box_background);
        String initialOtp = a.getString(R.styleable.OtpTextView_otp);
        a.recycle();

        boxRow = new LinearLayout(context);
        boxRow.setOrientation(LinearLayout.HORIZONTAL);
        boxRow.setGravity(Gravity.CENTER);
        for (int i = 0; i < length; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(textColor);
            box.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // Each box gets its own mutated drawable made from the shared constant state, so one
            // box's drawable changes do not show in the others; without the attribute the bundled
            // bg_pin drawable is used.
            Drawable background = boxBackground != null ? boxBackground.getConstantState().newDrawable().mutate()
                    : ContextCompat.getDrawable(context, R.drawable.bg_pin);
            box.setBackground(background);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(boxWidth, boxHeight);
            lp.setMargins(boxMargin, boxMargin, boxMargin, boxMargin);
            boxRow.addView(box, lp);
            boxes.add(box);
        }
        addView(boxRow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // Added after the box row, so it lies on top and fills the whole view, catching the taps
        // and key input aimed at the boxes.
        otpChildEditText = new EditText(context);
        otpChildEditText.setBackgroundColor(Color.TRANSPARENT);
        otpChildEditText.setTextColor(Color.TRANSPARENT);
        otpChildEditText.setCursorVisible(false);
        otpChildEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter acts on typed and set text alike, so setOTP with a longer code keeps
        // only the first length characters: with length 4, "123456" becomes "1234".
        otpChildEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        otpChildEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showText(s.toString());
                if (otpListener != null) {
                    // True only when the text is exactly as long as the box count; the length
                    // filter keeps it from going past that.
                    otpListener.addTextChange(s.length() == length);
                }
            }
        });
        addView(otpChildEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Runs before any listener can be set, so the initial code fills the boxes but no listener
        // hears it.
        if (initialOtp != null) {
            setOTP(initialOtp);
        }
    }

    private void showText(String otp) {
        for (int i = 0; i < boxes.size(); i++) {
            // Boxes past the text's end are blanked, which clears them after a deletion.
            if (i < otp.length()) {
                boxes.get(i).setText(hideOtp ? PASSWORD_CHAR : String.valueOf(otp.charAt(i)));
            } else {
                boxes.get(i).setText("");
            }
        }
    }

    /** The characters entered so far. */
    public String getOtp() {
        return otpChildEditText.getText().toString();
    }

    /** Replaces the entered code; the listener hears about the change. */
    public void setOTP(String otp) {
        otpChildEditText.setText(otp);
        // Puts the cursor after the last character so further typing appends rather than inserting
        // at the start.
        otpChildEditText.setSelection(otpChildEditText.getText().length());
    }

    /** Moves the focus into the code and opens the keyboard. */
    public void requestFocusOTP() {
        otpChildEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(otpChildEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Holds one listener; a later call replaces it and null stops the notifications.
     */
    public void textOnChangeListener(OTPListener listener) {
        this.otpListener = listener;
    }

    /** true shows a dot in each filled box instead of the character. */
    public void isPassword(boolean hide) {
        this.hideOtp = hide;
        // Re-renders from the stored text so the switch shows at once, without waiting for a text
        // change.
        showText(getOtp());
    }

    /**
     * Colours only the boxes; the input EditText stays transparent, so its own text never shows
     * over them.
     */
    public void setTextColor(int color) {
        for (TextView box : boxes) {
            box.setTextColor(color);
        }
    }
}
