/*
 * Lists the ticket channels this code recognizes, each paired with the string the API uses for it,
 * and turns such a string back into an entry. from scans every entry for an exact match and falls
 * back to UNKNOWN, so an unrecognized or misspelled API value still yields an entry instead of
 * failing.
 */
package com.zendesk.supportclassic.model

/**
 * apiString is null only for UNKNOWN; because from takes a non-null code, no input string ever
 * matches UNKNOWN directly.
 */
enum class ViaChannel(internal val apiString: String?) {

    ANY_CHANNEL("any_channel"),

    MAIL("mail"),
    EMAIL("email"),
    API("api"),
    RULE("rule"),
    X_CORP("twitter"),
    CHAT("chat"),
    FACEBOOK("facebook"),
    MOBILE("mobile"),
    MOBILE_SDK("mobile_sdk"),
    WEB_WIDGET("web_widget"),
    LINE("line"),
    NATIVE_MESSAGING("native_messaging"),
    WECHAT("wechat"),
    WHATSAPP("whatsapp"),
    SUNCO("sunco"),
    VIBER("viber"),
    TWILIO_SMS("twilio_sms"),
    MAILGUN("mailgun"),
    TELEGRAM("telegram"),
    KAKAOTALK("kakaotalk"),
    SUNSHINE_CONVERSATIONS_X_CORP_DM("sunshine_conversations_twitter_dm"),
    GOOGLE_RCS("google_rcs"),
    MESSAGE_BIRD_SMS("messagebird_sms"),
    SUNSHINE_CONVERSATIONS_API("sunshine_conversations_api"),
    INSTAGRAM_DM("instagram_dm"),
    SUNSHINE_CONVERSATIONS_FACEBOOK_MESSENGER("sunshine_conversations_facebook_messenger"),
    APPLE_BUSINESS_CHAT("apple_business_chat"),
    BUSINESS_MESSAGING_SLACK_CONNECT("business_messaging_slack_connect"),
    GOOGLE_BUSINESS_MESSAGES("google_business_messages"),

    /**
     * These values mostly use hyphens rather than underscores. Matching is exact and
     * case-sensitive, so web-form and web_form are different codes.
     */
    TICKET_LINKED("ticket-linked"),
    GROUP_CHANGE("group-change"),
    GROUP_DELETION("group-deletion"),
    USER_CHANGE("user-change"),
    USER_DELETION("user-deletion"),
    WEB("web"),
    WEB_FORM("web-form"),
    RESOURCE_PUSH("resource-push"),
    IPHONE("iphone"),
    GET_SATISFACTION("getsatisfaction"),
    DROPBOX("dropbox"),
    TICKET_MERGE("ticket-merge"),
    BATCH("batch"),
    TICKET_SUSPENDED("ticket-suspended"),
    SOLUTION_SUGGEST("solution-suggest"),
    X_CORP_FAVOURITE("twitter-favorite"),
    TOPIC("topic"),
    USER_MERGE("user-merge"),
    X_CORP_DM("twitter-dm"),
    CLOSED_TICKET("closed-ticket"),
    LOG_ME_IN("logmein"),
    TICKET_SHARING("ticket-sharing"),
    MACRO_REFERENCE("macro-reference"),
    VOICE("voice"),
    VOICE_MAIL("voice-mail"),
    PHONE_INBOUND("phone-inbound"),
    PHONE_OUTBOUND("phone-outbound"),
    BLOG("blog"),
    TEXT_MESSAGE("text-message"),
    HELP_CENTER("help_center"),
    SAMPLE_TICKET("sample_ticket"),
    TEXT("text"),
    SIDE_CONVERSATIONS("side_conversation"),
    CHAT_OFFLINE_MESSAGE("chat_offline_message"),
    CHAT_TRANSCRIPT("chat_transcript"),
    SMS("sms"),

    /**
     * Catch all channel when we cannot determine which channel a ticket is originating from
     */
    UNKNOWN(null);

    companion object {
        fun from(code: String): ViaChannel {
            // values() builds a new array on each call and find walks it in declaration order, so
            // the first entry with an equal apiString wins; no two entries here share one.
            // Example: "twitter" gives X_CORP, while "Twitter" gives UNKNOWN.
            return values().find { it.apiString == code } ?: UNKNOWN
        }
    }
}
