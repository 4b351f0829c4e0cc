/*
 * Feeds the preview each FormattedTimestamp in Previews.timestamps, so each entry gets its own
 * rendering.
 */
package com.zendesk.conversations.internal.timestamp

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.zendesk.android.datetimeformatter.timestampformatter.model.FormattedTimestamp
import com.zendesk.conversations.Previews

class TimestampPreviewParameterProvider : CollectionPreviewParameterProvider<FormattedTimestamp>(
    Previews.timestamps,
)
