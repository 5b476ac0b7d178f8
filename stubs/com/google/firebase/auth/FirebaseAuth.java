// Stand-in for firebase-auth's com.google.firebase.auth.FirebaseAuth (not served by any registry):
// phone sign-in only. signInWithCredential accepts a credential only when its code is the one
// PhoneAuthProvider "sent" for its verification id; otherwise the task fails with
// FirebaseAuthInvalidCredentialsException. Results arrive asynchronously on the main looper.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private final FirebaseAuthSettings settings = new FirebaseAuthSettings();
    private volatile String currentPhoneNumber;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public FirebaseAuthSettings getFirebaseAuthSettings() {
        return settings;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                String phoneNumber = PhoneAuthProvider.redeem((PhoneAuthCredential) credential);
                currentPhoneNumber = phoneNumber;
                source.setResult(new AuthResult(phoneNumber));
            } catch (FirebaseAuthException e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** The phone number of the signed-in user, or null when signed out. */
    public String getCurrentPhoneNumber() {
        return currentPhoneNumber;
    }

    public void signOut() {
        currentPhoneNumber = null;
    }
}
