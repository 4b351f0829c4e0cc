/*
 * Supplies three PropertyElement samples to Compose previews. Each is built from
 * Previews.ticketIdProperty with copy, so only the changed fields differ.
 */
package com.zendesk.ticketdetails.internal.properties

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.ticketdetails.internal.dialog.SlaSamples

internal class PropertyPreviewParameterProvider : CollectionPreviewParameterProvider<PropertyElement>(
    listOf(
        Previews.ticketIdProperty,
        Previews.ticketIdProperty.copy(
            info = Previews.ticketIdProperty.info.copy(label = "Next SLAs"),
            value = PropertyElement.Value.Sla(SlaSamples.slaStates.first()),
        ),
        Previews.ticketIdProperty.copy(
            info = Previews.ticketIdProperty.info.copy(
                label = "Some required text",
                markRequired = true,
            ),
            value = PropertyElement.Value.Text(
                fieldIdentifier = FieldIdentifier.Dynamic.Custom(123L),
                value = "",
                copyValueButton = false,
            ),
        )
    )
)
