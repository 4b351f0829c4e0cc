/*
 * Converts a Threads response into side conversations, skipping edges without a node and returning
 * an empty list when threads or its edges are null.
 */
package com.zendesk.repository.internal.sideconversation

import com.zendesk.android.collaborationapiclient.model.Threads
import com.zendesk.repository.model.sideconversation.SideConversation

internal class ThreadListMapper(
    private val threadNodeMapper: ThreadNodeMapper,
) {
    fun map(threads: Threads?): List<SideConversation> {
        return threads?.edges?.mapNotNull { thread ->
            thread.node?.let(threadNodeMapper::toSideConversation)
        }.orEmpty()
    }
}
