/*
 * Decides whether a ticket's via channel belongs to a fixed set of messaging channels.
 */
package com.zendesk.repository.model

import com.zendesk.repository.model.ticket.ViaChannel

/**
 * This lookup set holds 18 channels, and membership is the only test, so any channel missing from
 * it counts as non-messaging.
 */
private val MESSAGING_CHANNELS = setOf(
    ViaChannel.APPLE_BUSINESS_CHAT,
    ViaChannel.BUSINESS_MESSAGING_SLACK_CONNECT,
    ViaChannel.SUNSHINE_CONVERSATIONS_FACEBOOK_MESSENGER,
    ViaChannel.GOOGLE_BUSINESS_MESSAGES,
    ViaChannel.GOOGLE_RCS,
    ViaChannel.INSTAGRAM_DM,
    ViaChannel.KAKAOTALK,
    ViaChannel.LINE,
    ViaChannel.MAILGUN,
    ViaChannel.MESSAGE_BIRD_SMS,
    ViaChannel.NATIVE_MESSAGING,
    ViaChannel.SUNSHINE_CONVERSATIONS_API,
    ViaChannel.TELEGRAM,
    ViaChannel.TWILIO_SMS,
    ViaChannel.SUNSHINE_CONVERSATIONS_X_CORP_DM,
    ViaChannel.VIBER,
    ViaChannel.WECHAT,
    ViaChannel.WHATSAPP
)

/**
 * Returns true for channels such as WHATSAPP or MAILGUN, and false for any channel outside the
 * set.
 */
internal fun ViaChannel.isSocialMessagingChannel(): Boolean {
    return MESSAGING_CHANNELS.contains(this)
}
