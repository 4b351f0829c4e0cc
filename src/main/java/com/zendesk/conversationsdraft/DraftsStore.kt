/*
 * Holds the pending conversation drafts for one Hilt ViewModel scope as a state flow, and reports
 * each draft's event id to the idle resource. Pushing tells the resource first and then appends.
 * Removing filters first and then tells the resource.
 */
package com.zendesk.conversationsdraft

import com.zendesk.conversationsdraft.model.ConversationDraft
import com.zendesk.support.messagemodel.EventId
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@ViewModelScoped
internal class DraftsStore @Inject constructor(
    private val idleResource: DraftIdleResource
) {
    private val _drafts = MutableStateFlow(emptyList<ConversationDraft>())
    val drafts: Flow<List<ConversationDraft>> = _drafts.asStateFlow()

    /**
     * Appends without checking for duplicates, so a repeated eventId gives two entries. An empty
     * list still calls addDrafts, but StateFlow conflates the equal result and emits nothing.
     */
    fun pushDrafts(drafts: List<ConversationDraft>) {
        idleResource.addDrafts(drafts.map { it.eventId })
        _drafts.update { it + drafts }
    }

    /**
     * Drops every draft whose eventId is listed, duplicates included. The ids are passed to the
     * resource even if none matched.
     */
    fun removeDrafts(messageIds: List<EventId>) {
        _drafts.update { drafts ->
            drafts.filterNot { messageIds.contains(it.eventId) }
        }
        idleResource.removeDrafts(messageIds)
    }
}
