package com.zendesk.ticketdetails.internal.bottomsheet

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.zendesk.conversations.model.MessageStatus
import com.zendesk.ticketdetails.internal.model.edit.MessageDeliveryInfoState

/**
 * Provider to populate the Compose preview with every delivery info type showing sample text,
 * followed by a sending status entry for each known message status.
 */
class MessageDeliveryInfoParameterProvider : CollectionPreviewParameterProvider<MessageDeliveryInfoState>(
    MessageDeliveryInfoState.Type.values()
        .map {
            /**
             * One entry per Type in declaration order, all with the same sample text, so
             * SENDING_STATUS also appears once as plain text.
             */
            MessageDeliveryInfoState(
                type = it,
                value = MessageDeliveryInfoState.Value.Text(
                    text = "Sample value"
                )
            )
        } +
        MessageStatus.values()
            .filter { it != MessageStatus.UNKNOWN }
            .map {
                // UNKNOWN is skipped, so every other status adds one SENDING_STATUS entry after
                // all the text entries.
                MessageDeliveryInfoState(
                    type = MessageDeliveryInfoState.Type.SENDING_STATUS,
                    value = MessageDeliveryInfoState.Value.SendingStatus(
                        state = it
                    )
                )
            }
)
