// Stand-in for firebase-auth's com.google.firebase.auth.AuthCredential (not served by any
// registry): the base of the credentials FirebaseAuth.signInWithCredential accepts.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();
}
