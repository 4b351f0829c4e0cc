package com.zendesk.jsonadapters

/**
 * Holds either a boolean or a string value.
 */
internal sealed interface BooleanOrString {
    /**
     * These nested names shadow the built-in types, hence the kotlin-qualified field types.
     */
    data class Boolean(val boolean: kotlin.Boolean) : BooleanOrString
    data class String(val string: kotlin.String) : BooleanOrString
}
