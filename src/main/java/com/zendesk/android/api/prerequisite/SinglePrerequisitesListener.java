/*
 * Wraps a listener so it hears only one outcome: after forwarding either callback, it removes
 * itself from the manager.
 */
package com.zendesk.android.api.prerequisite;

final class SinglePrerequisitesListener implements PrerequisitesListener {

    /**
     * Dependency
     */
    private final PrerequisiteManager prerequisiteManager;
    private final PrerequisitesListener prerequisitesListener;

    SinglePrerequisitesListener(final PrerequisiteManager prerequisiteManager, final PrerequisitesListener prerequisitesListener) {
        this.prerequisiteManager = prerequisiteManager;
        this.prerequisitesListener = prerequisitesListener;
    }

    @Override
    public void onPreRequisitesLoaded() {
        prerequisitesListener.onPreRequisitesLoaded();
        // Removing itself during notification does not disturb the manager's loop, because the
        // manager iterates over a copy of its set. The manager's lock is reentrant for the same
        // thread, so this call does not block.
        prerequisiteManager.removeListener(this);
    }

    @Override
    public void onPreRequisitesLoadingFailed() {
        prerequisitesListener.onPreRequisitesLoadingFailed();
        prerequisiteManager.removeListener(this);
    }
}
