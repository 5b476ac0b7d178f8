// Stand-in for firebase-auth's com.google.firebase.auth.AuthResult (not served by any registry):
// the result of a successful sign-in, here the phone number that was verified.
package com.google.firebase.auth;

public class AuthResult {
    private final String phoneNumber;

    AuthResult(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
