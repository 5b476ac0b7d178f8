// Stand-in for the Facebook SDK's com.facebook.CallbackManager (facebook-core): the activity hands
// its onActivityResult to it, and it routes the result to the callback registered for that request
// code (LoginManager.registerCallback registers one for the login request code).
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public interface CallbackManager {
    /** Returns true when a registered callback handled the result. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
