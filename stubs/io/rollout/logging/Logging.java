// Stand-in for the feature-flag SDK's Logging (not served here): written from the callers in this tree.
package io.rollout.logging;

public final class Logging {
    private static volatile Logger logger;

    private Logging() {}

    public static void setLogger(Logger l) { logger = l; }

    /** The installed logger, or one that drops everything. */
    public static Logger getLogger() {
        Logger l = logger;
        return l != null ? l : new Logger() {
            @Override public void debug(String message) { }
            @Override public void warn(String message) { }
            @Override public void error(String message, Throwable t) { }
        };
    }
}
