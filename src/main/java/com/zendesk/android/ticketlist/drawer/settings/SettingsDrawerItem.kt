/*
 * Builds the settings entry for the ticket-list navigation drawer by giving NavigationRow a dimmed
 * settings glyph and the settings title, with a themed preview.
 */
package com.zendesk.android.ticketlist.drawer.settings

import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.zendesk.android.R
import com.zendesk.android.ticketlist.drawer.NavigationRow
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews

@Composable
fun SettingsDrawerItem() {
    NavigationRow(
        icon = { SettingsIcon() },
        text = stringResource(R.string.settings_toolbar_title),
    )
}

@Composable
private fun SettingsIcon() {
    // Icon tints with the current content color at LocalContentAlpha, so this provider must wrap
    // it to draw the glyph at medium emphasis.
    CompositionLocalProvider(value = LocalContentAlpha provides ContentAlpha.medium) {
        // No content description is given because the row's text already labels the entry.
        Icon(
            painter = painterResource(id = R.drawable.glyph_settings),
            contentDescription = null,
        )
    }
}

@ColorModePreviews
@Composable
private fun NotificationsDrawerItemPreview() {
    SupportTheme {
        // Surface supplies the themed background and content color that the icon's tint reads in
        // the preview.
        Surface {
            SettingsDrawerItem()
        }
    }
}
