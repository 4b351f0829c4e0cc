/*
 * Converts last-read timestamps from both the conversation query and the state subscription into
 * one internal LastReadTimestamp. The actor id is kept, and the seconds-based timestamp is turned
 * into milliseconds through millis, so 1.5 becomes 1500.
 */
package com.zendesk.chatgraph.internal.api.conversation.mapper

import com.zendesk.chatgraph.internal.api.conversation.LastReadTimestamp
import unnamed.ChatConversationByIssueIdQuery
import unnamed.StateByIssueIdSubscription

internal object LastReadTimestampMapper {
    fun map(lastReadTimestamp: ChatConversationByIssueIdQuery.LastReadTimestamp): LastReadTimestamp =
        LastReadTimestamp(
            actorId = lastReadTimestamp.actorId,
            timestamp = lastReadTimestamp.timestamp.millis
        )

    fun map(lastReadTimestamp: StateByIssueIdSubscription.LastReadTimestamp): LastReadTimestamp =
        LastReadTimestamp(
            actorId = lastReadTimestamp.actorId,
            timestamp = lastReadTimestamp.timestamp.millis
        )
}
