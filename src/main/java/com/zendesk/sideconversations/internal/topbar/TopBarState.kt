/*
 * Holds what the top bar shows: the title is required, while description, channel and status may
 * each be null.
 */
package com.zendesk.sideconversations.internal.topbar

import com.zendesk.sideconversations.SideConversationChannel
import com.zendesk.sideconversations.model.StatusState

internal data class TopBarState(
    val title: TopBarTitle,
    val description: TopBarDescription?,
    val channel: SideConversationChannel?,
    val status: StatusState?,
)
