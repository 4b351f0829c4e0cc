package com.zendesk.ticketdetails.internal.model.edit

/**
 * Tells whether ticket data is still refreshing or fully loaded.
 */
internal enum class UpdateState {
    /**
     * When the ticket is being updated (refreshed) with the most recent data.
     */
    UPDATE_IN_PROGRESS,

    /**
     * When the content load has finished and all the ticket data has been loaded and updated.
     */
    CONTENT_READY,
}
