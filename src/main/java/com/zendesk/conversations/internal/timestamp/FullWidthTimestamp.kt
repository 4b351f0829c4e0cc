/*
 * Draws a formatted timestamp as centered caption text inside a pill-shaped surface with a thin
 * outline. The preview wraps it in ConversationItemTimestamp under SupportTheme and renders it
 * once for each sample timestamp.
 */
package com.zendesk.conversations.internal.timestamp

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.zendesk.android.datetimeformatter.timestampformatter.model.FormattedTimestamp
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews
import com.zendesk.compose.provider.ProvideContentAlpha
import com.zendesk.conversations.internal.bubble.conversationitem.ConversationItemTimestamp

@Composable
internal fun FullWidthTimestamp(
    formattedTimestamp: FormattedTimestamp,
) {
    // The content color is read before Surface is entered, so the outline is a faded version of
    // the caller's color at the disabled alpha.
    val borderColor = LocalContentColor.current.copy(alpha = ContentAlpha.disabled)
    Surface(
        shape = CircleShape,
        border = BorderStroke(1.dp, borderColor),
    ) {
        // The high alpha keeps the text fully opaque even if enclosing code has lowered the
        // content alpha.
        ProvideContentAlpha(ContentAlpha.high) {
            Text(
                text = formattedTimestamp.formattedTimestamp,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption,
            )
        }
    }
}

/**
 * TimestampPreviewParameterProvider supplies the timestamps, and ColorModePreviews sets the color
 * modes used.
 */
@Composable
@ColorModePreviews
private fun FullWidthConversationItemTimestampPreview(
    @PreviewParameter(TimestampPreviewParameterProvider::class) timestamp: FormattedTimestamp,
) {
    SupportTheme {
        Surface {
            ConversationItemTimestamp {
                FullWidthTimestamp(timestamp)
            }
        }
    }
}
