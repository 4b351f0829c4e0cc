/*
 * Shows a full-screen placeholder: an icon, then an optional title and body, stacked and centered
 * in one column. The icon's square size comes from the private toSize mapping at the end, and each
 * text is drawn only when its argument is non-null.
 */
package com.zendesk.compose.emptystate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.compose.provider.ProvideContentAlpha

@Composable
fun EmptyScreenState(
    iconPainter: Painter,
    iconSize: EmptyScreenStateIconSize,
    title: String? = null,
    body: String? = null
) {
    // Filling all available space with centered arrangement keeps the group in the middle of
    // whatever container hosts it.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is decorative: a null contentDescription leaves it out of accessibility, and
        // Color.Unspecified draws the painter in its own colors instead of a content-color tint.
        Icon(
            painter = iconPainter,
            contentDescription = null,
            modifier = Modifier.size(iconSize.toSize()),
            tint = Color.Unspecified
        )
        ProvideContentAlpha(ContentAlpha.medium) {
            // A null title emits no Text, though the alpha wrapper still runs.
            title?.let {
                Text(
                    text = it,
                    modifier = Modifier.widthIn(max = 240.dp),
                    style = MaterialTheme.typography.body1,
                    textAlign = TextAlign.Center
                )
            }
        }
        // This 4.dp gap is always added, even when the title or body is null.
        Spacer(modifier = Modifier.height(4.dp))
        ProvideContentAlpha(ContentAlpha.medium) {
            body?.let {
                // The 240.dp width cap makes long body text wrap into centered lines.
                Text(
                    text = it,
                    modifier = Modifier.widthIn(max = 240.dp),
                    style = MaterialTheme.typography.body2,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@Preview
@Composable
private fun EmptyStatePreview() {
    SupportTheme {
        EmptyScreenState(
            iconPainter = painterResource(android.R.drawable.ic_dialog_info),
            iconSize = EmptyScreenStateIconSize.SMALL,
            title = "No tags available",
            body = "You have not added any tags to your profile."
        )
    }
}

private fun EmptyScreenStateIconSize.toSize(): Dp {
    // An expression when must cover every size, so a new size needs its own branch here; for
    // example, SMALL gives a 120.dp icon.
    return when (this) {
        EmptyScreenStateIconSize.SMALL -> 120.dp
        EmptyScreenStateIconSize.LARGE -> 160.dp
    }
}
