package type

import com.apollographql.apollo3.api.EnumType

/**
 * Each rawValue must equal its schema string. safeValueOf matches on it exactly, so any other
 * string, such as "ended", becomes UNKNOWN__.
 */
enum class CHAT_CONVERSATION_STATE(val rawValue: String) {
    ENDED("ENDED"),

    INCOMING("INCOMING"),

    ONGOING("ONGOING"),

    RESERVED("RESERVED"),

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
        fun knownValues(): Array<CHAT_CONVERSATION_STATE> = arrayOf(ENDED, INCOMING, ONGOING, RESERVED)

        /**
         * Return the enum value for the given raw string. If one isn't found, [UNKNOWN__] is returned.
         */
        fun safeValueOf(rawValue: String): CHAT_CONVERSATION_STATE = values().find { it.rawValue == rawValue }
                ?: UNKNOWN__

        /**
         * This matches knownValues() and excludes UNKNOWN__. Adding an entry means updating both
         * lists.
         */
        val type: EnumType = EnumType(
            name = "CHAT_CONVERSATION_STATE",
            values = listOf("ENDED", "INCOMING", "ONGOING", "RESERVED")
        )
    }
}
