/*
 * Maps a possibly null generated CHAT_MESSAGE_SOURCE_TYPE onto ChatMessageSourceType, so callers
 * need no null check before converting.
 */
package com.zendesk.chatgraph.model

import type.CHAT_MESSAGE_SOURCE_TYPE

/**
 * The receiver is nullable, so this can be called directly on an optional field; the when covers
 * every constant plus null, so a new generated constant will not compile until it gets a branch
 * here.
 */
fun CHAT_MESSAGE_SOURCE_TYPE?.toInternalType(): ChatMessageSourceType =
    when (this) {
        CHAT_MESSAGE_SOURCE_TYPE.APPLE_BUSINESS_CHAT -> ChatMessageSourceType.APPLE_BUSINESS_CHAT
        CHAT_MESSAGE_SOURCE_TYPE.GOOGLE_BUSINESS_MESSAGES -> ChatMessageSourceType.GOOGLE_BUSINESS_MESSAGES
        CHAT_MESSAGE_SOURCE_TYPE.GOOGLE_RCS -> ChatMessageSourceType.GOOGLE_RCS
        CHAT_MESSAGE_SOURCE_TYPE.INSTAGRAM_DM -> ChatMessageSourceType.INSTAGRAM_DM
        CHAT_MESSAGE_SOURCE_TYPE.KAKAOTALK -> ChatMessageSourceType.KAKAOTALK
        CHAT_MESSAGE_SOURCE_TYPE.LINE -> ChatMessageSourceType.LINE
        CHAT_MESSAGE_SOURCE_TYPE.MAILGUN -> ChatMessageSourceType.MAILGUN
        CHAT_MESSAGE_SOURCE_TYPE.MESSAGEBIRD_SMS -> ChatMessageSourceType.MESSAGEBIRD_SMS
        CHAT_MESSAGE_SOURCE_TYPE.NATIVE_MESSAGING -> ChatMessageSourceType.NATIVE_MESSAGING
        CHAT_MESSAGE_SOURCE_TYPE.SUNSHINE_CONVERSATIONS_API -> ChatMessageSourceType.SUNSHINE_CONVERSATIONS_API
        CHAT_MESSAGE_SOURCE_TYPE.SUNSHINE_CONVERSATIONS_FACEBOOK_MESSENGER -> ChatMessageSourceType.SUNSHINE_CONVERSATIONS_FACEBOOK_MESSENGER
        // Apart from the unknown case, this is the only branch whose target constant name differs
        // from its source name.
        CHAT_MESSAGE_SOURCE_TYPE.SUNSHINE_CONVERSATIONS_TWITTER_DM -> ChatMessageSourceType.SUNSHINE_CONVERSATIONS_X_CORP_DM
        CHAT_MESSAGE_SOURCE_TYPE.TELEGRAM -> ChatMessageSourceType.TELEGRAM
        CHAT_MESSAGE_SOURCE_TYPE.TWILIO_SMS -> ChatMessageSourceType.TWILIO_SMS
        CHAT_MESSAGE_SOURCE_TYPE.VIBER -> ChatMessageSourceType.VIBER
        CHAT_MESSAGE_SOURCE_TYPE.WECHAT -> ChatMessageSourceType.WECHAT
        CHAT_MESSAGE_SOURCE_TYPE.WHATSAPP -> ChatMessageSourceType.WHATSAPP
        // A missing value and an unrecognised value both fall back to UNKNOWN; for example,
        // null.toInternalType() returns ChatMessageSourceType.UNKNOWN.
        CHAT_MESSAGE_SOURCE_TYPE.UNKNOWN__,
        null -> ChatMessageSourceType.UNKNOWN
    }
