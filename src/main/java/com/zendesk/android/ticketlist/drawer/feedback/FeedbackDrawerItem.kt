/*
 * Shows the feedback entry of the navigation drawer: a shared navigation row given a dimmed
 * feedback glyph and a localized title, plus a themed preview.
 */
package com.zendesk.android.ticketlist.drawer.feedback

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
fun FeedbackDrawerItem() {
    NavigationRow(icon = { FeedbackIcon() }, text = stringResource(R.string.nav_drawer_item_title_feedback))
}

@Composable
private fun FeedbackIcon() {
    // Medium content alpha dims the glyph against the current content color, so the icon reads
    // softer than the row's text.
    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
        // A null content description leaves the icon out of accessibility, so only the row's text
        // labels it.
        Icon(
            painter = painterResource(R.drawable.glyph_feedback),
            contentDescription = null,
        )
    }
}

@ColorModePreviews
@Composable
private fun NotificationsDrawerItemPreview() {
    // The theme and Surface provide the colors and background the row draws against in the
    // preview.
    SupportTheme {
        Surface {
            FeedbackDrawerItem()
        }
    }
}
