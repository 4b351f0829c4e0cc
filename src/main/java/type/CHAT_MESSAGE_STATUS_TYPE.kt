package type

import com.apollographql.apollo3.api.EnumType

enum class CHAT_MESSAGE_STATUS_TYPE(val rawValue: String) {
    DELIVERY_FAILURE("DELIVERY_FAILURE"),

    DELIVERY_SUCCESS("DELIVERY_SUCCESS"),

    READ("READ"),

    SEND_FAILURE("SEND_FAILURE"),

    SEND_SUCCESS("SEND_SUCCESS"),

    /**
     * UNKNOWN is a real schema value and is distinct from the UNKNOWN__ fallback.
     * safeValueOf("UNKNOWN") returns UNKNOWN, and only unmatched strings become UNKNOWN__.
     */
    UNKNOWN("UNKNOWN"),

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
        fun knownValues(): Array<CHAT_MESSAGE_STATUS_TYPE> = arrayOf(DELIVERY_FAILURE, DELIVERY_SUCCESS,
                READ, SEND_FAILURE, SEND_SUCCESS, UNKNOWN)

        /**
         * Return the enum value for the given raw string. If one isn't found, [UNKNOWN__] is returned.
         */
        fun safeValueOf(rawValue: String): CHAT_MESSAGE_STATUS_TYPE = values().find { it.rawValue ==
                rawValue } ?: UNKNOWN__

        /**
         * UNKNOWN belongs here because the schema defines it. UNKNOWN__ stays out.
         */
        val type: EnumType = EnumType(
            name = "CHAT_MESSAGE_STATUS_TYPE",
            values = listOf("DELIVERY_FAILURE", "DELIVERY_SUCCESS", "READ", "SEND_FAILURE", "SEND_SUCCESS",
            "UNKNOWN")
        )
    }
}
