package com.zendesk.android.settings.theme

import android.os.Build
import com.zendesk.base.settings.Theme
import com.zendesk.base.settings.ThemeSettingsStore
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class AppCompatThemeInitializer @Inject constructor(
    private val themeSettingsStore: ThemeSettingsStore
) {

    /**
     * Applies the stored app theme on Android Q and newer.
     */
    fun initTheme() {
        // Below Android Q nothing is applied, so AppCompat keeps its default night mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Blocks the caller until the stored theme is read, so the mode is set before this
            // returns.
            runBlocking {
                when (val currentTheme = themeSettingsStore.getTheme()) {
                    Theme.LIGHT,
                    Theme.DARK -> setAppCompatTheme(currentTheme)
                    // The system default needs no explicit night mode here.
                    Theme.SYSTEM_DEFAULT -> {}
                }
            }
        }
    }
}
