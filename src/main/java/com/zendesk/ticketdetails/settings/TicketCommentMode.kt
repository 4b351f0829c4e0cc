package com.zendesk.ticketdetails.settings

/**
 * Comment mode for the Ticket Details screen.
 */
public enum class TicketCommentMode {
    /**
     * These values are stored and observed through TicketSettingsRepository.
     */
    DEFAULT, PUBLIC, PRIVATE
}
