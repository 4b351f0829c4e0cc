/*
 * Rewrites the last view id in default shared preferences from a long to a string, targeting
 * version 1.
 */
package com.zendesk.android.migration;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zendesk.android.ZendeskScarlett;

/**
 * Converts last view identification preference key {@link #KEY_LAST_VIEW} from Long to String.
 */
public class LastViewMigration implements Migration {
    private static final String KEY_LAST_VIEW = "LAST_VIEW_ID";
    private static final int NO_VALUE = -1;

    @Override
    public void migrate() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ZendeskScarlett.getAppContext());
        // Reading through getAll gives the raw stored object, so its type can be checked first;
        // calling getString on a key that holds a Long would throw ClassCastException.
        Object lastViewId = sharedPreferences.getAll().get(KEY_LAST_VIEW);
        if (lastViewId instanceof Long) {
            // The long is removed even when it equals NO_VALUE, so -1 leaves the key absent, while
            // a value such as 42 becomes the string "42". Values that are not a Long, including an
            // already converted string, are left as they are.
            sharedPreferences.edit().remove(KEY_LAST_VIEW).apply();
            long previousViewId = (long) lastViewId;
            if (previousViewId != NO_VALUE) {
                String newId = String.valueOf(previousViewId);
                sharedPreferences.edit().putString(KEY_LAST_VIEW, newId).apply();
            }
        }
    }

    @Override
    public int getTargetVersion() {
        return 1;
    }
}
