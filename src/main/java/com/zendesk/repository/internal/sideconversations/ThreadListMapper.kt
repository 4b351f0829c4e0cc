/*
 * Converts a nullable thread connection into a list of side conversations.
 */
package com.zendesk.repository.internal.sideconversations

import com.zendesk.android.collaborationapiclient.model.Threads
import com.zendesk.repository.model.sideconversations.SideConversation

internal class ThreadListMapper(
    private val threadNodeMapper: ThreadNodeMapper
) {
    fun map(threads: Threads?): List<SideConversation> {
        // Edges whose node maps to null are dropped, and null threads or edges give an empty list.
        return threads?.edges?.mapNotNull { thread ->
            threadNodeMapper.toSideConversation(thread.node)
        }.orEmpty()
    }
}
