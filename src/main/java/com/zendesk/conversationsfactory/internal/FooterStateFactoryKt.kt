/*
 * Maps a message status to the icon that marks how far a sent message got: sent, received or read.
 */
@file:JvmName("FooterStateFactoryKt")

package com.zendesk.conversationsfactory.internal

import com.zendesk.conversations.model.MessageStatus
import com.zendesk.conversations.model.MessageStatus.DELIVERY_FAILURE
import com.zendesk.conversations.model.MessageStatus.DELIVERY_SUCCESS
import com.zendesk.conversations.model.MessageStatus.READ
import com.zendesk.conversations.model.MessageStatus.SENDING
import com.zendesk.conversations.model.MessageStatus.SEND_FAILURE
import com.zendesk.conversations.model.MessageStatus.SEND_SUCCESS
import com.zendesk.conversations.model.MessageStatus.UNKNOWN
import com.zendesk.conversations.model.SendStatusIcon

internal fun MessageStatus.toSendStatusIcon() =
    when (this) {
        DELIVERY_SUCCESS -> SendStatusIcon.RECEIVED
        // In-progress, failed and unknown statuses get no status icon; failures are flagged by the
        // footer's error icon instead.
        SENDING, DELIVERY_FAILURE, UNKNOWN, SEND_FAILURE -> null
        READ -> SendStatusIcon.READ
        SEND_SUCCESS -> SendStatusIcon.SEND
    }
