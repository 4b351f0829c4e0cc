/*
 * Decides which social messaging channels an agent may reply through, based on the channel the
 * ticket arrived on. The get method first requires both permission to make public comments and an
 * active CHAT entitlement, and returns an empty list when either is missing. When both hold, it
 * runs a fixed series of private extensions on a nullable Via. Each extension compares the
 * ticket's via channel to one ViaChannel constant, and the matching ResponseChannel is added to
 * the result. A null via fails every check and so yields an empty list. The class keeps no state,
 * and its injectable constructor takes no arguments.
 */
package com.zendesk.ticketdetails.internal.model.channel

import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.conversations.model.ResponseChannel.AppleBusinessChat
import com.zendesk.conversations.model.ResponseChannel.BusinessMessagingSlackConnect
import com.zendesk.conversations.model.ResponseChannel.FacebookMessenger
import com.zendesk.conversations.model.ResponseChannel.GoogleBusinessMessages
import com.zendesk.conversations.model.ResponseChannel.GoogleRcs
import com.zendesk.conversations.model.ResponseChannel.InstagramDirectMessage
import com.zendesk.conversations.model.ResponseChannel.KakaoTalk
import com.zendesk.conversations.model.ResponseChannel.Line
import com.zendesk.conversations.model.ResponseChannel.Mailgun
import com.zendesk.conversations.model.ResponseChannel.MessageBirdSms
import com.zendesk.conversations.model.ResponseChannel.NativeMessaging
import com.zendesk.conversations.model.ResponseChannel.SunshineConversationsApi
import com.zendesk.conversations.model.ResponseChannel.SunshineXCorpDirectMessage
import com.zendesk.conversations.model.ResponseChannel.Telegram
import com.zendesk.conversations.model.ResponseChannel.TwilioSms
import com.zendesk.conversations.model.ResponseChannel.Viber
import com.zendesk.conversations.model.ResponseChannel.WeChat
import com.zendesk.conversations.model.ResponseChannel.Whatsapp
import com.zendesk.repository.model.ticket.Via
import com.zendesk.repository.model.ticket.ViaChannel
import com.zendesk.repository.model.user.Entitlements
import com.zendesk.repository.model.user.SeatType.CHAT
import javax.inject.Inject

internal class SocialMessagingResponseChannelsProvider @Inject constructor() {
    /**
     * Example: a ticket via WHATSAPP, with public comments allowed and CHAT active, gives
     * [Whatsapp]. The same ticket with CHAT inactive or absent gives an empty list.
     */
    fun get(
        canMakePublicComments: Boolean,
        ticketVia: Via?,
        currentUserEntitlements: Entitlements,
    ): List<ResponseChannel> =
        if (canMakePublicComments && currentUserEntitlements.hasActiveChat()) {
            // Each check is a separate if rather than else-if, so every match adds an entry, and
            // the list order follows these lines. Since all of them compare the same channel
            // against different constants, at most one of them matches.
            buildList {
                if (ticketVia.isNativeMessagingPermitted()) add(NativeMessaging)
                if (ticketVia.isWhatsAppPermitted()) add(Whatsapp)
                if (ticketVia.isFacebookMessengerPermitted()) add(FacebookMessenger)
                if (ticketVia.isInstagramDirectPermitted()) add(InstagramDirectMessage)
                if (ticketVia.isWeChatPermitted()) add(WeChat)
                if (ticketVia.isXCorpDirectMessagePermitted()) add(SunshineXCorpDirectMessage)
                if (ticketVia.isTwilioSmsPermitted()) add(TwilioSms)
                if (ticketVia.isTelegramPermitted()) add(Telegram)
                if (ticketVia.isViberPermitted()) add(Viber)
                if (ticketVia.isAppleBusinessChatPermitted()) add(AppleBusinessChat)
                if (ticketVia.isBusinessMessagingSlackConnect()) add(BusinessMessagingSlackConnect)
                if (ticketVia.isGoogleBusinessMessagesPermitted()) add(GoogleBusinessMessages)
                if (ticketVia.isGoogleRcsPermitted()) add(GoogleRcs)
                if (ticketVia.isKakaoTalkPermitted()) add(KakaoTalk)
                if (ticketVia.isLinePermitted()) add(Line)
                if (ticketVia.isMailgunPermitted()) add(Mailgun)
                if (ticketVia.isMessageBirdSmsPermitted()) add(MessageBirdSms)
                if (ticketVia.iSunshineConversationsApiPermitted()) add(SunshineConversationsApi)
            }
        } else {
            // Returned as soon as either gate fails, so ticketVia is never read in that case.
            emptyList()
        }

    /**
     * If there is no CHAT key, the ?. lookup gives null and the elvis falls back to false. A user
     * without a CHAT entitlement therefore gets no social channels, even when public comments are
     * allowed.
     */
    private fun Entitlements.hasActiveChat(): Boolean = entitlements[CHAT]?.active ?: false
}

/**
 * Every helper below takes a nullable receiver. For a null Via, this?.channel is null, which never
 * equals the constant, so each helper returns false instead of throwing.
 */
private fun Via?.isNativeMessagingPermitted(): Boolean = this?.channel == ViaChannel.NATIVE_MESSAGING

private fun Via?.isWhatsAppPermitted(): Boolean = this?.channel == ViaChannel.WHATSAPP

private fun Via?.isFacebookMessengerPermitted(): Boolean =
    this?.channel == ViaChannel.SUNSHINE_CONVERSATIONS_FACEBOOK_MESSENGER

private fun Via?.isInstagramDirectPermitted(): Boolean = this?.channel == ViaChannel.INSTAGRAM_DM

private fun Via?.isWeChatPermitted(): Boolean = this?.channel == ViaChannel.WECHAT

private fun Via?.isXCorpDirectMessagePermitted(): Boolean =
    this?.channel == ViaChannel.SUNSHINE_CONVERSATIONS_X_CORP_DM

private fun Via?.isTwilioSmsPermitted(): Boolean = this?.channel == ViaChannel.TWILIO_SMS

private fun Via?.isTelegramPermitted(): Boolean = this?.channel == ViaChannel.TELEGRAM

private fun Via?.isViberPermitted(): Boolean = this?.channel == ViaChannel.VIBER

private fun Via?.isAppleBusinessChatPermitted(): Boolean = this?.channel == ViaChannel.APPLE_BUSINESS_CHAT

private fun Via?.isBusinessMessagingSlackConnect(): Boolean =
    this?.channel == ViaChannel.BUSINESS_MESSAGING_SLACK_CONNECT

private fun Via?.isGoogleBusinessMessagesPermitted(): Boolean =
    this?.channel == ViaChannel.GOOGLE_BUSINESS_MESSAGES

private fun Via?.isGoogleRcsPermitted(): Boolean = this?.channel == ViaChannel.GOOGLE_RCS

private fun Via?.isKakaoTalkPermitted(): Boolean = this?.channel == ViaChannel.KAKAOTALK

private fun Via?.isLinePermitted(): Boolean = this?.channel == ViaChannel.LINE

private fun Via?.isMailgunPermitted(): Boolean = this?.channel == ViaChannel.MAILGUN

private fun Via?.isMessageBirdSmsPermitted(): Boolean = this?.channel == ViaChannel.MESSAGE_BIRD_SMS

/**
 * A new channel needs both a helper like these and a matching line in get's buildList. These
 * helpers are private to this file, so a helper on its own has no effect.
 */
private fun Via?.iSunshineConversationsApiPermitted(): Boolean =
    this?.channel == ViaChannel.SUNSHINE_CONVERSATIONS_API
