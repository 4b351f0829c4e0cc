/*
 * Decides whether a ticket needs special handling: true only when the cached account config has
 * agent workspace enabled and the ticket came in through the chat channel.
 */
package com.zendesk.android.ticketdetails

import com.zendesk.android.user.ZendeskAccountManager
import com.zendesk.api2.model.enums.ViaChannel
import com.zendesk.api2.model.ticket.Ticket

class PolarisV1WorkaroundRules(private val zendeskAccountManager: ZendeskAccountManager) {

    fun isPolarisEnabledAndTicketViaChat(ticket: Ticket): Boolean {
        val accountConfig = zendeskAccountManager.cachedAccountConfig
        // A missing cached config, settings or agent settings counts as disabled.
        val workspaceEnabled = accountConfig?.getSettings()?.getAgentSettings()?.isAgentWorkspace ?: false
        val viaChannel = ticket.getVia().getChannel()
        val viaChannelIsChat = viaChannel == ViaChannel.CHAT

        return workspaceEnabled && viaChannelIsChat
    }
}
