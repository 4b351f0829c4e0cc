/*
 * Resets state held in static fields, so tests that share one JVM start as if each ran in a fresh
 * process.
 */
package com.zendesk.android;

import com.segment.analytics.Analytics;
import com.zendesk.android.prefs.Preferences;

import java.util.List;

import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric runs every test's app in one JVM, where Android gives each its own process.
 * Call {@link #end()} in @After.
 */
public final class OneProcess {
    private OneProcess() {}

    /**
     * Segment allows one client per write key and one singleton per process: the next test's app builds its own.
     * Preferences (a static object) keeps the signed-in user of the first app: cleared as sign-out clears it.
     */
    public static void end() {
        Preferences.setCurrentUser(null);
        // Both the per-key list and the singleton are private to Analytics, so they are emptied
        // through reflection.
        ReflectionHelpers.<List<?>>getStaticField(Analytics.class, "INSTANCES").clear();
        ReflectionHelpers.setStaticField(Analytics.class, "singleton", null);
    }
}
