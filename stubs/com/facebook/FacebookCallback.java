// Stand-in for the Facebook SDK's com.facebook.FacebookCallback (facebook-core): how a login's
// outcome reaches the app (LoginManager.registerCallback); called on the main thread.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
