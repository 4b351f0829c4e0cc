/*
 * Builds a ticket edit from internal state and submits it. Field updates come from the field
 * factory, and a comment is built from the composer text plus the attachment manager's uploads.
 * Only after the submit returns are the attachments cleared and the analytics tracked. The state
 * must be in edit mode and hold at least one change.
 */
package com.zendesk.ticketdetails.internal.model.edit.update

import com.zendesk.ticketdetails.internal.model.attachements.ComposerAttachmentManager
import com.zendesk.ticketdetails.internal.model.edit.MentionsState
import com.zendesk.ticketdetails.internal.model.edit.TicketInfo
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import com.zendesk.ticketdetails.internal.model.edit.UserMentionData
import com.zendesk.ticketdetails.internal.model.edit.ticketId
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

internal class TicketSubmitHandler @Inject constructor(
    private val composerAttachmentManager: ComposerAttachmentManager,
    private val analytics: TicketSubmitAnalytics,
    private val fieldUpdatesFactory: FieldUpdatesFactory,
    private val commentFactory: CommentFactory,
    private val ticketSubmitter: TicketSubmitter,
) {

    suspend fun submitChanges(state: TicketInternalState): TicketSubmitResult = coroutineScope {
        val ticketInfo = state.ticketInfo
        // require throws IllegalArgumentException outside edit mode, and it smart-casts ticketInfo
        // so that updatedAt can be read below.
        require(ticketInfo is TicketInfo.Edit)

        val fieldUpdates = fieldUpdatesFactory.create(state)
        val uploads = composerAttachmentManager.getUploads()
        val comment =
            commentFactory.create(
                composerValue = state.composerValue,
                channel = state.currentChannel.channel,
                uploads = uploads,
            )

        // The comment factory may return null, so with no field updates as well this throws
        // IllegalStateException instead of sending an empty update.
        if (fieldUpdates.isEmpty() && comment == null) {
            error("There are no changes to submit.")
        }

        return@coroutineScope ticketSubmitter.submit(
            channel = state.currentChannel.channel,
            comment = comment,
            fieldUpdates = fieldUpdates,
            ticketId = state.ticketId,
            updatedAt = ticketInfo.updatedAt,
            ticketSettings = state.accountConfig.accountSettings.ticketSettings,
        ).also {
            // This runs only when submit returns normally; if it throws, the uploads stay in the
            // manager and no analytics event is tracked.
            composerAttachmentManager.clear()

            // Mentions are passed only once loaded; otherwise null, which the analytics count as
            // zero.
            val mentions: List<UserMentionData>? = when (val mentionsState = state.mentions) {
                is MentionsState.Loaded -> mentionsState.userMentionsData
                else -> null
            }

            analytics.trackTicketUpdate(
                fieldUpdates = fieldUpdates,
                comment = comment,
                mentions,
            )
        }
    }
}
