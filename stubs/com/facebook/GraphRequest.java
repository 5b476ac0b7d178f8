// Stand-in for the Facebook SDK's com.facebook.GraphRequest (facebook-core): the two Graph API
// requests the app makes, /me (newMeRequest, the "fields" parameter chooses the fields, id,name by
// default) and /me/friends (newMyFriendsRequest, the friends who use the app), answered from the
// stand-in account (com.facebook.internal.StandInAccounts) instead of graph.facebook.com.
// executeAsync() answers on the main thread; an invalid token gives the callback null data and
// a response whose raw body is the Graph API's OAuthException error.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.internal.StandInAccounts;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Builds the /me and /me/friends requests and answers them in-process from StandInAccounts once
 * posted to the main looper, unlike the SDK, which sends them over HTTP to the Graph API; an
 * invalid token yields a null body and the OAuthException text as the raw response.
 */
public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject obj, GraphResponse response);
    }

    public interface GraphJSONArrayCallback {
        void onCompleted(JSONArray objects, GraphResponse response);
    }

    private static final String ME = "me";
    private static final String MY_FRIENDS = "me/friends";
    private static final String INVALID_TOKEN_ERROR = "{\"error\":{\"message\":\"Error validating access token: "
            + "The session has been invalidated.\",\"type\":\"OAuthException\",\"code\":190}}";

    private final AccessToken accessToken;
    private final String graphPath;
    private final GraphJSONObjectCallback objectCallback;
    private final GraphJSONArrayCallback arrayCallback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, String graphPath,
                         GraphJSONObjectCallback objectCallback, GraphJSONArrayCallback arrayCallback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.objectCallback = objectCallback;
        this.arrayCallback = arrayCallback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, ME, callback, null);
    }

    public static GraphRequest newMyFriendsRequest(AccessToken accessToken, GraphJSONArrayCallback callback) {
        return new GraphRequest(accessToken, MY_FRIENDS, null, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public String getGraphPath() {
        return graphPath;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject body;
            JSONArray data = null;
            try {
                if (ME.equals(graphPath)) {
                    body = StandInAccounts.me(accessToken, fields());
                } else {
                    data = StandInAccounts.friends(accessToken);
                    body = data == null ? null : new JSONObject().put("data", data);
                }
            } catch (JSONException e) {
                throw new FacebookException(e);
            }
            GraphResponse response = new GraphResponse(this, body == null ? INVALID_TOKEN_ERROR : body.toString(), body);
            if (objectCallback != null) objectCallback.onCompleted(body, response);
            if (arrayCallback != null) arrayCallback.onCompleted(data, response);
        });
    }

    private Set<String> fields() {
        String fields = parameters == null ? null : parameters.getString("fields");
        Set<String> set = new LinkedHashSet<>();
        for (String field : (fields == null || fields.trim().isEmpty() ? "id,name" : fields).split(",")) {
            if (!field.trim().isEmpty()) set.add(field.trim());
        }
        return set;
    }

    @Override
    public String toString() {
        return "{Request: graphPath: " + graphPath + ", parameters: " + parameters + "}";
    }
}
