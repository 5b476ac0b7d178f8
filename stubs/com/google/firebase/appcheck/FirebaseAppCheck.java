// Stand-in for firebase-appcheck's FirebaseAppCheck (not served by any registry): keeps the
// installed factory's provider and hands out its tokens (there is no refresh schedule, so the
// auto-refresh flag has no effect). Nothing in the app or the backend stand-in checks tokens, so
// calls go through.
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAppCheck {
    private static FirebaseAppCheck instance;

    private AppCheckProvider provider;
    private AppCheckToken cached;

    private FirebaseAppCheck() {
    }

    public static synchronized FirebaseAppCheck getInstance() {
        if (instance == null) instance = new FirebaseAppCheck();
        return instance;
    }

    public synchronized void installAppCheckProviderFactory(AppCheckProviderFactory factory,
                                                            boolean isTokenAutoRefreshEnabled) {
        provider = factory.create(null);
        cached = null;
    }

    public synchronized Task<AppCheckToken> getAppCheckToken(boolean forceRefresh) {
        if (provider == null) return Tasks.forException(new FirebaseException("No AppCheckProvider installed."));
        if (!forceRefresh && cached != null && cached.getExpireTimeMillis() > System.currentTimeMillis())
            return Tasks.forResult(cached);
        return provider.getToken().addOnSuccessListener(token -> {
            synchronized (FirebaseAppCheck.this) {
                cached = token;
            }
        });
    }
}
