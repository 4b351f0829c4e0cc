/*
 * Maps a single thread node by delegating to ThreadNodeMapper, the same converter ThreadListMapper
 * applies to each edge.
 */
package com.zendesk.repository.internal.sideconversation

import com.zendesk.android.collaborationapiclient.model.ThreadNode
import com.zendesk.repository.model.sideconversation.SideConversation

internal class ThreadMapper(
    private val threadNodeMapper: ThreadNodeMapper,
) {
    fun map(thread: ThreadNode): SideConversation {
        return threadNodeMapper.toSideConversation(thread)
    }
}
