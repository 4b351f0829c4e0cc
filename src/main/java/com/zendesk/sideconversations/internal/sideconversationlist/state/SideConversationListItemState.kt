/*
 * Holds one row of the side conversations list as display-ready values built by the items factory.
 */
package com.zendesk.sideconversations.internal.sideconversationlist.state

import com.zendesk.android.datetimeformatter.timestampformatter.model.FormattedTimestamp
import com.zendesk.avatar.AvatarData
import com.zendesk.conversations.model.Names
import com.zendesk.sideconversations.SideConversationChannel
import com.zendesk.sideconversations.model.SideConversationId
import com.zendesk.sideconversations.model.StatusState
import com.zendesk.sideconversations.model.Subject

/**
 * names and recipientAvatars come from the same participant list in the same order, so index i in
 * each refers to one participant.
 */
internal data class SideConversationListItemState(
    val id: SideConversationId,
    val status: StatusState,
    val channel: SideConversationChannel,
    val subject: Subject,
    val lastMessage: LastMessage,
    val names: Names,
    val recipientAvatars: List<AvatarData>,
    val formattedTimestamp: FormattedTimestamp
)
