/*
 * Draws the alert error icon tinted with the theme's error colour, plus a preview that renders it
 * inside the app theme.
 */
package com.zendesk.android.ticketlist.drawer

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.zendesk.android.R
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews

@Composable
fun ErrorIconBadge(modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(id = R.drawable.ic_token_alert_error),
        contentDescription = null,
        modifier = modifier,
        tint = MaterialTheme.colors.error,
    )
}

@ColorModePreviews
@Composable
private fun ErrorIconBadgePreview() {
    // The theme supplies the error colour that the tint reads.
    SupportTheme {
        ErrorIconBadge()
    }
}
