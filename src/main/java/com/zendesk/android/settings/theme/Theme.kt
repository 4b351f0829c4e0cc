/*
 * Maps the shared Theme setting to display strings and to AppCompat's process-wide default night
 * mode, and reads that mode back as a Theme.
 */
package com.zendesk.android.settings.theme

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode
import androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode
import com.zendesk.android.R
import com.zendesk.base.settings.Theme

@get:StringRes
val Theme.labelResId: Int
    get() = when (this) {
        Theme.LIGHT -> R.string.settings_theme_light
        Theme.DARK -> R.string.settings_theme_dark
        Theme.SYSTEM_DEFAULT -> R.string.settings_theme_default
    }

fun setAppCompatTheme(mode: Theme) {
    val mappedMode = when (mode) {
        Theme.LIGHT -> MODE_NIGHT_NO
        Theme.DARK -> MODE_NIGHT_YES
        Theme.SYSTEM_DEFAULT -> MODE_NIGHT_FOLLOW_SYSTEM
    }

    setDefaultNightMode(mappedMode)
}

/**
 * Any mode other than YES or NO, including MODE_NIGHT_FOLLOW_SYSTEM, reads as SYSTEM_DEFAULT, so a
 * round trip through setAppCompatTheme gives back each of the three values.
 */
fun getAppCompatTheme(): Theme {
    return when (getDefaultNightMode()) {
        MODE_NIGHT_YES -> Theme.DARK
        MODE_NIGHT_NO -> Theme.LIGHT
        else -> Theme.SYSTEM_DEFAULT
    }
}
