/*
 * Combines locally stored drafts with the real messages of a conversation. A draft counts as
 * matched when some real message has the same content kind and the same id (message id for text,
 * id for image and file); audio content never matches. Matched drafts are dropped from the result,
 * and their event ids are removed from the draft store as a side effect, while unmatched drafts
 * are kept.
 */
package com.zendesk.conversationsfactory.internal

import com.zendesk.conversationsdraft.DraftsStore
import com.zendesk.conversationsfactory.internal.model.InternalMessageContent
import com.zendesk.conversationsfactory.internal.model.InternalMessageState
import javax.inject.Inject

internal class DraftsMerger @Inject constructor(
    private val draftsStore: DraftsStore
) {

    fun merge(
        messages: List<InternalMessageState>,
        drafts: List<InternalMessageState>,
    ): List<InternalMessageState> {

        val draftsWithoutRealMessage = drafts
            .filter { draft ->
                messages.doesNotHaveMatchingRealMessage(draft)
            }

        // List minus a set removes every element equal to an unmatched draft, which leaves only
        // the drafts that a real message already covers.
        val draftsWithRealMessage = drafts - draftsWithoutRealMessage.toSet()

        // Drafts that already have a matching real message are no longer needed.
        if (draftsWithRealMessage.isNotEmpty()) {
            val eventIds = draftsWithRealMessage
                .mapNotNull { message ->
                    message.content.toEventId()
                }
            draftsStore.removeDrafts(eventIds)
        }

        // Unmatched drafts come first: two pending drafts and five real messages give a seven-item
        // list with the two drafts at the start.
        return draftsWithoutRealMessage + messages
    }

    private fun List<InternalMessageState>.doesNotHaveMatchingRealMessage(draft: InternalMessageState) =
        findCorrespondingItem(draft) == null

    private fun List<InternalMessageState>.findCorrespondingItem(candidate: InternalMessageState) =
        firstOrNull { isSame(it.content, candidate.content) }

    private fun isSame(content: InternalMessageContent, other: InternalMessageContent): Boolean {
        return when {
            content is InternalMessageContent.Text && other is InternalMessageContent.Text ->
                content.messageId == other.messageId

            content is InternalMessageContent.Image && other is InternalMessageContent.Image ->
                content.id == other.id

            content is InternalMessageContent.File && other is InternalMessageContent.File ->
                content.id == other.id

            else -> false
        }
    }

    private fun InternalMessageContent.toEventId() = when (this) {
        is InternalMessageContent.File -> eventId
        is InternalMessageContent.Image -> eventId
        is InternalMessageContent.Text -> eventId
        is InternalMessageContent.Audio -> null
    }
}
