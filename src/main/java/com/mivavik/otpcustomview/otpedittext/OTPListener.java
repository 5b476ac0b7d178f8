package com.mivavik.otpcustomview.otpedittext;

/**
 * Told by {@link OtpTextView} after every change of the entered code.
 */
public interface OTPListener {
    /**
     * @param isValid true when every box holds a character, false while the code is incomplete
     */
    void addTextChange(boolean isValid);
}
