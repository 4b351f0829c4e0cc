/*
 * Supplies Hilt with a ThemeSettingsStore built on the application context; being unscoped, it
 * creates a new store on each injection.
 */
package com.zendesk.android.settings.theme

import android.content.Context
import com.zendesk.base.settings.ThemeSettingsStore
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class ThemeSettingsStoreModule {
    @Provides
    fun provideThemeSettingsStore(
        @ApplicationContext context: Context
    ): ThemeSettingsStore {
        return ThemeSettingsStore(context)
    }
}
