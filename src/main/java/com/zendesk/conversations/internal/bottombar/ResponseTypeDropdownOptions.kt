package com.zendesk.conversations.internal.bottombar

import androidx.compose.runtime.Composable
import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.conversations.model.ResponseChannelOption

/** Response type dropdown with a public reply and an internal note option, public selected. */
@Suppress("ktlint:standard:enum-entry-name-case", "ObjectPropertyName", "ObjectPropertyNaming")
internal object ResponseTypeDropdownOptions {

    /**
     * Public is the selected channel and both options are listed, Public enabled and the internal
     * note not.
     */
    val content: @Composable () -> Unit = {
        ResponseTypeDropdown(
            availableChannels = listOf(
                ResponseChannelOption(
                    channel = ResponseChannel.Public,
                    enabled = true
                ),
                ResponseChannelOption(
                    channel = ResponseChannel.InternalNote,
                    enabled = false
                )
            ),
            selected = ResponseChannel.Public,
        )
    }
}
