package com.zendesk.repository.model.ticket

/**
 * The sending and delivery status of a message item.
 */
enum class MessageStatus {
    /**
     * Listed alphabetically; reordering these changes each constant's ordinal.
     */
    DELIVERY_FAILURE,
    DELIVERY_SUCCESS,
    READ,
    SEND_FAILURE,
    SEND_SUCCESS,
    UNKNOWN_MESSAGE_DELIVERY_STATUS
}
