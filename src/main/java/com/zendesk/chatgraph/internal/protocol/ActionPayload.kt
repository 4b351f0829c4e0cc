/*
 * Holds an action's operationName, query and variables as required strings; variables is tagged
 * with the JsonString qualifier for JSON conversion.
 */
package com.zendesk.chatgraph.internal.protocol

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.chatgraph.internal.adapter.JsonString

@JsonClass(generateAdapter = true)
internal data class ActionPayload(
    @Json(name = "operationName") val operationName: String,
    @Json(name = "query") val query: String,
    @JsonString
    @Json(name = "variables") val variables: String
)
