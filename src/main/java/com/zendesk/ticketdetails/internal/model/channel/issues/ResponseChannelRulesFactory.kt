/*
 * Builds a fixed lookup from each response channel class to the rules that must hold before an
 * agent replies through that channel. Every listed channel carries the
 * TICKET_ASSIGNED_TO_CURRENT_USER rule, and WhatsApp, WeChat, Facebook Messenger and Instagram
 * Direct Message also carry END_USER_NOT_IDLE. The keys are channel classes rather than instances,
 * so a lookup uses the channel's class, and any channel not listed here simply has no entry and so
 * no rules.
 */
package com.zendesk.ticketdetails.internal.model.channel.issues

import com.zendesk.conversations.model.ResponseChannel
import javax.inject.Inject
import kotlin.reflect.KClass

internal class ResponseChannelRulesFactory @Inject constructor() {
    /**
     * Returns a new map on each call. Keys are unique classes, so each channel maps to exactly one
     * rule list. For example, looking up ResponseChannel.TwilioSms::class yields only the
     * assignment rule, while ResponseChannel.Whatsapp::class yields both rules.
     */
    fun create(): Map<KClass<out ResponseChannel>, List<ResponseChannelRule>> {
        return mapOf(
            ResponseChannel.Whatsapp::class to listOf(
                ResponseChannelRule.END_USER_NOT_IDLE,
                ResponseChannelRule.TICKET_ASSIGNED_TO_CURRENT_USER
            ),
            ResponseChannel.WeChat::class to listOf(
                ResponseChannelRule.END_USER_NOT_IDLE,
                ResponseChannelRule.TICKET_ASSIGNED_TO_CURRENT_USER
            ),
            ResponseChannel.FacebookMessenger::class to listOf(
                ResponseChannelRule.END_USER_NOT_IDLE,
                ResponseChannelRule.TICKET_ASSIGNED_TO_CURRENT_USER
            ),
            ResponseChannel.InstagramDirectMessage::class to listOf(
                ResponseChannelRule.END_USER_NOT_IDLE,
                ResponseChannelRule.TICKET_ASSIGNED_TO_CURRENT_USER
            ),
            ResponseChannel.SunshineXCorpDirectMessage::class to listOf(
                ResponseChannelRule.TICKET_ASSIGNED_TO_CURRENT_USER
            ),
            ResponseChannel.TwilioSms::class to listOf(
                ResponseChannelRule.TICKET_ASSIGNED_TO_CURRENT_USER
            ),

            // other channels:
            ResponseChannel.Telegram::class to listOf(ResponseChannelRule.TICKET_ASSIGNED_TO_CURRENT_USER),
            ResponseChannel.Viber::class to listOf(ResponseChannelRule.TICKET_ASSIGNED_TO_CURRENT_USER),
            ResponseChannel.AppleBusinessChat::class to listOf(ResponseChannelRule.TICKET_ASSIGNED_TO_CURRENT_USER),
            ResponseChannel.BusinessMessagingSlackConnect::class to listOf(ResponseChannelRule.TICKET_ASSIGNED_TO_CURRENT_USER),
            ResponseChannel.GoogleBusinessMessages::class to listOf(ResponseChannelRule.TICKET_ASSIGNED_TO_CURRENT_USER),
            ResponseChannel.GoogleRcs::class to listOf(ResponseChannelRule.TICKET_ASSIGNED_TO_CURRENT_USER),
            ResponseChannel.KakaoTalk::class to listOf(ResponseChannelRule.TICKET_ASSIGNED_TO_CURRENT_USER),
            ResponseChannel.Line::class to listOf(ResponseChannelRule.TICKET_ASSIGNED_TO_CURRENT_USER),
            ResponseChannel.Mailgun::class to listOf(ResponseChannelRule.TICKET_ASSIGNED_TO_CURRENT_USER),
            ResponseChannel.MessageBirdSms::class to listOf(ResponseChannelRule.TICKET_ASSIGNED_TO_CURRENT_USER),
            ResponseChannel.SunshineConversationsApi::class to listOf(ResponseChannelRule.TICKET_ASSIGNED_TO_CURRENT_USER),
            ResponseChannel.NativeMessaging::class to listOf(ResponseChannelRule.TICKET_ASSIGNED_TO_CURRENT_USER),
        )
    }
}
