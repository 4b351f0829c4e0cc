/*
 * Works out which response channels an agent may use to reply on a ticket, which one is
 * preselected, and how each is configured. Permitted channels are collected from the ticket's Via,
 * the agent's permissions, the monitored X Corp handles and the social-messaging provider. They
 * are then sorted by the priority table at the bottom, a default is picked from that sorted list,
 * and each channel is wrapped with its issues, attachment limits and canIgnoreIssues flag. The Via
 * and ResponseChannel extensions below are the shared predicates and lookup tables these steps
 * rely on.
 */
package com.zendesk.ticketdetails.internal.model.channel

import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.conversations.model.ResponseChannel.AnyChannel
import com.zendesk.conversations.model.ResponseChannel.Email
import com.zendesk.conversations.model.ResponseChannel.FacebookPrivateMessage
import com.zendesk.conversations.model.ResponseChannel.FacebookWallPost
import com.zendesk.conversations.model.ResponseChannel.GooglePlay
import com.zendesk.conversations.model.ResponseChannel.InternalNote
import com.zendesk.conversations.model.ResponseChannel.Public
import com.zendesk.conversations.model.ResponseChannel.XCorpDirectMessage
import com.zendesk.conversations.model.ResponseChannel.XCorpFavorite
import com.zendesk.conversations.model.ResponseChannel.XCorpMention
import com.zendesk.conversationsfactory.common.isLightAgent
import com.zendesk.repository.model.account.Limits
import com.zendesk.repository.model.channel.MonitoredXCorpHandle
import com.zendesk.repository.model.conversation.ChatAttachmentSettings
import com.zendesk.repository.model.isSocialMessagingChannel
import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.repository.model.ticket.Via
import com.zendesk.repository.model.ticket.ViaChannel
import com.zendesk.repository.model.ticket.ViaSourceRel
import com.zendesk.repository.model.ticket.getViaSourceRel
import com.zendesk.repository.model.user.Entitlements
import com.zendesk.repository.model.user.UserWithRoles
import com.zendesk.ticketdetails.internal.model.attachements.AttachmentsConfigFactory
import com.zendesk.ticketdetails.internal.model.channel.issues.IssuesParams
import com.zendesk.ticketdetails.internal.model.channel.issues.ResponseChannelIssuesResolver
import com.zendesk.ticketdetails.internal.model.edit.idle.IdleTimeResolver
import com.zendesk.ticketdetails.settings.TicketCommentMode
import javax.inject.Inject

internal class AvailableResponseChannelsProvider @Inject constructor(
    private val socialMessagingResponseChannelsProvider: SocialMessagingResponseChannelsProvider,
    private val idleTimeResolver: IdleTimeResolver,
    private val issuesResolver: ResponseChannelIssuesResolver,
    private val attachmentsConfigFactory: AttachmentsConfigFactory
) {
    /**
     * Order matters: the default is chosen from the already sorted list, and the final lookup
     * relies on that default being one of the listed channels.
     */
    fun getResponseChannels(
        ticketVia: Via,
        currentUser: UserWithRoles,
        ticketCommentMode: TicketCommentMode,
        canMakePublicComments: Boolean,
        commentsPublicByDefault: Boolean,
        allowsChannelBack: Boolean,
        xCorpHandles: List<MonitoredXCorpHandle>,
        conversationEvents: List<TicketConversation>,
        allSuncoMessagingChannels: Boolean,
        ticketAssigneeId: Long?,
        limits: Limits,
        chatAttachmentSettings: ChatAttachmentSettings?,
        requesterEmail: String?,
        currentUserEntitlements: Entitlements
    ): ResponseChannels {
        val channels = getAvailableChannels(
            ticketVia = ticketVia,
            canMakePublicComments = canMakePublicComments,
            allowsChannelBack = allowsChannelBack,
            xCorpHandles = xCorpHandles,
            currentUserEntitlements = currentUserEntitlements,
            requesterEmail = requesterEmail
        )
        val defaultChannel =
            getDefaultResponseChannel(
                currentUser = currentUser,
                ticketCommentMode = ticketCommentMode,
                commentsPublicByDefault = commentsPublicByDefault,
                availableChannels = channels
            )

        // Idle state is computed once from the ticket's channel and events and shared by every
        // channel's issue lookup, so all configs see the same idle result.
        val isIdle = idleTimeResolver.isIdle(
            events = conversationEvents,
            channel = ticketVia.channel,
            allSuncoMessagingChannels = allSuncoMessagingChannels
        )

        val issuesParams = IssuesParams(
            idleTimeResult = isIdle,
            currentUserId = currentUser.user.id,
            currentAssigneeAgentId = ticketAssigneeId
        )

        // One config per available channel, kept in priority order; the attachments factory gets
        // the account limits and the nullable chat attachment settings.
        val configs = channels.map { channel ->
            ResponseChannelConfig(
                channel = channel,
                issues = issuesResolver.find(channel, issuesParams),
                attachmentsConfig = attachmentsConfigFactory.create(limits, channel, chatAttachmentSettings),
                canIgnoreIssues = channel.canIgnoreIssues
            )
        }

        // first never throws here: InternalNote is always in the list, and any other default was
        // taken from that same list, so an equal config always exists.
        return ResponseChannels(configs, configs.first { responseChannelConfig -> responseChannelConfig.channel == defaultChannel })
    }

    private fun getAvailableChannels(
        ticketVia: Via?,
        canMakePublicComments: Boolean,
        allowsChannelBack: Boolean,
        xCorpHandles: List<MonitoredXCorpHandle>,
        requesterEmail: String?,
        currentUserEntitlements: Entitlements
    ): List<ResponseChannel> {
        // InternalNote is added unconditionally, so the list is never empty, even when no public
        // comment is allowed.
        val channels = mutableListOf<ResponseChannel>(InternalNote)
        // A null Via or source yields a null rel; any non-null rel marks the ticket as a social
        // media ticket and blocks Public.
        val viaSourceRel = ticketVia?.source?.getViaSourceRel()
        val isPublicPermitted = isPublicPermitted(viaSourceRel, ticketVia, canMakePublicComments)

        // Email is the fallback public route when Public itself is blocked, for example on a
        // Facebook or X Corp ticket whose requester has a non-blank email; SMS tickets never get
        // it.
        if (!isPublicPermitted && canMakePublicComments && hasValidEmail(requesterEmail) && !ticketVia.isSmsTicket()) {
            channels.add(Email)
        }
        if (isPublicPermitted) {
            channels.add(Public)
        }
        // Google Play review tickets are also AnyChannel tickets but are excluded here and offered
        // as GooglePlay instead, and only when channel-back is allowed; both use the integration's
        // external id as sourceId, which may be null.
        if (canMakePublicComments && isAnyChannelPermitted(ticketVia)) {
            channels.add(AnyChannel(sourceId = ticketVia.getAnyChannelSourceId()))
        }
        if (canMakePublicComments && isGooglePlayPermitted(ticketVia, allowsChannelBack)) {
            channels.add(GooglePlay(sourceId = ticketVia.getAnyChannelSourceId()))
        }
        // Each of these builders returns an empty list unless public comments are allowed and the
        // source rel matches its channel.
        channels.addAll(createXCorpChannels(canMakePublicComments, viaSourceRel, xCorpHandles))
        channels.addAll(createFacebookChannels(canMakePublicComments, viaSourceRel))
        channels.addAll(
            socialMessagingResponseChannelsProvider.get(canMakePublicComments, ticketVia, currentUserEntitlements)
        )

        // Descending priority puts AnyChannel (300) first and InternalNote (10) last; the sort is
        // stable, so the per-handle X Corp entries sharing one priority keep handle order.
        // Example: with public comments allowed, no source rel and an ordinary channel, Public
        // (250) then InternalNote (10), plus whatever the social-messaging provider added in its
        // priority slot.
        return channels.sortedByDescending { channel -> channel.priority }
    }

    private fun createFacebookChannels(
        canMakePublicComments: Boolean,
        viaSourceRel: ViaSourceRel?
    ): List<ResponseChannel> {
        val list = mutableListOf<ResponseChannel>()
        if (canMakePublicComments && viaSourceRel.isFacebookWallPostPermitted()) {
            list.add(FacebookWallPost)
        }
        if (canMakePublicComments && viaSourceRel.isFacebookPrivateMessagePermitted()) {
            list.add(FacebookPrivateMessage)
        }
        return list
    }

    /**
     * Mentions and favorites produce one channel per monitored handle, so an empty handle list
     * yields none even when the rel matches; the direct message channel is added once regardless
     * of handles.
     */
    private fun createXCorpChannels(
        canMakePublicComments: Boolean,
        viaSourceRel: ViaSourceRel?,
        xCorpHandles: List<MonitoredXCorpHandle>
    ): List<ResponseChannel> {
        val channels = mutableListOf<ResponseChannel>()
        if (canMakePublicComments && viaSourceRel.isXCorpMentionPermitted()) {
            channels.addAll(createXCorpMentions(xCorpHandles))
        }
        if (canMakePublicComments && viaSourceRel.isXCorpFavoritePermitted()) {
            channels.addAll(createXCorpFavorite(xCorpHandles))
        }
        if (canMakePublicComments && viaSourceRel.isXCorpDirectMessagePermitted()) {
            channels.add(XCorpDirectMessage)
        }
        return channels
    }

    /**
     * Public needs public comments allowed and a ticket that is neither a social media (any source
     * rel), AnyChannel nor social-messaging ticket; a null Via passes all three checks.
     */
    private fun isPublicPermitted(
        viaSourceRel: ViaSourceRel?,
        ticketVia: Via?,
        canMakePublicComments: Boolean
    ) = canMakePublicComments && !viaSourceRel.isValidSocialMediaTicket() && !ticketVia.isAnyChannel() && !ticketVia.isSocialMessagingTicket()

    private fun isAnyChannelPermitted(ticketVia: Via?) = ticketVia.isAnyChannel() && !ticketVia.isGooglePlayReviewTicket()

    private fun isGooglePlayPermitted(ticketVia: Via?, allowsChannelBack: Boolean): Boolean {
        return ticketVia.isGooglePlayReviewTicket() && allowsChannelBack
    }

    private fun ViaSourceRel?.isXCorpDirectMessagePermitted() = this == ViaSourceRel.X_CORP_DIRECT_MESSAGE

    private fun ViaSourceRel?.isXCorpMentionPermitted() = this == ViaSourceRel.X_CORP_MENTION

    private fun ViaSourceRel?.isXCorpFavoritePermitted() = this == ViaSourceRel.X_CORP_FAVORITE

    private fun ViaSourceRel?.isFacebookWallPostPermitted() = this == ViaSourceRel.FB_WALL_POST

    private fun ViaSourceRel?.isFacebookPrivateMessagePermitted() = this == ViaSourceRel.FB_PRIVATE_MESSAGE

    /**
     * The numeric handle id becomes the string id of each channel; XCorpMention also carries the
     * handle's screen name.
     */
    private fun createXCorpMentions(xCorpHandles: List<MonitoredXCorpHandle>): List<ResponseChannel.XCorpMention> {
        return xCorpHandles.map { handle ->
            XCorpMention(screenName = handle.screenName, id = handle.id.toString())
        }
    }

    private fun createXCorpFavorite(xCorpHandles: List<MonitoredXCorpHandle>): List<ResponseChannel.XCorpFavorite> {
        return xCorpHandles.map { handle ->
            XCorpFavorite(id = handle.id.toString())
        }
    }

    /**
     * Restricted users get InternalNote whatever the comment mode; PUBLIC forces the
     * public-by-default path, PRIVATE always picks InternalNote, and DEFAULT follows the
     * commentsPublicByDefault flag.
     */
    private fun getDefaultResponseChannel(
        currentUser: UserWithRoles,
        ticketCommentMode: TicketCommentMode,
        commentsPublicByDefault: Boolean,
        availableChannels: List<ResponseChannel>
    ): ResponseChannel = when {
        currentUser.isOnlyInternalNotePermitted() -> InternalNote
        else -> when (ticketCommentMode) {
            TicketCommentMode.DEFAULT -> getDefaultResponseChannel(availableChannels, commentsPublicByDefault)
            TicketCommentMode.PUBLIC -> getDefaultResponseChannel(availableChannels, true)
            TicketCommentMode.PRIVATE -> InternalNote
        }
    }

    private fun getDefaultResponseChannel(
        availableChannels: List<ResponseChannel>,
        commentsPublicByDefault: Boolean
    ): ResponseChannel {
        // With public by default, the first non-InternalNote entry of the sorted list wins, i.e.
        // the highest-priority one; e.g. [AnyChannel, Email, InternalNote] gives AnyChannel. With
        // no such entry, or public not by default, InternalNote is used.
        val fistPreferredChannel = if (commentsPublicByDefault) {
            availableChannels.firstOrNull { it != InternalNote }
        } else {
            null
        }
        return fistPreferredChannel ?: InternalNote
    }
}

private const val GOOGLE_PLAY_REVIEW_SERVICE_NAME = "Google Play"

internal fun Via?.isAnyChannel(): Boolean = this?.channel == ViaChannel.ANY_CHANNEL

/**
 * A null Via or channel counts as not a social-messaging ticket.
 */
internal fun Via?.isSocialMessagingTicket(): Boolean = this?.channel?.isSocialMessagingChannel() ?: false

/**
 * True for light agents or for users flagged for private comments only.
 */
internal fun UserWithRoles.isOnlyInternalNotePermitted(): Boolean = isLightAgent() || user.onlyPrivateComments

internal fun Via?.isSmsTicket(): Boolean = this?.channel == ViaChannel.SMS

/**
 * Matches the integration's service name exactly and case-sensitively, and only on AnyChannel
 * tickets.
 */
internal fun Via?.isGooglePlayReviewTicket(): Boolean =
    isAnyChannel() && this?.source?.from?.serviceInfo?.registeredIntegrationServiceName == GOOGLE_PLAY_REVIEW_SERVICE_NAME

internal fun Via?.getAnyChannelSourceId(): String? = this?.source?.from?.serviceInfo?.registeredIntegrationServiceExternalId

/**
 * Only checks for non-null and non-blank; the address format is not validated.
 */
internal fun hasValidEmail(requesterEmail: String?): Boolean = !requesterEmail.isNullOrBlank()

/**
 * Sort key for available channels, higher first, with all values distinct; the when has no else,
 * so a new ResponseChannel subtype must be given a value here before the code compiles.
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
 * Only Email, Public and InternalNote return true; every other channel, AnyChannel included,
 * returns false. As with priority, the exhaustive when forces a decision for each new subtype.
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
 * Any non-null rel counts, so every ViaSourceRel value, not only the X Corp and Facebook ones,
 * blocks Public.
 */
internal fun ViaSourceRel?.isValidSocialMediaTicket(): Boolean = this != null
