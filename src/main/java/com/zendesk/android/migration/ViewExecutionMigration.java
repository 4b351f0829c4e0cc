package com.zendesk.android.migration;

import com.zendesk.android.prefs.Preferences;

/**
 * Clear the stored views so they get refreshed.
 */
public class ViewExecutionMigration implements Migration {
    private static final String VIEWS_KEY = "VIEWS";

    @Override
    public void migrate() {
        // Saving null under "VIEWS" clears the stored views so that they get refreshed.
        Preferences.savePreferences(VIEWS_KEY, null);
    }

    @Override
    public int getTargetVersion() {
        return 2;
    }
}
