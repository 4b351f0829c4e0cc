/*
 * Maps the generated CHAT_MESSAGE_STATUS_TYPE enum onto ChatMessageStatusType with a branch for
 * each constant.
 */
package com.zendesk.chatgraph.model

import type.CHAT_MESSAGE_STATUS_TYPE

fun CHAT_MESSAGE_STATUS_TYPE.toInternalType(): ChatMessageStatusType =
    when (this) {
        CHAT_MESSAGE_STATUS_TYPE.SEND_FAILURE -> ChatMessageStatusType.SEND_FAILURE
        CHAT_MESSAGE_STATUS_TYPE.SEND_SUCCESS -> ChatMessageStatusType.SEND_SUCCESS
        CHAT_MESSAGE_STATUS_TYPE.DELIVERY_FAILURE -> ChatMessageStatusType.DELIVERY_FAILURE
        CHAT_MESSAGE_STATUS_TYPE.DELIVERY_SUCCESS -> ChatMessageStatusType.DELIVERY_SUCCESS
        CHAT_MESSAGE_STATUS_TYPE.READ -> ChatMessageStatusType.READ
        // The generated type has both an explicit UNKNOWN and a catch-all UNKNOWN__, and both end
        // up as the same UNKNOWN value.
        CHAT_MESSAGE_STATUS_TYPE.UNKNOWN -> ChatMessageStatusType.UNKNOWN
        CHAT_MESSAGE_STATUS_TYPE.UNKNOWN__ -> ChatMessageStatusType.UNKNOWN
    }
