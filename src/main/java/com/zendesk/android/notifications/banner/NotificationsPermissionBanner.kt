/*
 * Shows a banner on the primary color saying push notifications are disabled, with a close icon,
 * two lines of text and a button that leads to system settings. It keeps no state of its own: each
 * tap becomes a NotificationsPermissionBannerViewModel.ViewAction passed to the caller's callback,
 * which decides what happens.
 */
package com.zendesk.android.notifications.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews

/**
 * The default empty callback makes both buttons do nothing, which is what the preview relies on.
 */
@Composable
fun NotificationsPermissionBanner(
    onViewAction: (NotificationsPermissionBannerViewModel.ViewAction) -> Unit = {}
) {
    // A Surface on the primary color also sets the content color the Icon and the Texts inherit,
    // so they need no colors of their own.
    Surface(
        color = MaterialTheme.colors.primary
    ) {
        Row(
            modifier = Modifier.padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                modifier = Modifier,
                onClick = { onViewAction(NotificationsPermissionBannerViewModel.ViewAction.Dismiss) }
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = com.zendesk.android.R.string.push_notifications_disabled),
                    style = MaterialTheme.typography.body2
                )
                Text(
                    text = stringResource(id = com.zendesk.android.R.string.to_enable_go_to_system_settings),
                    style = MaterialTheme.typography.caption
                )
            }
            // The content color is set explicitly because a TextButton uses the primary color by
            // default, which would make its label match the background.
            TextButton(
                modifier = Modifier.padding(horizontal = 8.dp),
                onClick = { onViewAction(NotificationsPermissionBannerViewModel.ViewAction.OpenSettings) },
                colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colors.onPrimary)

            ) {
                Text(stringResource(id = com.zendesk.android.R.string.go_to_settings))
            }
        }
    }
}

@ColorModePreviews
@Composable
private fun NotificationsPermissionBannerPreview() {
    SupportTheme {
        // Two banners are stacked in the theme, shown under each mode that @ColorModePreviews
        // supplies.
        Column {
            NotificationsPermissionBanner()
            NotificationsPermissionBanner()
        }
    }
}
