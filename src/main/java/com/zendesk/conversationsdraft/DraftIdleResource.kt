/*
 * Callback that receives the event ids of drafts as they are added and removed.
 */
package com.zendesk.conversationsdraft

import com.zendesk.support.messagemodel.EventId

interface DraftIdleResource {
    fun addDrafts(draftsIds: List<EventId>)

    fun removeDrafts(draftsIds: List<EventId>)
}
