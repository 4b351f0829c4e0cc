// Stand-in for Firebase Performance Monitoring (Trace): written from this app's callers; times a span and logs it.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private long startMs = -1, durationMs = -1;

    public Trace(String name) { this.name = name; }

    public void start() { if (startMs < 0) startMs = SystemClock.elapsedRealtime(); }

    public void stop() {
        if (startMs < 0 || durationMs >= 0) return;
        durationMs = SystemClock.elapsedRealtime() - startMs;
        Log.d("FirebasePerformance", "Trace " + name + " " + durationMs + " ms " + attributes);
    }

    /**
     * No limits are checked here; Firebase drops attributes past five per trace, or with an
     * over-long name or value.
     */
    public void putAttribute(String attribute, String value) { attributes.put(attribute, value); }

    public String getAttribute(String attribute) { return attributes.get(attribute); }

    public long getDurationMs() { return durationMs; }
}
