// Stand-in for Firebase Performance Monitoring (not served here): written from this app's callers.
// Traces and HTTP metrics are measured on the device and logged, as no reporting service can be reached.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.HttpMetric;
import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() { return INSTANCE; }

    /**
     * Always true here; Firebase reports the app's collection setting, which the app or its
     * manifest can turn off.
     */
    public boolean isPerformanceCollectionEnabled() { return true; }

    public HttpMetric newHttpMetric(String url, String httpMethod) { return new HttpMetric(url, httpMethod); }

    public Trace newTrace(String name) { return new Trace(name); }
}
