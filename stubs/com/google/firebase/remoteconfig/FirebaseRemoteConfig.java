// Stand-in for firebase-config's FirebaseRemoteConfig (not served by any registry). No server:
// the "published" template is a process-local map (publish(...), empty unless a test or the start
// run fills it). fetchAndActivate() copies the template (at most once per minimum fetch interval)
// and makes it the active values, and getBoolean/getLong/getString read the
// active value, else the in-app default (setDefaultsAsync), else false / 0 / "" as Firebase does
// (a value that does not parse as the asked type falls through to the next source).
package com.google.firebase.remoteconfig;

import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    private static final Map<String, String> template = new HashMap<>();
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched;
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private long lastFetchAt = -1;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /** Publishes template values (as on the Firebase console); the app sees them after fetchAndActivate. */
    public static void publish(Map<String, ?> values) {
        synchronized (template) {
            for (Map.Entry<String, ?> e : values.entrySet()) template.put(e.getKey(), String.valueOf(e.getValue()));
        }
    }

    /** Empties the template and forgets fetched, active and default values (for tests that share the process). */
    public static synchronized void reset() {
        synchronized (template) {
            template.clear();
        }
        instance = null;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> e : defaults.entrySet()) this.defaults.put(e.getKey(), String.valueOf(e.getValue()));
        return Tasks.forResult(null);
    }

    /** Copies the template (at most once per minimum fetch interval), then makes it the active values: true when they changed. */
    public synchronized Task<Boolean> fetchAndActivate() {
        long now = SystemClock.elapsedRealtime();
        if (fetched == null || lastFetchAt < 0
                || now - lastFetchAt >= settings.getMinimumFetchIntervalInSeconds() * 1000L) {
            synchronized (template) {
                fetched = new HashMap<>(template);
            }
            lastFetchAt = now;
        }
        if (fetched.equals(active)) return Tasks.forResult(false);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(true);
    }

    public synchronized boolean getBoolean(String key) {
        for (String v : values(key)) {
            if (TRUE.matcher(v).matches()) return true;
            if (FALSE.matcher(v).matches()) return false;
        }
        return false;
    }

    public synchronized long getLong(String key) {
        for (String v : values(key)) {
            try {
                return Long.parseLong(v.trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return 0L;
    }

    public synchronized String getString(String key) {
        for (String v : values(key)) return v;
        return "";
    }

    /** The active value, then the in-app default (a value of the wrong type falls through). */
    private List<String> values(String key) {
        List<String> values = new ArrayList<>(2);
        if (active.containsKey(key)) values.add(active.get(key));
        if (defaults.containsKey(key)) values.add(defaults.get(key));
        return values;
    }
}
