/*
 * Enumerates three send status icons: SEND, RECEIVED and READ, in that order.
 */
package com.zendesk.conversations.model

enum class SendStatusIcon {
    SEND,
    RECEIVED,
    READ
}
