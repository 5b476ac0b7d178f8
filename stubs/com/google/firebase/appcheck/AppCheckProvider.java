// Stand-in for firebase-appcheck's AppCheckProvider (not served by any registry): issues the
// tokens that vouch for the app.
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;

public interface AppCheckProvider {
    Task<AppCheckToken> getToken();
}
