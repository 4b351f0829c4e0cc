/*
 * Supplies the migrations that DataMigrator filters and sorts. Run order comes from target
 * versions, not from this list order. The shared preferences migration is injected because it has
 * constructor dependencies.
 */
package com.zendesk.android.migration

import dagger.Module
import dagger.Provides

@Module
internal object MigrationsModule {

    @Provides
    fun provideMigrations(
        commonSharedPreferencesMigration: CommonSharedPreferencesMigration,
    ): List<Migration> {
        return listOf(
            CurrentUserRefreshMigration(),
            LastViewMigration(),
            ViewExecutionMigration(),
            ViewStorageMigration(),
            NotificationSoundMigration(),
            AuthenticationMigration(),
            commonSharedPreferencesMigration,
        )
    }
}
