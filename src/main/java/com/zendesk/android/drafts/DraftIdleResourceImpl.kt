/*
 * Implements DraftIdleResource with both methods ignoring their arguments, so adding or removing
 * draft ids has no effect.
 */
package com.zendesk.android.drafts

import com.zendesk.conversationsdraft.DraftIdleResource
import com.zendesk.support.messagemodel.EventId
import javax.inject.Inject

class DraftIdleResourceImpl @Inject constructor() : DraftIdleResource {
    override fun addDrafts(draftsIds: List<EventId>) {
        // do nothing
    }

    override fun removeDrafts(draftsIds: List<EventId>) {
        // do nothing
    }
}
