package type

import com.apollographql.apollo3.api.EnumType

/**
 * Entry names differ from CHAT_CONVERSATION_SOURCE_TYPE for similar sources, for example
 * INSTAGRAM_DM here versus INSTAGRAM there. A raw value from one enum therefore may not parse in
 * the other.
 */
enum class CHAT_MESSAGE_SOURCE_TYPE(val rawValue: String) {
    APPLE_BUSINESS_CHAT("APPLE_BUSINESS_CHAT"),

    GOOGLE_BUSINESS_MESSAGES("GOOGLE_BUSINESS_MESSAGES"),

    GOOGLE_RCS("GOOGLE_RCS"),

    INSTAGRAM_DM("INSTAGRAM_DM"),

    KAKAOTALK("KAKAOTALK"),

    LINE("LINE"),

    MAILGUN("MAILGUN"),

    MESSAGEBIRD_SMS("MESSAGEBIRD_SMS"),

    NATIVE_MESSAGING("NATIVE_MESSAGING"),

    SUNSHINE_CONVERSATIONS_API("SUNSHINE_CONVERSATIONS_API"),

    SUNSHINE_CONVERSATIONS_FACEBOOK_MESSENGER("SUNSHINE_CONVERSATIONS_FACEBOOK_MESSENGER"),

    SUNSHINE_CONVERSATIONS_TWITTER_DM("SUNSHINE_CONVERSATIONS_TWITTER_DM"),

    TELEGRAM("TELEGRAM"),

    TWILIO_SMS("TWILIO_SMS"),

    VIBER("VIBER"),

    WECHAT("WECHAT"),

    WHATSAPP("WHATSAPP"),

    /**
     * This enum value is not set in the schema. It is a placeholder for when a new value was
     added to the schema, but the version of the client you're using doesn't know about it yet.
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * The known values cover every entry except UNKNOWN__. safeValueOf returns UNKNOWN__ for any
     * raw string not among them.
     */
    companion object {
        /**
         * All the enum values that are known when this version of the client was generated. This
         does not include [UNKNOWN__] or values that were added to the schema after this client was generated.
         */
        fun knownValues(): Array<CHAT_MESSAGE_SOURCE_TYPE> = arrayOf(APPLE_BUSINESS_CHAT,
                GOOGLE_BUSINESS_MESSAGES, GOOGLE_RCS, INSTAGRAM_DM, KAKAOTALK, LINE, MAILGUN,
                MESSAGEBIRD_SMS, NATIVE_MESSAGING, SUNSHINE_CONVERSATIONS_API,
                SUNSHINE_CONVERSATIONS_FACEBOOK_MESSENGER, SUNSHINE_CONVERSATIONS_TWITTER_DM,
                TELEGRAM, TWILIO_SMS, VIBER, WECHAT, WHATSAPP)

        /**
         * Return the enum value for the given raw string. If one isn't found, [UNKNOWN__] is returned.
         */
        fun safeValueOf(rawValue: String): CHAT_MESSAGE_SOURCE_TYPE = values().find { it.rawValue ==
                rawValue } ?: UNKNOWN__

        /**
         * This must list the same strings as knownValues(), spelled exactly as each rawValue.
         */
        val type: EnumType = EnumType(
            name = "CHAT_MESSAGE_SOURCE_TYPE",
            values = listOf("APPLE_BUSINESS_CHAT", "GOOGLE_BUSINESS_MESSAGES", "GOOGLE_RCS",
            "INSTAGRAM_DM", "KAKAOTALK", "LINE", "MAILGUN", "MESSAGEBIRD_SMS", "NATIVE_MESSAGING",
            "SUNSHINE_CONVERSATIONS_API", "SUNSHINE_CONVERSATIONS_FACEBOOK_MESSENGER",
            "SUNSHINE_CONVERSATIONS_TWITTER_DM", "TELEGRAM", "TWILIO_SMS", "VIBER", "WECHAT",
            "WHATSAPP")
        )
    }
}
