package com.zendesk.conversations.internal.bottombar

import androidx.compose.runtime.Composable
import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.conversations.model.ResponseChannelOption

/** Response type dropdown with a public reply and an internal note option, public selected. */
@Suppress("ktlint:standard:enum-entry-name-case", "ObjectPropertyName", "ObjectPropertyNaming")
internal object ResponseTypeDropdownOptions {

    /**
     * Public is selected twice, by selectedItem and by each option's isSelected flag. Change both
     * together so they keep naming the same channel.
     */
    val content: @Composable () -> Unit = {
        ResponseTypeDropdown(
            options = listOf(
                ResponseChannelOption(
                    channel = ResponseChannel.Public,
                    isSelected = true
                ),
                ResponseChannelOption(
                    channel = ResponseChannel.InternalNote,
                    isSelected = false
                )
            ),
            selectedItem = ResponseChannel.Public,
        )
    }
}
