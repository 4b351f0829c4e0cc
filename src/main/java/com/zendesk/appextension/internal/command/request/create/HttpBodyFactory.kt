/*
 * Turns a request's data option into body text. Maps become JSON object text, lists become JSON
 * array text, strings pass through as they are, and null means the request has no body.
 */
package com.zendesk.appextension.internal.command.request.create

import com.zendesk.appextension.internal.json.adapter.MapOrListOrString

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

internal class HttpBodyFactory @Inject constructor() {

    fun createBody(mapOrListOrString: MapOrListOrString?): String? {
        return when (mapOrListOrString) {
            is MapOrListOrString.Map -> JSONObject(mapOrListOrString.map).toString()
            is MapOrListOrString.List -> JSONArray(mapOrListOrString.list).toString()
            is MapOrListOrString.String -> mapOrListOrString.string
            else -> null
        }
    }
}
