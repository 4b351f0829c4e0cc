package com.zendesk.ticketdetails.internal.model.edit

/**
 * Enum that represents the Uri schemes that can be handled.
 */
internal enum class UriScheme {
    /**
     * Phone numbers and web URLs are the only schemes handled here.
     */
    PHONE_NUMBER,
    WEB_URL
}
