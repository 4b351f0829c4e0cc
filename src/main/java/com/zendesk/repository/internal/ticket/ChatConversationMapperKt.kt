/*
 * Enum conversions from the chat model to the conversation model for delivery status, message
 * source channel and satisfaction rating, used when building chat conversation items. Each is a
 * when expression with no else branch, so adding a constant to a source enum breaks compilation
 * until a branch is added. JvmName fixes the Java-visible class name as ChatConversationMapperKt.
 * Without it, a file with this name would compile to ChatConversationMapperKtKt.
 */
@file:JvmName("ChatConversationMapperKt")

package com.zendesk.repository.internal.ticket

import com.zendesk.chatgraph.model.ChatMessageSourceType
import com.zendesk.chatgraph.model.ChatMessageStatusType
import com.zendesk.chatgraph.model.ChatRating
import com.zendesk.repository.model.ticket.ChatConversationSatisfactionScore
import com.zendesk.repository.model.ticket.MessageStatus
import com.zendesk.repository.model.ticket.ViaChannel

internal fun ChatMessageStatusType.toNetworkingModel() = when (this) {
    ChatMessageStatusType.SEND_SUCCESS -> MessageStatus.SEND_SUCCESS
    ChatMessageStatusType.SEND_FAILURE -> MessageStatus.SEND_FAILURE
    ChatMessageStatusType.DELIVERY_SUCCESS -> MessageStatus.DELIVERY_SUCCESS
    ChatMessageStatusType.DELIVERY_FAILURE -> MessageStatus.DELIVERY_FAILURE
    ChatMessageStatusType.READ -> MessageStatus.READ
    // The source's UNKNOWN maps to UNKNOWN_MESSAGE_DELIVERY_STATUS rather than to a generic
    // unknown value.
    ChatMessageStatusType.UNKNOWN -> MessageStatus.UNKNOWN_MESSAGE_DELIVERY_STATUS
}

internal fun ChatMessageSourceType.toViaChannel() =
    when (this) {
        ChatMessageSourceType.APPLE_BUSINESS_CHAT -> ViaChannel.APPLE_BUSINESS_CHAT
        ChatMessageSourceType.GOOGLE_BUSINESS_MESSAGES -> ViaChannel.GOOGLE_BUSINESS_MESSAGES
        ChatMessageSourceType.GOOGLE_RCS -> ViaChannel.GOOGLE_RCS
        ChatMessageSourceType.INSTAGRAM_DM -> ViaChannel.INSTAGRAM_DM
        ChatMessageSourceType.KAKAOTALK -> ViaChannel.KAKAOTALK
        ChatMessageSourceType.LINE -> ViaChannel.LINE
        ChatMessageSourceType.MAILGUN -> ViaChannel.MAILGUN
        // This is the only constant whose name changes, since MESSAGEBIRD_SMS becomes
        // MESSAGE_BIRD_SMS; every other constant keeps its name.
        ChatMessageSourceType.MESSAGEBIRD_SMS -> ViaChannel.MESSAGE_BIRD_SMS
        ChatMessageSourceType.NATIVE_MESSAGING -> ViaChannel.NATIVE_MESSAGING
        ChatMessageSourceType.SUNSHINE_CONVERSATIONS_API -> ViaChannel.SUNSHINE_CONVERSATIONS_API
        ChatMessageSourceType.SUNSHINE_CONVERSATIONS_FACEBOOK_MESSENGER -> ViaChannel.SUNSHINE_CONVERSATIONS_FACEBOOK_MESSENGER
        ChatMessageSourceType.SUNSHINE_CONVERSATIONS_X_CORP_DM -> ViaChannel.SUNSHINE_CONVERSATIONS_X_CORP_DM
        ChatMessageSourceType.TELEGRAM -> ViaChannel.TELEGRAM
        ChatMessageSourceType.TWILIO_SMS -> ViaChannel.TWILIO_SMS
        ChatMessageSourceType.VIBER -> ViaChannel.VIBER
        ChatMessageSourceType.WECHAT -> ViaChannel.WECHAT
        ChatMessageSourceType.WHATSAPP -> ViaChannel.WHATSAPP
        ChatMessageSourceType.UNKNOWN -> ViaChannel.UNKNOWN
    }

/**
 * Only GOOD and BAD exist. Callers handle a missing rating with ?. before reaching this function.
 */
internal fun ChatRating.toChatConversationSatisfactionScore() = when (this) {
    ChatRating.GOOD -> ChatConversationSatisfactionScore.GOOD
    ChatRating.BAD -> ChatConversationSatisfactionScore.BAD
}
