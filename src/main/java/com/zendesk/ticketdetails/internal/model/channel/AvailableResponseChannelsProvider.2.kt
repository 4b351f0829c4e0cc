package com.zendesk.ticketdetails.internal.model.channel

import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.conversationsfactory.common.isLightAgent
import com.zendesk.repository.model.isSocialMessagingChannel
import com.zendesk.repository.model.ticket.Via
import com.zendesk.repository.model.ticket.ViaChannel
import com.zendesk.repository.model.ticket.ViaSourceRel
import com.zendesk.repository.model.user.UserWithRoles

/**
 * Compared by exact, case-sensitive equality against the integration's registered service name.
 */
private const val GOOGLE_PLAY_REVIEW_SERVICE_NAME = "Google Play"

internal fun Via?.isAnyChannel(): Boolean = this?.channel == ViaChannel.ANY_CHANNEL

internal fun Via?.isSocialMessagingTicket(): Boolean = this?.channel?.isSocialMessagingChannel() ?: false

/**
 * A light agent is limited to internal notes even if onlyPrivateComments is false.
 */
internal fun UserWithRoles.isOnlyInternalNotePermitted(): Boolean = isLightAgent() || user.onlyPrivateComments

internal fun Via?.isSmsTicket(): Boolean = this?.channel == ViaChannel.SMS

/**
 * True only for an any-channel ticket whose integration service name matches; a null Via or any
 * missing link in the chain gives false.
 */
internal fun Via?.isGooglePlayReviewTicket(): Boolean =
    isAnyChannel() && this?.source?.from?.serviceInfo?.registeredIntegrationServiceName == GOOGLE_PLAY_REVIEW_SERVICE_NAME

/**
 * This does not check isAnyChannel, so it can return an ID for other channels; it is null when any
 * link in the chain is missing.
 */
internal fun Via?.getAnyChannelSourceId(): String? = this?.source?.from?.serviceInfo?.registeredIntegrationServiceExternalId

/**
 * Null, empty and whitespace-only addresses all count as invalid.
 */
internal fun hasValidEmail(requesterEmail: String?): Boolean = !requesterEmail.isNullOrBlank()

/**
 * The `when` has no else branch, so adding a ResponseChannel subtype will not compile until it has
 * a priority. Values are unique, and the gaps of 10 let a channel slot in without renumbering, as
 * 155 does.
 */
@Suppress("LongMethod")
internal val ResponseChannel.priority: Int
    get() = when (this) {
        ResponseChannel.InternalNote -> 10
        ResponseChannel.Email -> 20
        ResponseChannel.SunshineXCorpDirectMessage -> 30
        ResponseChannel.TwilioSms -> 40
        ResponseChannel.Telegram -> 50
        ResponseChannel.SunshineConversationsApi -> 60
        ResponseChannel.MessageBirdSms -> 70
        ResponseChannel.Mailgun -> 80
        ResponseChannel.Line -> 90
        ResponseChannel.KakaoTalk -> 100
        ResponseChannel.InstagramDirectMessage -> 110
        ResponseChannel.GoogleRcs -> 120
        ResponseChannel.GoogleBusinessMessages -> 130
        ResponseChannel.FacebookMessenger -> 140
        ResponseChannel.AppleBusinessChat -> 150
        ResponseChannel.BusinessMessagingSlackConnect -> 155
        ResponseChannel.Whatsapp -> 160
        ResponseChannel.WeChat -> 170
        ResponseChannel.FacebookPrivateMessage -> 180
        ResponseChannel.FacebookWallPost -> 190
        is ResponseChannel.GooglePlay -> 200
        ResponseChannel.Viber -> 210
        ResponseChannel.XCorpDirectMessage -> 220
        is ResponseChannel.XCorpFavorite -> 230
        is ResponseChannel.XCorpMention -> 240
        ResponseChannel.Public -> 250
        ResponseChannel.NativeMessaging -> 260
        is ResponseChannel.AnyChannel -> 300
    }

/**
 * Only Email, Public and InternalNote allow ignoring issues. Every subtype is listed explicitly,
 * so a new one must be placed in one group here.
 */
@Suppress("LongMethod")
internal val ResponseChannel.canIgnoreIssues: Boolean
    get() = when (this) {
        ResponseChannel.Email,
        ResponseChannel.Public,
        ResponseChannel.InternalNote, -> true

        is ResponseChannel.AnyChannel,
        ResponseChannel.AppleBusinessChat,
        ResponseChannel.BusinessMessagingSlackConnect,
        ResponseChannel.FacebookMessenger,
        ResponseChannel.FacebookPrivateMessage,
        ResponseChannel.FacebookWallPost,
        ResponseChannel.GoogleBusinessMessages,
        is ResponseChannel.GooglePlay,
        ResponseChannel.GoogleRcs,
        ResponseChannel.InstagramDirectMessage,
        ResponseChannel.KakaoTalk,
        ResponseChannel.Line,
        ResponseChannel.Mailgun,
        ResponseChannel.MessageBirdSms,
        ResponseChannel.NativeMessaging,
        ResponseChannel.SunshineConversationsApi,
        ResponseChannel.SunshineXCorpDirectMessage,
        ResponseChannel.Telegram,
        ResponseChannel.TwilioSms,
        ResponseChannel.XCorpDirectMessage,
        is ResponseChannel.XCorpFavorite,
        is ResponseChannel.XCorpMention,
        ResponseChannel.Viber,
        ResponseChannel.WeChat,
        ResponseChannel.Whatsapp,
        -> false
    }

/**
 * Any non-null source relation counts as valid; its contents are not inspected.
 */
internal fun ViaSourceRel?.isValidSocialMediaTicket(): Boolean = this != null
