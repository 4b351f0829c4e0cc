// Stand-in for the feature-flag SDK's UserSpaceExceptionHandler (not served here): written from the callers in this tree.
package io.rollout.exceptions;

/** Gets exceptions thrown by the app's own callbacks (handlers, generators) run by the SDK. */
public interface UserSpaceExceptionHandler { void handleException(String source, Exception exception); }
