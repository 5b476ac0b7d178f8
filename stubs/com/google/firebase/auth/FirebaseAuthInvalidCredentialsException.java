// Stand-in for firebase-auth's FirebaseAuthInvalidCredentialsException (not served by any
// registry): thrown for a malformed phone number or a wrong/unknown verification code.
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
