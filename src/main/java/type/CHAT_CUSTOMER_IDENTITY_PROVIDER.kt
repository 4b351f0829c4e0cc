package type

import com.apollographql.apollo3.api.EnumType

/**
 * Each rawValue is the exact schema string. LINE, TELEGRAM, WECHAT and WHATSAPP also appear in
 * other enums here but are separate types.
 */
enum class CHAT_CUSTOMER_IDENTITY_PROVIDER(val rawValue: String) {
    CUSTOMER("CUSTOMER"),

    FACEBOOK("FACEBOOK"),

    LINE("LINE"),

    SUNCO("SUNCO"),

    TELEGRAM("TELEGRAM"),

    WECHAT("WECHAT"),

    WHATSAPP("WHATSAPP"),

    /**
     * This enum value is not set in the schema. It is a placeholder for when a new value was
     added to the schema, but the version of the client you're using doesn't know about it yet.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * All the enum values that are known when this version of the client was generated. This
         does not include [UNKNOWN__] or values that were added to the schema after this client was generated.
         */
        fun knownValues(): Array<CHAT_CUSTOMER_IDENTITY_PROVIDER> = arrayOf(CUSTOMER, FACEBOOK, LINE,
                SUNCO, TELEGRAM, WECHAT, WHATSAPP)

        /**
         * Return the enum value for the given raw string. If one isn't found, [UNKNOWN__] is returned.
         */
        fun safeValueOf(rawValue: String): CHAT_CUSTOMER_IDENTITY_PROVIDER = values().find { it.rawValue ==
                rawValue } ?: UNKNOWN__

        /**
         * Keep this in step with knownValues(). UNKNOWN__ is client-only, so it never appears in
         * this list.
         */
        val type: EnumType = EnumType(
            name = "CHAT_CUSTOMER_IDENTITY_PROVIDER",
            values = listOf("CUSTOMER", "FACEBOOK", "LINE", "SUNCO", "TELEGRAM", "WECHAT", "WHATSAPP")
        )
    }
}
