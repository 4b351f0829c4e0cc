/*
 * Same as MapOrListOrString, but limited to a JSON object or a string.
 */
package com.zendesk.appextension.internal.json.adapter

internal sealed interface MapOrString {
    data class Map(val map: kotlin.collections.Map<kotlin.String, Any?>) : MapOrString
    data class String(val string: kotlin.String) : MapOrString
}
