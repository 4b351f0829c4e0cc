/*
 * Loads the signed-in user's prerequisites and waits for them. A signed-in user component must
 * exist first.
 */
package com.zendesk.android;

import static org.junit.Assert.assertNotNull;

import com.zendesk.android.api.prerequisite.PrerequisiteManager;

/** The account data Home loads on its start (current user, account, features, ...), for screens started on their own. */
public final class Prerequisites {
    private Prerequisites() {}

    public static void load() throws InterruptedException {
        PrerequisiteManager prerequisites = ZendeskScarlett.getInstance().getUserComponentEntryPoint().prerequisiteManager();
        prerequisites.loadPrerequisites();
        // A non-null last-updated value marks the load as done; if it is still null after await's
        // time limit, the test fails.
        assertNotNull(SignedInApp.await(prerequisites::getLastUpdated));
    }
}
