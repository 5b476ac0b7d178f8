// Stand-in for Facebook's accounts and Graph API behind the SDK (facebook.com can't be reached
// here): holds the one stand-in user that a test or the start run sets through
// LoginManager.setStandInUser / addStandInFriend, issues the tokens a login grants, and answers
// the Graph requests (GraphRequest) for a token it issued. Setting another user (or none) makes the
// earlier tokens invalid.
package com.facebook.internal;

import com.facebook.AccessToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StandInAccounts {
    private static final SecureRandom random = new SecureRandom();
    private static final char[] TOKEN_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".toCharArray();

    private static String userId;
    private static String userName;
    private static String userEmail;
    /** the user's friends who use the app: {id, name} */
    private static final List<String[]> friends = new ArrayList<>();
    /** token string -> token issued to the current user */
    private static final Map<String, AccessToken> tokens = new HashMap<>();

    private StandInAccounts() {
    }

    /** Sets the account a login signs in as; a null or empty id leaves none (logins are cancelled). */
    public static synchronized void setUser(String id, String name, String email) {
        boolean none = id == null || id.isEmpty();
        userId = none ? null : id;
        userName = none ? null : name;
        userEmail = none ? null : email;
        friends.clear();
        tokens.clear();
    }

    public static synchronized void addFriend(String id, String name) {
        friends.add(new String[]{id, name});
    }

    public static synchronized boolean hasUser() {
        return userId != null;
    }

    /** The user "accepts" the login dialog: a new token with the requested permissions, or null with no user. */
    public static synchronized AccessToken logIn(Collection<String> permissions) {
        if (userId == null) return null;
        StringBuilder sb = new StringBuilder("EAA");
        for (int i = 0; i < 100; i++) sb.append(TOKEN_CHARS[random.nextInt(TOKEN_CHARS.length)]);
        AccessToken token = new AccessToken(sb.toString(), userId, permissions);
        tokens.put(token.getToken(), token);
        return token;
    }

    /** The token issued under this string, or null when it is unknown or no longer valid. */
    public static synchronized AccessToken tokenFor(String token) {
        return token == null ? null : tokens.get(token);
    }

    private static boolean valid(AccessToken token) {
        return token != null && tokens.get(token.getToken()) == token && token.getUserId().equals(userId);
    }

    /** GET /me?fields=...: the token's user's id and requested fields (email only with that permission), or null for an invalid token. */
    public static synchronized JSONObject me(AccessToken token, Collection<String> fields) throws JSONException {
        if (!valid(token)) return null;
        String name = userName == null ? "" : userName.trim();
        int first = name.indexOf(' ');
        int last = name.lastIndexOf(' ');
        JSONObject user = new JSONObject().put("id", userId);
        for (String field : fields) {
            switch (field) {
                case "name":
                    user.put("name", name);
                    break;
                case "first_name":
                    user.put("first_name", first < 0 ? name : name.substring(0, first));
                    break;
                case "last_name":
                    user.put("last_name", last < 0 ? "" : name.substring(last + 1));
                    break;
                case "email":
                    if (token.getPermissions().contains("email") && userEmail != null && !userEmail.isEmpty())
                        user.put("email", userEmail);
                    break;
                default:
                    break;
            }
        }
        return user;
    }

    /** GET /me/friends: the user's friends who use the app (none without user_friends), or null for an invalid token. */
    public static synchronized JSONArray friends(AccessToken token) throws JSONException {
        if (!valid(token)) return null;
        JSONArray data = new JSONArray();
        if (!token.getPermissions().contains("user_friends")) return data;
        for (String[] friend : friends) data.put(new JSONObject().put("id", friend[0]).put("name", friend[1]));
        return data;
    }
}
