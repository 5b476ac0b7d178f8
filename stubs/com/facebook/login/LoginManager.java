// Stand-in for the Facebook SDK's com.facebook.login.LoginManager (facebook-login; the SDK's login
// dialog runs on facebook.com, which can't be reached here). logInWithReadPermissions "shows the
// dialog" and its result comes back, on the main thread, through the activity's onActivityResult
// (request code CallbackManagerImpl.LOGIN_REQUEST_CODE) which the activity hands to its
// CallbackManager, as with the SDK: the FacebookCallback registered with registerCallback then gets
// onSuccess with a LoginResult holding a new AccessToken (also the current token) for the stand-in
// user, or onCancel when no stand-in user is set. The stand-in user (and friends, answered by
// GraphRequest) is set by a test or the start run with setStandInUser / addStandInFriend.
// logOut clears the current token.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.StandInAccounts;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class LoginManager {
    private static final String EXTRA_ACCESS_TOKEN = "com.facebook.login.LoginManager.access_token";
    private static LoginManager instance;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    /** Sets the account the next logins sign in as (and clears its friends); a null id leaves none. */
    public static void setStandInUser(String id, String name, String email) {
        StandInAccounts.setUser(id, name, email);
    }

    /** Adds a friend (who uses the app) of the stand-in user, for GraphRequest.newMyFriendsRequest. */
    public static void addStandInFriend(String id, String name) {
        StandInAccounts.addFriend(id, name);
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        ((CallbackManagerImpl) callbackManager).registerCallback(CallbackManagerImpl.LOGIN_REQUEST_CODE,
                (resultCode, data) -> onActivityResult(resultCode, data, callback));
    }

    public void logInWithReadPermissions(final Activity activity, Collection<String> permissions) {
        final Set<String> requested = Collections.unmodifiableSet(
                new LinkedHashSet<>(permissions == null ? Collections.<String>emptySet() : permissions));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity.isDestroyed()) return;
            AccessToken token = StandInAccounts.logIn(requested);
            if (token == null) {
                deliver(activity, Activity.RESULT_CANCELED, null);
            } else {
                deliver(activity, Activity.RESULT_OK, new Intent().putExtra(EXTRA_ACCESS_TOKEN, token.getToken()));
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (resultCode == Activity.RESULT_CANCELED) {
            if (callback != null) callback.onCancel();
            return true;
        }
        AccessToken token = StandInAccounts.tokenFor(data == null ? null : data.getStringExtra(EXTRA_ACCESS_TOKEN));
        if (token == null) {
            if (callback != null) callback.onError(new FacebookException("Unexpected call to LoginManager.onActivityResult"));
            return true;
        }
        AccessToken.setCurrentAccessToken(token);
        if (callback != null) callback.onSuccess(new LoginResult(token, token.getPermissions()));
        return true;
    }

    /** Hands the login's result to the activity as the SDK's FacebookActivity would: its onActivityResult. */
    private static void deliver(Activity activity, int resultCode, Intent data) {
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, CallbackManagerImpl.LOGIN_REQUEST_CODE, resultCode, data);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new FacebookException(cause);
        } catch (ReflectiveOperationException e) {
            throw new FacebookException(e);
        }
    }
}
