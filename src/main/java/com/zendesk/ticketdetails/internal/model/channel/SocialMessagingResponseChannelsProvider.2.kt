package com.zendesk.ticketdetails.internal.model.channel

import com.zendesk.repository.model.ticket.Via
import com.zendesk.repository.model.ticket.ViaChannel

/**
 * A null Via makes the safe call yield null, which never equals a ViaChannel, so each check
 * returns false instead of throwing. Every check is an exact match on one ViaChannel value, so one
 * Via passes at most one check, except where two checks compare the same value.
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

private fun Via?.iSunshineConversationsApiPermitted(): Boolean =
    this?.channel == ViaChannel.SUNSHINE_CONVERSATIONS_API
