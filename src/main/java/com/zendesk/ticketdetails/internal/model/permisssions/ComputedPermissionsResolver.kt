package com.zendesk.ticketdetails.internal.model.permisssions

import com.zendesk.conversations.model.canMentionUsers
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import javax.inject.Inject

/**
 * Responsible for providing information of user permissions considering the current state of ticket.
 */
internal class ComputedPermissionsResolver @Inject constructor() {

    /**
     * Returns whether message node is allowed in the current ticket internal state.
     */
    fun isMessageAllowed(state: TicketInternalState): Boolean = state.hasNoIssues()

    /**
     * Returns whether image attachment node is allowed in the current ticket internal state.
     */
    fun isImageAttachmentAllowed(state: TicketInternalState): Boolean {
        // An enabled config with an empty image MIME type list still hides image attachments.
        return state.isAttachmentAllowed && state.currentChannel.attachmentsConfig.extensionsConfig.imageMimeTypes.isNotEmpty()
    }

    /**
     * Returns whether file attachment node is allowed in the current ticket internal state.
     */
    fun isFileAttachmentAllowed(state: TicketInternalState): Boolean {
        // An enabled config with an empty file MIME type list still hides file attachments.
        return state.isAttachmentAllowed && state.currentChannel.attachmentsConfig.extensionsConfig.fileMimeTypes.isNotEmpty()
    }

    /**
     * Returns whether mention node is allowed in the current ticket internal state.
     */
    fun isMentionAllowed(state: TicketInternalState): Boolean {
        return state.hasNoIssues() && state.currentChannel.channel.canMentionUsers()
    }

    /**
     * Every node check goes through this, so any issue on the current channel blocks messages,
     * mentions and both attachment kinds.
     */
    private fun TicketInternalState.hasNoIssues(): Boolean = currentChannel.issues.isEmpty()

    /**
     * Attachments need a channel without issues and attachments enabled in that channel's config.
     */
    private val TicketInternalState.isAttachmentAllowed: Boolean
        get() = hasNoIssues() && currentChannel.attachmentsConfig.enabled
}
