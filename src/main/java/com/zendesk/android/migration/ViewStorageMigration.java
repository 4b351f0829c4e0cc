/*
 * Deletes the obsolete views entry from default shared preferences, targeting version 3.
 */
package com.zendesk.android.migration;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zendesk.android.ZendeskScarlett;

/**
 * Clear last stored views in shared preferences.
 */
public class ViewStorageMigration implements Migration {

    private static final String OBSOLETE_VIEWS_STORAGE_KEY = "VIEWS";

    @Override
    public void migrate() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ZendeskScarlett.getAppContext());
        // Removing a key that is absent changes nothing, so running the migration again has no
        // further effect; apply writes the change asynchronously.
        sharedPreferences.edit().remove(OBSOLETE_VIEWS_STORAGE_KEY).apply();
    }

    @Override
    public int getTargetVersion() {
        return 3;
    }
}
