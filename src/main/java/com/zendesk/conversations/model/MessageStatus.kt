/*
 * Lists seven delivery states a message can have, including UNKNOWN.
 */
package com.zendesk.conversations.model

enum class MessageStatus {
    SENDING,
    DELIVERY_FAILURE,
    DELIVERY_SUCCESS,
    READ,
    SEND_FAILURE,
    SEND_SUCCESS,
    UNKNOWN,
}
