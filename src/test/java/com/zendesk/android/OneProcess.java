package com.zendesk.android;

import com.segment.analytics.Analytics;

import java.util.Arrays;
import java.util.List;

import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric runs every test's app in one JVM, where Android gives each its own process.
 * Call {@link #begin()} in @Before and {@link #end()} in @After.
 */
public final class OneProcess {
    private OneProcess() {}

    /**
     * Crashlytics' uncaught-exception handler ends the JVM. Firebase Sessions binds its lifecycle service at the
     * app's start; Robolectric answers with a null binder, so each lifecycle message throws on a Firebase thread:
     * that throw is dropped; any other background throw is printed (the test then fails on what it checks).
     */
    public static void begin() {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            if (Arrays.stream(e.getStackTrace()).noneMatch(f -> f.getClassName().startsWith("com.google.firebase.sessions."))) {
                System.err.print("UNCAUGHT in " + thread + ": ");
                e.printStackTrace();
            }
        });
    }

    /** Segment allows one client per write key and one singleton per process: the next test's app builds its own. */
    public static void end() {
        ReflectionHelpers.<List<?>>getStaticField(Analytics.class, "INSTANCES").clear();
        ReflectionHelpers.setStaticField(Analytics.class, "singleton", null);
    }
}
