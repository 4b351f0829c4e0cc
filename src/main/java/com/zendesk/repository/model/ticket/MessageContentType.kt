package com.zendesk.repository.model.ticket

/**
 * The type of content for a message item.
 */
enum class MessageContentType {
    /**
     * Used by MessageContent to say whether its text is plain or HTML.
     */
    PLAIN_TEXT, HTML
}
