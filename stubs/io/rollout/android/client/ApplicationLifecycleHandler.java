// Stand-in for the feature-flag SDK's ApplicationLifecycleHandler (not served here): written from the callers in this tree.
package io.rollout.android.client;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

/** Reports the app coming to the foreground (first started activity) and going to the background (UI hidden). */
public class ApplicationLifecycleHandler implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public interface Events {
        void onForegroundEvent();
        void onBackgroundEvent();
    }

    private final Events events;
    private int started;
    private boolean background = true;

    public ApplicationLifecycleHandler(Events events) { this.events = events; }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
        if (background) { background = false; events.onForegroundEvent(); }
    }

    @Override public void onActivityStopped(Activity activity) { started = Math.max(0, started - 1); }

    @Override
    public void onTrimMemory(int level) {
        if (level >= TRIM_MEMORY_UI_HIDDEN && !background && started == 0) { background = true; events.onBackgroundEvent(); }
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
    @Override public void onActivityDestroyed(Activity activity) { }
    @Override public void onConfigurationChanged(Configuration newConfig) { }
    @Override public void onLowMemory() { }
}
