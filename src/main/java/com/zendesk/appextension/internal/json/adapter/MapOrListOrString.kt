/*
 * One decoded JSON value that is an object, an array or a string, each holding plain Kotlin data.
 * The nested names shadow kotlin types, so fields use fully qualified types.
 */
package com.zendesk.appextension.internal.json.adapter

internal sealed interface MapOrListOrString {
    data class List(val list: kotlin.collections.List<Any?>) : MapOrListOrString
    data class Map(val map: kotlin.collections.Map<kotlin.String, Any?>) : MapOrListOrString
    data class String(val string: kotlin.String) : MapOrListOrString
}
