/*
 * Delivery and read states a chat message can report, with an unknown fallback.
 */
package com.zendesk.supportgraph.model.ticket

enum class ChatConversationMessageStatusType {
    DELIVERY_FAILURE,
    DELIVERY_SUCCESS,
    READ,
    SEND_FAILURE,
    SEND_SUCCESS,
    UNKNOWN_MESSAGE_DELIVERY_STATUS
}
