/*
 * Lists the delivery and read states a chat message can report.
 */
package com.zendesk.chatgraph.model

enum class ChatMessageStatusType {
    DELIVERY_FAILURE,
    DELIVERY_SUCCESS,
    READ,
    SEND_FAILURE,
    SEND_SUCCESS,
    UNKNOWN
}
