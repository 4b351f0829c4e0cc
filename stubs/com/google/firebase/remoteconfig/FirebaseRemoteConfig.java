// Stand-in for Firebase Remote Config (not served here): written from this app's callers.
// No config service can be reached, so a fetch activates nothing new and a key reads as its in-app default, else unset ("").
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> active = new HashMap<>(), defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() { return INSTANCE; }

    public synchronized String getString(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value == null ? "" : value;
    }

    /** The in-app defaults, read for keys with no activated value. */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        values.forEach((k, v) -> defaults.put(k, String.valueOf(v)));
        return Tasks.forResult(null);
    }

    /** Resolves to false: there was no newer fetched config to activate. */
    public Task<Boolean> fetchAndActivate() { return Tasks.forResult(false); }

    public synchronized Task<Void> reset() {
        active.clear();
        defaults.clear();
        return Tasks.forResult(null);
    }
}
