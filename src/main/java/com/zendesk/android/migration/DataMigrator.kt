/*
 * Runs pending data migrations. It reads the last executed version from Preferences, runs every
 * migration whose target lies above it in ascending target order, and then records the latest
 * version.
 */
package com.zendesk.android.migration

import com.zendesk.android.prefs.Preferences
import javax.inject.Inject

internal class DataMigrator @Inject constructor(
    private val migrations: List<@JvmSuppressWildcards Migration>,
) {

    fun executeMigrations() {

        val lastExecutedMigrationVersion = Preferences.lastExecutedMigrationVersion
        // Fixed ceiling: a migration targeting above 8 never runs.
        val latestMigrationVersion = 8

        if (lastExecutedMigrationVersion >= latestMigrationVersion) {
            return
        }

        // With last version 5, only targets 6, 7 and 8 pass the filter.
        migrations
            .filter { migration ->
                migration.targetVersion in (lastExecutedMigrationVersion + 1)..latestMigrationVersion
            }
            .sortedBy { it.targetVersion }
            .forEach { migration -> migration.migrate() }

        // Recorded only after every migrate call returns; a throw leaves the old version, so the
        // same range reruns next time.
        Preferences.lastExecutedMigrationVersion = latestMigrationVersion
    }
}
