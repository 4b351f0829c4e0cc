/*
 * A command response that wraps an optional org.json object as its value.
 */
package com.zendesk.appextension.internal.model

import org.json.JSONObject

internal data class RequestResponse(
        val value: JSONObject?) : CommandResponse
