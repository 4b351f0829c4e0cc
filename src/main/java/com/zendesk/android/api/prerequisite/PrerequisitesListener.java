package com.zendesk.android.api.prerequisite;

/**
 * Callback for loading state of {@link PrerequisiteManager}
 */
public interface PrerequisitesListener {
    /**
     * Prerequisites have been loaded.
     */
    void onPreRequisitesLoaded();

    /**
     * Prerequisites failed to load.
     */
    void onPreRequisitesLoadingFailed();
}
