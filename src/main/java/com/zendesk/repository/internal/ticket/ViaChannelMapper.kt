/*
 * Maps the channel a ticket arrived through from the supportclassic enum to the repository
 * ticket-model enum, in one direction only. map is the only entry point and delegates to a private
 * extension whose exhaustive when handles every source constant. Almost every branch keeps the
 * constant name. The exception is MAIL, which becomes EMAIL along with EMAIL, so the result cannot
 * tell the two apart and no inverse is offered here.
 */
package com.zendesk.repository.internal.ticket

import com.zendesk.repository.model.ticket.ViaChannel
import com.zendesk.supportclassic.model.ViaChannel as SupportClassicViaChannel

/**
 * A stateless object, so callers use ViaChannelMapper.map directly without creating an instance.
 */
internal object ViaChannelMapper {

    /**
     * Returns a non-null value for any input, because the when has a branch for every constant.
     */
    fun map(channel: SupportClassicViaChannel): ViaChannel = channel.toNetworkingModel()

    /**
     * This extension is private to the object, so outside callers reach it only through map. Its
     * target is the repository model ViaChannel, not a conversations type.
     */
    private fun SupportClassicViaChannel.toNetworkingModel(): ViaChannel {
        // The when is used as an expression with no else branch, so a channel added to the
        // supportclassic enum stops compilation until a branch is written here.
        return when (this) {
            SupportClassicViaChannel.ANY_CHANNEL -> ViaChannel.ANY_CHANNEL
            SupportClassicViaChannel.CHAT -> ViaChannel.CHAT
            SupportClassicViaChannel.API -> ViaChannel.API
            SupportClassicViaChannel.EMAIL -> ViaChannel.EMAIL
            // MAIL is folded into EMAIL, so a check such as result == ViaChannel.EMAIL is true for
            // either source value.
            SupportClassicViaChannel.MAIL -> ViaChannel.EMAIL
            SupportClassicViaChannel.FACEBOOK -> ViaChannel.FACEBOOK
            SupportClassicViaChannel.MOBILE -> ViaChannel.MOBILE
            SupportClassicViaChannel.MOBILE_SDK -> ViaChannel.MOBILE_SDK
            SupportClassicViaChannel.RULE -> ViaChannel.RULE
            // Only a source UNKNOWN produces ViaChannel.UNKNOWN, because no branch acts as a
            // catch-all.
            SupportClassicViaChannel.UNKNOWN -> ViaChannel.UNKNOWN
            // X_CORP, X_CORP_DM, X_CORP_FAVOURITE and SUNSHINE_CONVERSATIONS_X_CORP_DM each keep a
            // separate target and are not merged the way MAIL is.
            SupportClassicViaChannel.X_CORP -> ViaChannel.X_CORP
            SupportClassicViaChannel.WEB_WIDGET -> ViaChannel.WEB_WIDGET
            SupportClassicViaChannel.APPLE_BUSINESS_CHAT -> ViaChannel.APPLE_BUSINESS_CHAT
            SupportClassicViaChannel.BUSINESS_MESSAGING_SLACK_CONNECT -> ViaChannel.BUSINESS_MESSAGING_SLACK_CONNECT
            SupportClassicViaChannel.GOOGLE_BUSINESS_MESSAGES -> ViaChannel.GOOGLE_BUSINESS_MESSAGES
            SupportClassicViaChannel.GOOGLE_RCS -> ViaChannel.GOOGLE_RCS
            SupportClassicViaChannel.INSTAGRAM_DM -> ViaChannel.INSTAGRAM_DM
            SupportClassicViaChannel.KAKAOTALK -> ViaChannel.KAKAOTALK
            SupportClassicViaChannel.LINE -> ViaChannel.LINE
            SupportClassicViaChannel.MAILGUN -> ViaChannel.MAILGUN
            SupportClassicViaChannel.MESSAGE_BIRD_SMS -> ViaChannel.MESSAGE_BIRD_SMS
            SupportClassicViaChannel.NATIVE_MESSAGING -> ViaChannel.NATIVE_MESSAGING
            SupportClassicViaChannel.SUNCO -> ViaChannel.SUNCO
            SupportClassicViaChannel.SUNSHINE_CONVERSATIONS_API -> ViaChannel.SUNSHINE_CONVERSATIONS_API
            SupportClassicViaChannel.SUNSHINE_CONVERSATIONS_FACEBOOK_MESSENGER -> ViaChannel.SUNSHINE_CONVERSATIONS_FACEBOOK_MESSENGER
            SupportClassicViaChannel.SUNSHINE_CONVERSATIONS_X_CORP_DM -> ViaChannel.SUNSHINE_CONVERSATIONS_X_CORP_DM
            SupportClassicViaChannel.TELEGRAM -> ViaChannel.TELEGRAM
            SupportClassicViaChannel.TWILIO_SMS -> ViaChannel.TWILIO_SMS
            SupportClassicViaChannel.VIBER -> ViaChannel.VIBER
            SupportClassicViaChannel.WECHAT -> ViaChannel.WECHAT
            SupportClassicViaChannel.WHATSAPP -> ViaChannel.WHATSAPP
            // Values such as TICKET_LINKED, GROUP_CHANGE and USER_DELETION below are also passed
            // through one to one by name.
            SupportClassicViaChannel.TICKET_LINKED -> ViaChannel.TICKET_LINKED
            SupportClassicViaChannel.GROUP_CHANGE -> ViaChannel.GROUP_CHANGE
            SupportClassicViaChannel.GROUP_DELETION -> ViaChannel.GROUP_DELETION
            SupportClassicViaChannel.USER_CHANGE -> ViaChannel.USER_CHANGE
            SupportClassicViaChannel.USER_DELETION -> ViaChannel.USER_DELETION
            SupportClassicViaChannel.WEB -> ViaChannel.WEB
            SupportClassicViaChannel.WEB_FORM -> ViaChannel.WEB_FORM
            SupportClassicViaChannel.RESOURCE_PUSH -> ViaChannel.RESOURCE_PUSH
            SupportClassicViaChannel.IPHONE -> ViaChannel.IPHONE
            SupportClassicViaChannel.GET_SATISFACTION -> ViaChannel.GET_SATISFACTION
            SupportClassicViaChannel.DROPBOX -> ViaChannel.DROPBOX
            SupportClassicViaChannel.TICKET_MERGE -> ViaChannel.TICKET_MERGE
            SupportClassicViaChannel.BATCH -> ViaChannel.BATCH
            SupportClassicViaChannel.TICKET_SUSPENDED -> ViaChannel.TICKET_SUSPENDED
            SupportClassicViaChannel.SOLUTION_SUGGEST -> ViaChannel.SOLUTION_SUGGEST
            SupportClassicViaChannel.X_CORP_FAVOURITE -> ViaChannel.X_CORP_FAVOURITE
            SupportClassicViaChannel.TOPIC -> ViaChannel.TOPIC
            SupportClassicViaChannel.USER_MERGE -> ViaChannel.USER_MERGE
            SupportClassicViaChannel.X_CORP_DM -> ViaChannel.X_CORP_DM
            SupportClassicViaChannel.CLOSED_TICKET -> ViaChannel.CLOSED_TICKET
            SupportClassicViaChannel.LOG_ME_IN -> ViaChannel.LOG_ME_IN
            SupportClassicViaChannel.TICKET_SHARING -> ViaChannel.TICKET_SHARING
            SupportClassicViaChannel.MACRO_REFERENCE -> ViaChannel.MACRO_REFERENCE
            // VOICE, VOICE_MAIL, PHONE_INBOUND and PHONE_OUTBOUND stay distinct in the result.
            SupportClassicViaChannel.VOICE -> ViaChannel.VOICE
            SupportClassicViaChannel.VOICE_MAIL -> ViaChannel.VOICE_MAIL
            SupportClassicViaChannel.PHONE_INBOUND -> ViaChannel.PHONE_INBOUND
            SupportClassicViaChannel.PHONE_OUTBOUND -> ViaChannel.PHONE_OUTBOUND
            SupportClassicViaChannel.BLOG -> ViaChannel.BLOG
            SupportClassicViaChannel.TEXT_MESSAGE -> ViaChannel.TEXT_MESSAGE
            SupportClassicViaChannel.HELP_CENTER -> ViaChannel.HELP_CENTER
            SupportClassicViaChannel.SAMPLE_TICKET -> ViaChannel.SAMPLE_TICKET
            // TEXT, TEXT_MESSAGE and SMS are separate targets, as are TWILIO_SMS and
            // MESSAGE_BIRD_SMS above, so no SMS-like values are merged.
            SupportClassicViaChannel.TEXT -> ViaChannel.TEXT
            SupportClassicViaChannel.SIDE_CONVERSATIONS -> ViaChannel.SIDE_CONVERSATIONS
            SupportClassicViaChannel.CHAT_OFFLINE_MESSAGE -> ViaChannel.CHAT_OFFLINE_MESSAGE
            SupportClassicViaChannel.CHAT_TRANSCRIPT -> ViaChannel.CHAT_TRANSCRIPT
            SupportClassicViaChannel.SMS -> ViaChannel.SMS
        }
    }
}
