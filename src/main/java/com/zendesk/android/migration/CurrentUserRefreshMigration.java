/*
 * Invalidates the cached current user by setting it to null through Preferences; it targets
 * version 1.
 */
package com.zendesk.android.migration;

import com.zendesk.android.prefs.Preferences;

/**
 * Migration invalidating user cache
 */
public class CurrentUserRefreshMigration implements Migration {
    @Override
    public void migrate() {
        Preferences.setCurrentUser(null);
    }

    @Override
    public int getTargetVersion() {
        return 1;
    }
}
