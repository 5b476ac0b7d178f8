// Stand-in for firebase-appcheck-playintegrity's PlayIntegrityAppCheckProviderFactory (not served
// by any registry). There is no Play Integrity service here: its provider issues a local token
// (valid one hour) to every request, so calls are let through.
package com.google.firebase.appcheck.playintegrity;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.AppCheckProviderFactory;
import com.google.firebase.appcheck.AppCheckToken;

import java.util.UUID;

public class PlayIntegrityAppCheckProviderFactory implements AppCheckProviderFactory {
    private static final long TOKEN_LIFETIME_MS = 60L * 60L * 1000L;
    private static final PlayIntegrityAppCheckProviderFactory instance = new PlayIntegrityAppCheckProviderFactory();

    public static PlayIntegrityAppCheckProviderFactory getInstance() {
        return instance;
    }

    @Override
    public AppCheckProvider create(FirebaseApp firebaseApp) {
        return () -> Tasks.forResult(new AppCheckToken(UUID.randomUUID().toString(),
                System.currentTimeMillis() + TOKEN_LIFETIME_MS));
    }
}
