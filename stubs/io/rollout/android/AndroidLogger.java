// Stand-in for the feature-flag SDK's AndroidLogger (not served here): written from the callers in this tree.
package io.rollout.android;

import android.util.Log;

import io.rollout.android.client.RoxOptions;
import io.rollout.logging.Logger;

/** Logs to android.util.Log: errors always, the rest only at the debug verbose level. */
public class AndroidLogger implements Logger {
    private static final String TAG = "ROLLOUT";
    private final boolean verbose;

    public AndroidLogger(RoxOptions.VerboseLevel level) { verbose = level == RoxOptions.VerboseLevel.VERBOSE_LEVEL_DEBUG; }

    @Override public void debug(String message) { if (verbose) Log.d(TAG, message); }
    @Override public void warn(String message) { if (verbose) Log.w(TAG, message); }
    @Override public void error(String message, Throwable t) { Log.e(TAG, message, t); }
}
