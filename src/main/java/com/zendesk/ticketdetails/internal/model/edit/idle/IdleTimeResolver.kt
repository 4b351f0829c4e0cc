/*
 * Decides whether the end user on a ticket has gone idle, meaning their last message is older than
 * the channel's fixed reply limit. isIdle first applies the WHATSAPP bypass. It then asks
 * LastEndUserMessageTimestampResolver for the last end-user message time, looks up the channel's
 * limit, and compares that limit with the time from that message to DateTimeProvider's current
 * instant. Any missing piece yields NotIdle, and only an exceeded limit yields Idle.
 */
package com.zendesk.ticketdetails.internal.model.edit.idle

import com.zendesk.base.time.DateTimeProvider
import com.zendesk.base.time.between
import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.repository.model.ticket.ViaChannel
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The service that manages users idle context for the WhatsApp, WeChat, Facebook Messenger and Instagram channels.
 * This tells us if user is idle or not based on time of the last end user message.
 */
internal class IdleTimeResolver @Inject constructor(
    private val dateTimeProvider: DateTimeProvider,
    private val lastEndUserMessageTimestampResolver: LastEndUserMessageTimestampResolver,
) {
    /**
     * Returns an [IdleTimeResult.Idle] if the ticket is for an idle channel based on the last interaction
     * time.
     */
    fun isIdle(
        events: List<TicketConversation>,
        channel: ViaChannel,
        allSuncoMessagingChannels: Boolean,
    ): IdleTimeResult {
        // The bypass runs before any event lookup, so WHATSAPP with the flag set is never reported
        // idle.
        if (canByPassIdleLimit(channel, allSuncoMessagingChannels)) {
            return IdleTimeResult.NotIdle
        }

        // With no end-user message found there is nothing to measure, so the ticket counts as not
        // idle.
        val lastMessageTimestamp = lastEndUserMessageTimestampResolver.findLastEndUserSocialMessageTimestamp(
            events = events,
            channel = channel,
        ) ?: return IdleTimeResult.NotIdle

        // Channels absent from IDLE_LIMITS are never idle, which also keeps toResponseChannel away
        // from its throwing branch.
        val idleLimit = IDLE_LIMITS[channel] ?: return IdleTimeResult.NotIdle
        // The comparison is strictly greater than the limit. With WECHAT's 2-day limit, exactly 48
        // hours elapsed is not idle, while 49 hours gives Idle(limitInHours = 48) for that
        // channel.
        val idle = Duration.between(lastMessageTimestamp, dateTimeProvider.instant) > idleLimit
        return if (idle) {
            IdleTimeResult.Idle(limitInHours = idleLimit.inWholeHours, channel = channel.toResponseChannel())
        } else {
            IdleTimeResult.NotIdle
        }
    }

    /**
     * WhatsApp bypasses the idle limit when [allSuncoMessagingChannels] is set.
     */
    private fun canByPassIdleLimit(channel: ViaChannel, allSuncoMessagingChannels: Boolean): Boolean {
        // Only WHATSAPP has a bypass; the flag has no effect on any other channel.
        if (channel == ViaChannel.WHATSAPP && allSuncoMessagingChannels) return true
        return false
    }

    /**
     * Only the four channels keyed in IDLE_LIMITS map to a response channel. A new key added there
     * needs a branch here, or isIdle will throw.
     */
    private fun ViaChannel.toResponseChannel(): ResponseChannel = when (this) {
        ViaChannel.WECHAT -> ResponseChannel.WeChat
        ViaChannel.WHATSAPP -> ResponseChannel.Whatsapp
        ViaChannel.INSTAGRAM_DM -> ResponseChannel.InstagramDirectMessage
        ViaChannel.SUNSHINE_CONVERSATIONS_FACEBOOK_MESSENGER -> ResponseChannel.FacebookMessenger
        // Every other channel is listed explicitly, so the when stays exhaustive without an else.
        // Adding a ViaChannel value therefore forces a decision here.
        ViaChannel.RULE,
        ViaChannel.API,
        ViaChannel.PHONE_INBOUND,
        ViaChannel.LINE,
        ViaChannel.EMAIL,
        ViaChannel.TICKET_SHARING,
        ViaChannel.CHAT,
        ViaChannel.SUNCO,
        ViaChannel.MAILGUN,
        ViaChannel.TWILIO_SMS,
        ViaChannel.X_CORP,
        ViaChannel.NATIVE_MESSAGING,
        ViaChannel.VIBER,
        ViaChannel.SYSTEM,
        ViaChannel.MOBILE,
        ViaChannel.FACEBOOK,
        ViaChannel.MOBILE_SDK,
        ViaChannel.WEB_WIDGET,
        ViaChannel.TELEGRAM,
        ViaChannel.KAKAOTALK,
        ViaChannel.SUNSHINE_CONVERSATIONS_X_CORP_DM,
        ViaChannel.GOOGLE_RCS,
        ViaChannel.MESSAGE_BIRD_SMS,
        ViaChannel.WEB_FORM,
        ViaChannel.SUNSHINE_CONVERSATIONS_API,
        ViaChannel.APPLE_BUSINESS_CHAT,
        ViaChannel.BUSINESS_MESSAGING_SLACK_CONNECT,
        ViaChannel.GOOGLE_BUSINESS_MESSAGES,
        ViaChannel.IPHONE,
        ViaChannel.X_CORP_FAVOURITE,
        ViaChannel.GET_SATISFACTION,
        ViaChannel.DROPBOX,
        ViaChannel.TOPIC,
        ViaChannel.WEB,
        ViaChannel.GROUP_CHANGE,
        ViaChannel.GROUP_DELETION,
        ViaChannel.USER_CHANGE,
        ViaChannel.USER_DELETION,
        ViaChannel.TICKET_LINKED,
        ViaChannel.TICKET_MERGE,
        ViaChannel.BATCH,
        ViaChannel.USER_MERGE,
        ViaChannel.RESOURCE_PUSH,
        ViaChannel.TICKET_SUSPENDED,
        ViaChannel.SOLUTION_SUGGEST,
        ViaChannel.X_CORP_DM,
        ViaChannel.CLOSED_TICKET,
        ViaChannel.LOG_ME_IN,
        ViaChannel.MACRO_REFERENCE,
        ViaChannel.SAMPLE_TICKET,
        ViaChannel.VOICE,
        ViaChannel.VOICE_MAIL,
        ViaChannel.PHONE_OUTBOUND,
        ViaChannel.BLOG,
        ViaChannel.TEXT_MESSAGE,
        ViaChannel.HELP_CENTER,
        ViaChannel.TEXT,
        ViaChannel.SIDE_CONVERSATIONS,
        ViaChannel.CHAT_OFFLINE_MESSAGE,
        ViaChannel.CHAT_TRANSCRIPT,
        ViaChannel.SMS,
        ViaChannel.ANY_CHANNEL,
        ViaChannel.UNKNOWN -> throw IllegalStateException("Channel $this does not have limits")
    }

    companion object {
        /**
         * The limits are 24 hours for WHATSAPP, 48 hours for WECHAT and 168 hours for each of the
         * other two. inWholeHours turns them into the limitInHours reported in Idle.
         */
        private val IDLE_LIMITS = mapOf(
            ViaChannel.WHATSAPP to 1.toDuration(DurationUnit.DAYS),
            ViaChannel.WECHAT to 2.toDuration(DurationUnit.DAYS),
            ViaChannel.SUNSHINE_CONVERSATIONS_FACEBOOK_MESSENGER to 7.toDuration(DurationUnit.DAYS),
            ViaChannel.INSTAGRAM_DM to 7.toDuration(DurationUnit.DAYS),
        )
    }
}
