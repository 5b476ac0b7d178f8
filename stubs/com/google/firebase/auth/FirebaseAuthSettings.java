// Stand-in for firebase-auth's com.google.firebase.auth.FirebaseAuthSettings (not served by any
// registry): holds the phone numbers whose SMS code is "auto-retrieved", so verification completes
// without the user typing it (PhoneAuthProvider then calls onVerificationCompleted).
package com.google.firebase.auth;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuthSettings {
    private final Map<String, String> autoRetrievedCodes = new HashMap<>();

    FirebaseAuthSettings() {
    }

    public synchronized void setAutoRetrievedSmsCodeForPhoneNumber(String phoneNumber, String smsCode) {
        String number = PhoneAuthProvider.normalize(phoneNumber);
        if (smsCode == null) autoRetrievedCodes.remove(number);
        else autoRetrievedCodes.put(number, smsCode);
    }

    synchronized String autoRetrievedCodeFor(String e164) {
        return autoRetrievedCodes.get(e164);
    }
}
