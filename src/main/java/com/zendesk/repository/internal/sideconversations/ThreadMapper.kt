package com.zendesk.repository.internal.sideconversations

import com.zendesk.android.collaborationapiclient.model.ThreadNode
import com.zendesk.repository.model.sideconversations.SideConversation

internal class ThreadMapper(
    private val threadNodeMapper: ThreadNodeMapper
) {
    /**
     * A null thread is passed to ThreadNodeMapper unchanged; its null result fails here, as the
     * repository's getThread emits only a non-null SideConversation.
     */
    fun map(thread: ThreadNode?): SideConversation {
        return threadNodeMapper.toSideConversation(thread)!!
    }
}
