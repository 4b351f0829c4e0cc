/*
 * Lists the channel values a Via can hold. Via pairs one of these with a ViaSource, and
 * getViaSourceRel reads only that source's rel string, so the channel and the rel are never
 * checked against each other.
 */
package com.zendesk.repository.model.ticket

/**
 * Medium through which the ticket was created
 */
enum class ViaChannel {
    ANY_CHANNEL,
    EMAIL,
    API,
    RULE,
    /**
     * getViaSourceRel maps the rels "direct_message", "mention" and "favorite" to X_CORP_* values,
     * and "post" and "message" to FB_* values.
     */
    X_CORP,
    CHAT,
    FACEBOOK,
    SYSTEM,
    MOBILE,
    MOBILE_SDK,
    WEB_WIDGET,
    LINE,
    NATIVE_MESSAGING,
    WECHAT,
    WHATSAPP,
    SUNCO,
    VIBER,
    TWILIO_SMS,
    MAILGUN,
    TELEGRAM,
    KAKAOTALK,
    SUNSHINE_CONVERSATIONS_X_CORP_DM,
    GOOGLE_RCS,
    MESSAGE_BIRD_SMS,
    SUNSHINE_CONVERSATIONS_API,
    INSTAGRAM_DM,
    SUNSHINE_CONVERSATIONS_FACEBOOK_MESSENGER,
    APPLE_BUSINESS_CHAT,
    BUSINESS_MESSAGING_SLACK_CONNECT,
    GOOGLE_BUSINESS_MESSAGES,
    TICKET_LINKED,
    GROUP_CHANGE,
    GROUP_DELETION,
    USER_CHANGE,
    USER_DELETION,
    WEB,
    WEB_FORM,
    RESOURCE_PUSH,
    IPHONE,
    GET_SATISFACTION,
    DROPBOX,
    TICKET_MERGE,
    BATCH,
    TICKET_SUSPENDED,
    SOLUTION_SUGGEST,
    X_CORP_FAVOURITE,
    TOPIC,
    USER_MERGE,
    X_CORP_DM,
    CLOSED_TICKET,
    LOG_ME_IN,
    TICKET_SHARING,
    MACRO_REFERENCE,
    VOICE,
    VOICE_MAIL,
    PHONE_INBOUND,
    PHONE_OUTBOUND,
    BLOG,
    TEXT_MESSAGE,
    HELP_CENTER,
    SAMPLE_TICKET,
    TEXT,
    SIDE_CONVERSATIONS,
    CHAT_OFFLINE_MESSAGE,
    CHAT_TRANSCRIPT,
    SMS,
    /**
     * UNKNOWN is declared last, so it has the highest ordinal, and adding or reordering constants
     * changes the ordinal values.
     */
    UNKNOWN
}
