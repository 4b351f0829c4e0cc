/*
 * Translates a ViaChannel into two pieces of display data: an optional string resource describing
 * the channel, and a ChannelIcon. Both are exhaustive when expressions with no else branch, so a
 * new ViaChannel constant does not compile until it is handled in each. Descriptions are mostly
 * one string per channel. Icons group many channels into a few families, with GENERIC covering
 * every channel that has no dedicated icon.
 */
@file:JvmName("ViaChannelResourceMappersKt")

package com.zendesk.conversationsfactory.internal.mappers

import androidx.annotation.StringRes
import com.zendesk.conversations.model.ChannelIcon
import com.zendesk.conversationsfactory.R
import com.zendesk.repository.model.ticket.ViaChannel

/**
 * The getter is annotated as a string resource for lint. It returns null only for UNKNOWN, so
 * callers must handle a missing description.
 */
@get:StringRes
internal val ViaChannel.descriptionResourceId: Int?
    get() = when (this) {
        ViaChannel.UNKNOWN -> null
        ViaChannel.ANY_CHANNEL -> R.string.ticket_via_channel_any_channel
        ViaChannel.EMAIL -> R.string.ticket_via_channel_email
        ViaChannel.API -> R.string.ticket_via_channel_api
        ViaChannel.RULE -> R.string.ticket_via_channel_rule
        ViaChannel.X_CORP -> R.string.ticket_via_channel_twitter
        ViaChannel.CHAT -> R.string.ticket_via_channel_chat
        ViaChannel.FACEBOOK -> R.string.ticket_via_channel_facebook
        ViaChannel.SYSTEM -> R.string.ticket_via_channel_system
        ViaChannel.MOBILE -> R.string.ticket_via_channel_mobile
        ViaChannel.MOBILE_SDK -> R.string.ticket_via_channel_mobile_sdk
        ViaChannel.WEB_WIDGET -> R.string.ticket_via_channel_web_widget
        ViaChannel.LINE -> R.string.line
        ViaChannel.NATIVE_MESSAGING -> R.string.messaging
        ViaChannel.WECHAT -> R.string.wechat
        ViaChannel.WHATSAPP -> R.string.whatsapp
        ViaChannel.SUNCO -> R.string.sunshine_conversations
        ViaChannel.VIBER -> R.string.viber
        ViaChannel.TWILIO_SMS -> R.string.twilio_sms
        ViaChannel.MAILGUN -> R.string.mailgun
        ViaChannel.TELEGRAM -> R.string.telegram
        ViaChannel.KAKAOTALK -> R.string.kakaotalk
        // SUNSHINE_CONVERSATIONS_X_CORP_DM and X_CORP_DM share one string, so both distinct
        // channels show the same description.
        ViaChannel.SUNSHINE_CONVERSATIONS_X_CORP_DM -> R.string.ticket_via_source_twitter_direct_message
        ViaChannel.X_CORP_DM -> R.string.ticket_via_source_twitter_direct_message
        ViaChannel.GOOGLE_RCS -> R.string.google_rcs
        ViaChannel.MESSAGE_BIRD_SMS -> R.string.message_bird_sms
        ViaChannel.SUNSHINE_CONVERSATIONS_API -> R.string.sunshine_conversations_api
        ViaChannel.INSTAGRAM_DM -> R.string.instagram_direct_message
        ViaChannel.SUNSHINE_CONVERSATIONS_FACEBOOK_MESSENGER -> R.string.facebook_messenger
        ViaChannel.APPLE_BUSINESS_CHAT -> R.string.apple_business_chat
        ViaChannel.BUSINESS_MESSAGING_SLACK_CONNECT -> R.string.business_messaging_slack_connect
        ViaChannel.GOOGLE_BUSINESS_MESSAGES -> R.string.google_business_messages
        // TICKET_LINKED reuses a linked-problem-ticket string, so editing that text also changes
        // this description.
        ViaChannel.TICKET_LINKED -> R.string.ticket_link_to_linked_problem_ticket
        ViaChannel.GROUP_CHANGE -> R.string.group_change
        ViaChannel.GROUP_DELETION -> R.string.group_deletion
        ViaChannel.USER_CHANGE -> R.string.user_change
        ViaChannel.USER_DELETION -> R.string.user_deletion
        ViaChannel.WEB -> R.string.ticket_via_channel_web_form
        ViaChannel.WEB_FORM -> R.string.web_form
        ViaChannel.RESOURCE_PUSH -> R.string.resource_push
        ViaChannel.IPHONE -> R.string.iphone
        ViaChannel.GET_SATISFACTION -> R.string.get_satisfaction
        ViaChannel.DROPBOX -> R.string.ticket_via_channel_feedback_tab
        // TICKET_MERGE reuses the quick-merge title string, so editing that title also changes
        // this description.
        ViaChannel.TICKET_MERGE -> R.string.quick_merge_ticket_merge_title
        ViaChannel.BATCH -> R.string.batch
        ViaChannel.TICKET_SUSPENDED -> R.string.ticket_suspended
        ViaChannel.SOLUTION_SUGGEST -> R.string.solution_suggest
        ViaChannel.X_CORP_FAVOURITE -> R.string.ticket_via_source_twitter_favorite
        ViaChannel.TOPIC -> R.string.topic
        ViaChannel.USER_MERGE -> R.string.user_merge
        ViaChannel.CLOSED_TICKET -> R.string.closed_ticket
        ViaChannel.LOG_ME_IN -> R.string.logmein
        ViaChannel.TICKET_SHARING -> R.string.ticket_sharing
        ViaChannel.MACRO_REFERENCE -> R.string.macro_reference
        ViaChannel.VOICE -> R.string.voice
        ViaChannel.VOICE_MAIL -> R.string.voice_mail
        ViaChannel.PHONE_INBOUND -> R.string.phone_inbound
        ViaChannel.PHONE_OUTBOUND -> R.string.phone_outbound
        ViaChannel.BLOG -> R.string.blog
        ViaChannel.TEXT_MESSAGE -> R.string.text_message
        ViaChannel.HELP_CENTER -> R.string.help_center
        ViaChannel.SAMPLE_TICKET -> R.string.sample_ticket
        ViaChannel.TEXT -> R.string.via_text
        ViaChannel.SIDE_CONVERSATIONS -> R.string.side_conversation
        ViaChannel.CHAT_OFFLINE_MESSAGE -> R.string.chat_offline_message
        ViaChannel.CHAT_TRANSCRIPT -> R.string.chat_transcript
        // SMS uses a reply-type string while TWILIO_SMS has its own; the two still share the SMS
        // icon below.
        ViaChannel.SMS -> R.string.reply_type_channel_sms
    }

/**
 * Unlike descriptionResourceId, this never returns null: UNKNOWN and every channel without a
 * dedicated icon map to GENERIC.
 */
internal fun ViaChannel.mapToChannelIcon(): ChannelIcon = when (this) {
    // This group lists each remaining constant explicitly because there is no else branch; a new
    // channel must be added here or to one of the families below.
    ViaChannel.ANY_CHANNEL,
    ViaChannel.API,
    ViaChannel.RULE,
    ViaChannel.CHAT,
    ViaChannel.SYSTEM,
    ViaChannel.MOBILE,
    ViaChannel.MOBILE_SDK,
    ViaChannel.WEB_WIDGET,
    ViaChannel.NATIVE_MESSAGING,
    ViaChannel.SUNCO,
    ViaChannel.VIBER,
    ViaChannel.MAILGUN,
    ViaChannel.TELEGRAM,
    ViaChannel.KAKAOTALK,
    ViaChannel.GOOGLE_RCS,
    ViaChannel.MESSAGE_BIRD_SMS,
    ViaChannel.SUNSHINE_CONVERSATIONS_API,
    ViaChannel.INSTAGRAM_DM,
    ViaChannel.APPLE_BUSINESS_CHAT,
    ViaChannel.BUSINESS_MESSAGING_SLACK_CONNECT,
    ViaChannel.GOOGLE_BUSINESS_MESSAGES,
    ViaChannel.TICKET_LINKED,
    ViaChannel.GROUP_CHANGE,
    ViaChannel.GROUP_DELETION,
    ViaChannel.USER_CHANGE,
    ViaChannel.USER_DELETION,
    ViaChannel.WEB,
    ViaChannel.WEB_FORM,
    ViaChannel.RESOURCE_PUSH,
    ViaChannel.IPHONE,
    ViaChannel.GET_SATISFACTION,
    ViaChannel.DROPBOX,
    ViaChannel.TICKET_MERGE,
    ViaChannel.BATCH,
    ViaChannel.TICKET_SUSPENDED,
    ViaChannel.SOLUTION_SUGGEST,
    ViaChannel.TOPIC,
    ViaChannel.USER_MERGE,
    ViaChannel.CLOSED_TICKET,
    ViaChannel.LOG_ME_IN,
    ViaChannel.TICKET_SHARING,
    ViaChannel.MACRO_REFERENCE,
    ViaChannel.BLOG,
    ViaChannel.TEXT_MESSAGE,
    ViaChannel.HELP_CENTER,
    ViaChannel.SAMPLE_TICKET,
    ViaChannel.TEXT,
    ViaChannel.SIDE_CONVERSATIONS,
    ViaChannel.CHAT_OFFLINE_MESSAGE,
    ViaChannel.CHAT_TRANSCRIPT,
    ViaChannel.UNKNOWN,
    -> ChannelIcon.GENERIC

    ViaChannel.EMAIL -> ChannelIcon.EMAIL

    // All X Corp variants share one icon, including the Sunshine Conversations DM; for example,
    // X_CORP_FAVOURITE gives ChannelIcon.X_CORP.
    ViaChannel.X_CORP,
    ViaChannel.SUNSHINE_CONVERSATIONS_X_CORP_DM,
    ViaChannel.X_CORP_DM,
    ViaChannel.X_CORP_FAVOURITE,
    -> ChannelIcon.X_CORP

    // Facebook and its Sunshine Conversations Messenger variant share the FACEBOOK icon.
    ViaChannel.FACEBOOK,
    ViaChannel.SUNSHINE_CONVERSATIONS_FACEBOOK_MESSENGER,
    -> ChannelIcon.FACEBOOK

    ViaChannel.LINE -> ChannelIcon.LINE
    ViaChannel.WECHAT -> ChannelIcon.WECHAT
    ViaChannel.WHATSAPP -> ChannelIcon.WHATSAPP

    // TWILIO_SMS and SMS share the SMS icon, while MESSAGE_BIRD_SMS is in the generic group above.
    ViaChannel.TWILIO_SMS,
    ViaChannel.SMS,
    -> ChannelIcon.SMS

    // VOICE, voice mail, and inbound and outbound phone calls all show the TALK icon.
    ViaChannel.VOICE,
    ViaChannel.VOICE_MAIL,
    ViaChannel.PHONE_INBOUND,
    ViaChannel.PHONE_OUTBOUND,
    -> ChannelIcon.TALK
}
