/*
 * Lays out one full-width drawer row: an icon centred in a fixed square, a label filling the
 * remaining width, and optional trailing content. That trailing content comes through the
 * parameter named modifier and is called last, so it sits at the row's end.
 */
package com.zendesk.android.ticketlist.drawer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun NavigationRow(
    icon: @Composable () -> Unit,
    text: String,
    modifier: @Composable () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed 48dp square keeps labels aligned across rows whatever the icon's own size.
        Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.Center) {
            // Icon is drawn with medium emphasis
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                icon()
            }
        }

        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp),
            fontFamily = FontFamily.SansSerif,
            fontWeight = FontWeight.Medium,
        )

        // The default empty lambda adds nothing here.
        modifier()
    }
}
