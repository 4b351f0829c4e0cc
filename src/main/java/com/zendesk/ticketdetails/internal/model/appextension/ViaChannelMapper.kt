/*
 * Translates each repository ViaChannel constant into the lowercase string identifier used by the
 * app-extension ticket model, or null when the channel is UNKNOWN. The single map function is a
 * stateless lookup, and ViaMapper calls it to fill the channel of a Ticket.Via.
 */
package com.zendesk.ticketdetails.internal.model.appextension

import com.zendesk.repository.model.ticket.ViaChannel

internal object ViaChannelMapper {
    /**
     * Each enum branch counts toward cyclomatic complexity, and this annotation silences that
     * warning for what is only a flat lookup table.
     */
    @Suppress("CyclomaticComplexMethod")
    fun map(viaChannel: ViaChannel): String? {
        // The when is an expression over an enum with no else branch, so it must list every
        // ViaChannel constant; adding a constant to ViaChannel stops compilation here until a
        // branch for it is added.
        return when (viaChannel) {
            ViaChannel.WEB_FORM -> "web_form"
            // Strings do not always echo the constant name: EMAIL yields "mail", TICKET_LINKED
            // yields "linked_problem" and TICKET_MERGE yields "merge", so a change on either side
            // must keep each pairing exact.
            ViaChannel.EMAIL -> "mail"
            ViaChannel.RULE -> "rule"
            ViaChannel.TICKET_LINKED -> "linked_problem"
            ViaChannel.GROUP_DELETION -> "group_deletion"
            ViaChannel.USER_CHANGE -> "user_change"
            ViaChannel.USER_DELETION -> "user_deletion"
            ViaChannel.GROUP_CHANGE -> "group_change"
            ViaChannel.RESOURCE_PUSH -> "resource_push"
            ViaChannel.IPHONE -> "iphone"
            ViaChannel.GET_SATISFACTION -> "get_satisfaction"
            ViaChannel.DROPBOX -> "dropbox"
            ViaChannel.TICKET_MERGE -> "merge"
            ViaChannel.BATCH -> "batch"
            ViaChannel.TICKET_SUSPENDED -> "recovered_from_suspended_tickets"
            ViaChannel.SOLUTION_SUGGEST -> "automatic_solution_suggestions"
            // The X_CORP constants map to strings spelled with twitter; for example X_CORP_DM
            // gives "twitter_dm" and SUNSHINE_CONVERSATIONS_X_CORP_DM gives
            // "sunshine_conversations_twitter_dm".
            ViaChannel.X_CORP_FAVOURITE -> "twitter_favorite"
            ViaChannel.TOPIC -> "topic"
            ViaChannel.USER_MERGE -> "user_merge"
            ViaChannel.X_CORP_DM -> "twitter_dm"
            ViaChannel.CLOSED_TICKET -> "closed_ticket"
            ViaChannel.LOG_ME_IN -> "logmein_rescue"
            ViaChannel.CHAT -> "chat"
            ViaChannel.X_CORP -> "twitter"
            ViaChannel.TICKET_SHARING -> "ticket_sharing"
            ViaChannel.MACRO_REFERENCE -> "macro_reference"
            ViaChannel.VOICE_MAIL -> "voicemail"
            ViaChannel.PHONE_INBOUND -> "phone_call_inbound"
            ViaChannel.PHONE_OUTBOUND -> "phone_call_outbound"
            ViaChannel.BLOG -> "blog"
            ViaChannel.TEXT_MESSAGE -> "text_message"
            ViaChannel.FACEBOOK -> "facebook_post"
            ViaChannel.WEB_WIDGET -> "web_widget"
            ViaChannel.MOBILE_SDK -> "mobile_sdk"
            ViaChannel.HELP_CENTER -> "help_center"
            ViaChannel.SAMPLE_TICKET -> "sample_ticket"
            ViaChannel.ANY_CHANNEL -> "any_channel"
            ViaChannel.MOBILE -> "mobile"
            ViaChannel.SMS -> "sms"
            ViaChannel.SIDE_CONVERSATIONS -> "side_conversation"
            ViaChannel.LINE -> "line"
            ViaChannel.WECHAT -> "wechat"
            ViaChannel.WHATSAPP -> "whatsapp"
            ViaChannel.NATIVE_MESSAGING -> "native_messaging"
            ViaChannel.MAILGUN -> "mailgun"
            ViaChannel.MESSAGE_BIRD_SMS -> "messagebird_sms"
            ViaChannel.SUNSHINE_CONVERSATIONS_FACEBOOK_MESSENGER -> "sunshine_conversations_facebook_messenger"
            ViaChannel.TELEGRAM -> "telegram"
            ViaChannel.TWILIO_SMS -> "twilio_sms"
            ViaChannel.VIBER -> "viber"
            ViaChannel.GOOGLE_RCS -> "google_rcs"
            ViaChannel.APPLE_BUSINESS_CHAT -> "apple_business_chat"
            ViaChannel.GOOGLE_BUSINESS_MESSAGES -> "google_business_messages"
            ViaChannel.KAKAOTALK -> "kakaotalk"
            ViaChannel.INSTAGRAM_DM -> "instagram_dm"
            ViaChannel.SUNSHINE_CONVERSATIONS_API -> "sunshine_conversations_api"
            ViaChannel.SUNSHINE_CONVERSATIONS_X_CORP_DM -> "sunshine_conversations_twitter_dm"
            ViaChannel.CHAT_OFFLINE_MESSAGE -> "chat_offline_message"
            ViaChannel.CHAT_TRANSCRIPT -> "chat_transcript"
            ViaChannel.BUSINESS_MESSAGING_SLACK_CONNECT -> "business_messaging_slack_connect"
            ViaChannel.API -> "api"
            ViaChannel.SUNCO -> "sunco"
            ViaChannel.VOICE -> "voice"
            ViaChannel.TEXT -> "text"
            ViaChannel.WEB -> "web"
            ViaChannel.SYSTEM -> "system"
            // UNKNOWN is the one constant with no string; it becomes null, so callers such as
            // ViaMapper pass a null channel on.
            ViaChannel.UNKNOWN -> null
        }
    }
}
