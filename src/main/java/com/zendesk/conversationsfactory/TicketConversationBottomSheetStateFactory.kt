package com.zendesk.conversationsfactory

import com.zendesk.conversations.model.BottomSheetState
import com.zendesk.conversationsfactory.state.MalwareState
import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.repository.model.user.Role
import com.zendesk.repository.model.user.UserWithRoles

/**
 * Companion factory for Ticket Conversation Bottom sheet
 */
interface TicketConversationBottomSheetStateFactory {

    /**
     * Creates the bottom sheet state.
     * @param ticketConversation the current ticket conversation
     * @param currentUserRole the current user role
     * @param malwareState the current malware state
     * @param isAttachmentPickerModalOpened whether the attachment picker modal is opened or not
     * @param users set of users with their roles
     * @return the current bottom sheet state
     */
    fun create(
        ticketConversation: TicketConversation?,
        currentUserRole: Role,
        malwareState: MalwareState,
        isAttachmentPickerModalOpened: Boolean,
        users: Set<UserWithRoles>
    ): BottomSheetState?
}
