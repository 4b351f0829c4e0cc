// Stand-in for the feature-flag SDK's Logger (not served here): written from the callers in this tree.
package io.rollout.logging;

public interface Logger {
    void debug(String message);
    void warn(String message);
    void error(String message, Throwable t);
}
