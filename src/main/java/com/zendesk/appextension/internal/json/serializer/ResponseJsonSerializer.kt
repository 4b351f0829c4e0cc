/*
 * Contract for turning each kind of response into a JSON string; a command response also takes the
 * invocation id it answers.
 */
package com.zendesk.appextension.internal.json.serializer

import com.zendesk.appextension.internal.model.CommandResponse
import com.zendesk.appextension.internal.model.ErrorResponse
import com.zendesk.appextension.internal.model.EventResponse

interface ResponseJsonSerializer {
    fun serialize(invocationId: String, response: CommandResponse): String
    fun serialize(errorResponse: ErrorResponse): String
    fun serialize(eventResponse: EventResponse): String
}
