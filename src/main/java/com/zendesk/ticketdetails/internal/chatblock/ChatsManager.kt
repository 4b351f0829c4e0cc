/*
 * Decides whether a ticket still has an ongoing chat by checking, in turn, the account's agent
 * workspace setting, the ticket's via channel and the chat completion status.
 */
package com.zendesk.ticketdetails.internal.chatblock

import com.zendesk.repository.model.ticket.Via
import com.zendesk.repository.model.ticket.ViaChannel
import com.zendesk.ticketdetails.internal.model.edit.AccountConfig
import javax.inject.Inject

class ChatsManager @Inject constructor() {

    /**
     * Returns true only when agent workspace is on, the channel is CHAT and hasChatEnded is false.
     * For example, a CHAT ticket whose chat has ended gives false.
     */
    fun hasTicketOngoingChat(
        via: Via,
        accountConfig: AccountConfig,
        ticketChatCompletionStatus: TicketChatCompletionStatus,
    ): Boolean {
        if (!isAgentWorkspaceEnabled(accountConfig)) {
            return false
        }

        if (!isChat(via)) {
            return false
        }

        return !ticketChatCompletionStatus.hasChatEnded
    }

    private fun isChat(via: Via): Boolean {
        return via.channel == ViaChannel.CHAT
    }

    private fun isAgentWorkspaceEnabled(accountConfig: AccountConfig): Boolean {
        return accountConfig.accountSettings.agentSettings.agentWorkspace
    }
}
