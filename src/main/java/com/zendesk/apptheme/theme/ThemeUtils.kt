/*
 * Decides whether dark colors apply by collecting the stored theme, starting from SYSTEM_DEFAULT
 * before the first emission; SYSTEM_DEFAULT follows the device setting, while LIGHT and DARK force
 * it.
 */
package com.zendesk.apptheme.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.zendesk.base.settings.Theme
import com.zendesk.base.settings.ThemeSettingsStore

@Composable
internal fun shouldUseDarkTheme(themeSettingsStore: ThemeSettingsStore) =
    when (themeSettingsStore.observeTheme().collectAsState(initial = Theme.SYSTEM_DEFAULT).value) {
        Theme.SYSTEM_DEFAULT -> isSystemInDarkTheme()
        Theme.LIGHT -> false
        Theme.DARK -> true
    }
