// Stand-in for firebase-auth's com.google.firebase.auth.PhoneAuthProvider (not served by any
// registry). verifyPhoneNumber "sends" a random 6-digit code to the number (no SMS leaves the
// process): a test or the start run reads it with getLastCode() / getCodeFor(number) and types
// it, and FirebaseAuth.signInWithCredential accepts only that code. Like Firebase:
//  - the number must be a possible international number (+ and country code; spaces and dashes
//    are ignored), else onVerificationFailed(FirebaseAuthInvalidCredentialsException);
//  - a repeated request for the same number before its timeout sends no new code (onCodeSent is
//    reported again with the same verification id) unless the ForceResendingToken is passed;
//  - a new code replaces the number's earlier one; a code signs in once;
//  - more than MAX_CODES_PER_HOUR codes to one number within an hour fail with
//    FirebaseTooManyRequestsException;
//  - a code set with FirebaseAuthSettings.setAutoRetrievedSmsCodeForPhoneNumber is
//    "auto-retrieved": onVerificationCompleted follows onCodeSent;
//  - otherwise onCodeAutoRetrievalTimeOut fires when the timeout passes.
// Callbacks run on the main looper and are dropped once the bound activity is destroyed.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class PhoneAuthProvider {
    public static final String PROVIDER_ID = "phone";
    public static final int MAX_CODES_PER_HOUR = 5;
    private static final long HOUR_MS = 60L * 60L * 1000L;

    private static final SecureRandom random = new SecureRandom();
    /** verification id -> pending verification */
    private static final Map<String, Verification> verifications = new HashMap<>();
    /** E.164 number -> its current (latest) verification */
    private static final Map<String, Verification> latestByNumber = new HashMap<>();
    /** E.164 number -> times (elapsedRealtime) codes were sent */
    private static final Map<String, List<Long>> sendTimes = new HashMap<>();
    private static String lastCode;
    private static String lastPhoneNumber;

    private static final class Verification {
        final String id;
        final String phoneNumber;
        final String code;
        final long expiresAt;
        boolean used;

        Verification(String id, String phoneNumber, String code, long expiresAt) {
            this.id = id;
            this.phoneNumber = phoneNumber;
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private PhoneAuthProvider() {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public void onCodeAutoRetrievalTimeOut(String verificationId) {
        }
    }

    /** Handed to onCodeSent; passing it back through PhoneAuthOptions forces a new code. */
    public static class ForceResendingToken {
        final String phoneNumber;

        ForceResendingToken(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        if (verificationId == null || verificationId.isEmpty())
            throw new IllegalArgumentException("Given String is empty or null");
        if (smsCode == null || smsCode.isEmpty())
            throw new IllegalArgumentException("Given String is empty or null");
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        final OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        final Activity activity = options.activity;
        final String number = normalize(options.phoneNumber);
        if (number == null) {
            deliver(activity, () -> callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_PHONE_NUMBER",
                    "The format of the phone number provided is incorrect. Please enter the phone number in a format "
                            + "that can be parsed into E.164 format. E.164 phone numbers are written in the format "
                            + "[+][country code][subscriber number including area code].")));
            return;
        }
        final Verification verification;
        final boolean newCode;
        synchronized (PhoneAuthProvider.class) {
            long now = SystemClock.elapsedRealtime();
            Verification pending = latestByNumber.get(number);
            boolean forced = options.forceResendingToken != null
                    && number.equals(options.forceResendingToken.phoneNumber);
            if (pending != null && !pending.used && now < pending.expiresAt && !forced) {
                verification = pending;
                newCode = false;
            } else {
                List<Long> sent = sendTimes.get(number);
                if (sent == null) sendTimes.put(number, sent = new ArrayList<>());
                sent.removeIf(t -> now - t >= HOUR_MS);
                if (sent.size() >= MAX_CODES_PER_HOUR) {
                    deliver(activity, () -> callbacks.onVerificationFailed(new FirebaseTooManyRequestsException(
                            "We have blocked all requests from this device due to unusual activity. Try again later.")));
                    return;
                }
                sent.add(now);
                String auto = options.auth.getFirebaseAuthSettings().autoRetrievedCodeFor(number);
                String code = auto != null ? auto : String.format(Locale.US, "%06d", random.nextInt(1_000_000));
                verification = new Verification(UUID.randomUUID().toString(), number, code, now + options.timeoutMs);
                verifications.put(verification.id, verification);
                latestByNumber.put(number, verification);
                lastCode = code;
                lastPhoneNumber = number;
                newCode = true;
            }
        }
        final ForceResendingToken token = new ForceResendingToken(number);
        deliver(activity, () -> callbacks.onCodeSent(verification.id, token));
        if (!newCode) return;
        if (options.auth.getFirebaseAuthSettings().autoRetrievedCodeFor(number) != null) {
            deliver(activity, () -> callbacks.onVerificationCompleted(
                    new PhoneAuthCredential(verification.id, verification.code)));
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (activity == null || !activity.isDestroyed())
                    callbacks.onCodeAutoRetrievalTimeOut(verification.id);
            }, options.timeoutMs);
        }
    }

    /** The code last "sent" to any number, or null. */
    public static synchronized String getLastCode() {
        return lastCode;
    }

    /** The number (E.164) the last code went to, or null. */
    public static synchronized String getLastPhoneNumber() {
        return lastPhoneNumber;
    }

    /** The current code of a number (any format verifyPhoneNumber accepts), or null. */
    public static synchronized String getCodeFor(String phoneNumber) {
        Verification v = latestByNumber.get(normalize(phoneNumber));
        return v == null ? null : v.code;
    }

    /** Forgets every code and send count (for tests that share the process). */
    public static synchronized void reset() {
        verifications.clear();
        latestByNumber.clear();
        sendTimes.clear();
        lastCode = null;
        lastPhoneNumber = null;
    }

    /** Checks a credential for FirebaseAuth.signInWithCredential; returns the verified number. */
    static synchronized String redeem(PhoneAuthCredential credential) throws FirebaseAuthException {
        Verification v = verifications.get(credential.getVerificationId());
        if (v == null || latestByNumber.get(v.phoneNumber) != v) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_ID",
                    "The verification ID used to create the phone auth credential is invalid.");
        }
        if (v.used || !v.code.equals(credential.getSmsCode())) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                    "The sms verification code used to create the phone auth credential is invalid. Please resend "
                            + "the verification code sms and be sure use the verification code provided by the user.");
        }
        v.used = true;
        return v.phoneNumber;
    }

    /** "+91-98765 43210" -> "+919876543210"; null when not a possible international number. */
    static String normalize(String phoneNumber) {
        if (phoneNumber == null) return null;
        String trimmed = phoneNumber.trim();
        if (!trimmed.startsWith("+")) return null;
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            Phonenumber.PhoneNumber parsed = util.parse(trimmed, "ZZ");
            if (!util.isPossibleNumber(parsed)) return null;
            return util.format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            return null;
        }
    }

    private static void deliver(Activity activity, Runnable callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity == null || !activity.isDestroyed()) callback.run();
        });
    }
}
