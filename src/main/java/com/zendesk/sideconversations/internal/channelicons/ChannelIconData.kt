/*
 * Pairs a channel with a status as one value, used here as preview input.
 */
package com.zendesk.sideconversations.internal.channelicons

import com.zendesk.sideconversations.SideConversationChannel
import com.zendesk.sideconversations.model.StatusState

internal data class ChannelIconData(
    val channel: SideConversationChannel,
    val status: StatusState,
)
