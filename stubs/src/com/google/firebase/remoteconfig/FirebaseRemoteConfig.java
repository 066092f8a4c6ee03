// Plain stand-in for the real Firebase Remote Config SDK (com.google.firebase:firebase-config), which is
// not served here. It holds only the members this app calls and never fetches: the active values are
// the in-app defaults, each in place of which a run may give a value as the system property
// aidoll.remote.<key> (as a fetched value would be).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, Object> defaults = new HashMap<>();
    private static final Map<String, Object> testValues = new HashMap<>();

    private FirebaseRemoteConfig() {}

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(defaultsMap);
        }
        return Tasks.forResult(null);
    }

    /**
     * The settings are ignored here; the real SDK applies them, such as the minimum fetch
     * interval, to later fetches.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Succeeds at once: the defaults are the activated values. */
    public Task<Boolean> fetchAndActivate() {
        // Always true here; the real call gives false when the fetched values were already active,
        // and its task can fail on a network or throttling error.
        return Tasks.forResult(true);
    }

    public long getLong(String key) {
        Object value = value(key);
        if (value instanceof Number) return ((Number) value).longValue();
        try {
            return value == null ? 0L : Long.parseLong(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public boolean getBoolean(String key) {
        Object value = value(key);
        if (value instanceof Boolean) return (Boolean) value;
        if (value == null) return false;
        String text = value.toString().trim().toLowerCase();
        return text.equals("true") || text.equals("1") || text.equals("yes") || text.equals("y") || text.equals("on");
    }

    public String getString(String key) {
        Object value = value(key);
        return value == null ? "" : value.toString();
    }

    private Object value(String key) {
        synchronized (testValues) {
            if (testValues.containsKey(key)) return testValues.get(key);
        }
        String given = System.getProperty("aidoll.remote." + key);
        if (given != null) return given;
        synchronized (defaults) {
            return defaults.get(key);
        }
    }

    /**
     * TEST-ONLY hook; the real SDK has nothing like it and app code must not call it. A value set
     * here wins over the defaults, as a fetched value would. Call {@link #reset()} after each test.
     */
    public static final class Testing {
        private Testing() {}

        public static void setValue(String key, Object value) {
            synchronized (testValues) {
                testValues.put(key, value);
            }
        }

        public static void reset() {
            synchronized (testValues) {
                testValues.clear();
            }
        }
    }
}
