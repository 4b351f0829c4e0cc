/*
 * Feeds each SlaSamples.slaStates entry to Compose previews that take an SlaState, one preview per
 * sample.
 */
package com.zendesk.ticketdetails.internal.properties

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.zendesk.ticketdetails.internal.dialog.SlaSamples

internal class SlaStateParameterProvider : CollectionPreviewParameterProvider<SlaState>(
    collection = SlaSamples.slaStates
)
