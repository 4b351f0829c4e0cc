package type

import com.apollographql.apollo3.api.EnumType

/**
 * Each rawValue must match the schema spelling exactly, because safeValueOf compares raw strings
 * case-sensitively. For example, "chat" does not match CHAT.
 */
enum class CHAT_CONVERSATION_SOURCE_TYPE(val rawValue: String) {
    ABC("ABC"),

    CHAT("CHAT"),

    GBM("GBM"),

    GOOGLERCS("GOOGLERCS"),

    INSTAGRAM("INSTAGRAM"),

    KAKAO("KAKAO"),

    LINE("LINE"),

    MAILGUN("MAILGUN"),

    MESSAGEBIRD("MESSAGEBIRD"),

    MESSENGER("MESSENGER"),

    SUNCO_ANDROID("SUNCO_ANDROID"),

    SUNCO_API("SUNCO_API"),

    SUNCO_IOS("SUNCO_IOS"),

    SUNCO_WEB("SUNCO_WEB"),

    TELEGRAM("TELEGRAM"),

    TWILIO("TWILIO"),

    TWITTER("TWITTER"),

    VIBER("VIBER"),

    WECHAT("WECHAT"),

    WHATSAPP("WHATSAPP"),

    /**
     * This enum value is not set in the schema. It is a placeholder for when a new value was
     added to the schema, but the version of the client you're using doesn't know about it yet.
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * An unmatched raw string maps to UNKNOWN__ instead of throwing. This covers a value newer
     * than these entries or one with different casing.
     */
    companion object {
        /**
         * All the enum values that are known when this version of the client was generated. This
         does not include [UNKNOWN__] or values that were added to the schema after this client was generated.
         */
        fun knownValues(): Array<CHAT_CONVERSATION_SOURCE_TYPE> = arrayOf(ABC, CHAT, GBM, GOOGLERCS,
                INSTAGRAM, KAKAO, LINE, MAILGUN, MESSAGEBIRD, MESSENGER, SUNCO_ANDROID, SUNCO_API,
                SUNCO_IOS, SUNCO_WEB, TELEGRAM, TWILIO, TWITTER, VIBER, WECHAT, WHATSAPP)

        /**
         * Return the enum value for the given raw string. If one isn't found, [UNKNOWN__] is returned.
         */
        fun safeValueOf(rawValue: String): CHAT_CONVERSATION_SOURCE_TYPE =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * These are the schema values handed to Apollo. They leave out UNKNOWN__ and must stay in
         * step with knownValues() and the entries above.
         */
        val type: EnumType = EnumType(
            name = "CHAT_CONVERSATION_SOURCE_TYPE",
            values = listOf("ABC", "CHAT", "GBM", "GOOGLERCS", "INSTAGRAM", "KAKAO", "LINE", "MAILGUN",
            "MESSAGEBIRD", "MESSENGER", "SUNCO_ANDROID", "SUNCO_API", "SUNCO_IOS", "SUNCO_WEB",
            "TELEGRAM", "TWILIO", "TWITTER", "VIBER", "WECHAT", "WHATSAPP")
        )
    }
}
