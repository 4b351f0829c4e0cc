/*
 * Draws a centered empty-state screen with an icon, an optional title and optional body text. The
 * column fills the space it is given and centers its children both ways. The private extension
 * turns an EmptyStateIconSize into the icon's dp size. The title and body are each drawn only when
 * non-null, at medium content alpha, and capped at 240dp wide. A preview shows the large variant
 * inside SupportTheme.
 */
package com.zendesk.ticketdetails.internal.common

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
import com.zendesk.ticketdetails.R

/**
 * A material-compliant empty state screen.
 *
 * @param iconPainter Painter for the icon to show.
 * @param iconSize the size of the icon shown.
 * @param title The title of the empty state. Defaults to null.
 * @param body Optional, support text. Defaults to null.
 */
@Composable
internal fun EmptyState(
    iconPainter: Painter,
    iconSize: EmptyStateIconSize,
    title: String? = null,
    body: String? = null,
) {

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription makes the icon decorative for accessibility services, and
        // Color.Unspecified draws the painter's own colors instead of tinting them with the
        // current content color.
        Icon(
            painter = iconPainter,
            contentDescription = null,
            modifier = Modifier.size(iconSize.toSize()),
            tint = Color.Unspecified,
        )

        // When title is null, this block emits nothing, but the provider wrapper is still
        // composed.
        ProvideContentAlpha(
            alpha = ContentAlpha.medium
        ) {
            if (title != null) {
                Text(
                    text = title,
                    modifier = Modifier.widthIn(max = 240.dp),
                    style = MaterialTheme.typography.body1,
                    textAlign = TextAlign.Center
                )
            }
        }

        // The gap is emitted whatever title and body hold, so the 4dp space stays below the icon
        // even when either text is absent.
        Spacer(Modifier.height(4.dp))

        ProvideContentAlpha(
            alpha = ContentAlpha.medium
        ) {
            if (body != null) {
                Text(
                    text = body,
                    modifier = Modifier.widthIn(max = 240.dp),
                    style = MaterialTheme.typography.body2,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * The when is exhaustive with no else, so a new EmptyStateIconSize value will not compile until it
 * gets a size here.
 */
private fun EmptyStateIconSize.toSize(): Dp {
    return when (this) {
        EmptyStateIconSize.SMALL -> 120.dp
        EmptyStateIconSize.LARGE -> 160.dp
    }
}

@Composable
@Preview
private fun EmptyStatePreview() {
    SupportTheme {
        EmptyState(
            iconPainter = painterResource(id = R.drawable.zs_ic_support),
            iconSize = EmptyStateIconSize.LARGE,
            title = "Start a conversation",
            body = "Ask us a question"
        )
    }
}
