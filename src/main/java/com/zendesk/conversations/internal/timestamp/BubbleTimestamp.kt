/*
 * Displays an already formatted timestamp string as centred caption text at medium content alpha.
 * The preview places it inside ConversationItemTimestamp and takes each sample value from the
 * timestamp preview parameter provider.
 */
package com.zendesk.conversations.internal.timestamp

import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.zendesk.android.datetimeformatter.timestampformatter.model.FormattedTimestamp
import com.zendesk.compose.provider.ProvideContentAlpha
import com.zendesk.conversations.internal.bubble.conversationitem.ConversationItemTimestamp

@Composable
internal fun BubbleTimestamp(formattedTimestamp: FormattedTimestamp) {
    // Medium alpha dims the text relative to the content around it. The string is shown exactly as
    // given, because no formatting happens here.
    ProvideContentAlpha(ContentAlpha.medium) {
        Text(
            text = formattedTimestamp.formattedTimestamp,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption,
        )
    }
}

@Composable
private fun ConversationItemTimestampPreview(
    @PreviewParameter(TimestampPreviewParameterProvider::class) formattedTimestamp: FormattedTimestamp,
) {
    MaterialTheme {
        Surface {
            ConversationItemTimestamp {
                BubbleTimestamp(formattedTimestamp)
            }
        }
    }
}
