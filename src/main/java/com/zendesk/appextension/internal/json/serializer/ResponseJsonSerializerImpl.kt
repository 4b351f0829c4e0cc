/*
 * Implements ResponseJsonSerializer by handing each overload to an injected Moshi adapter. Error
 * and event responses go straight to their own adapters. A command response is first wrapped
 * together with its invocation id in a CommandResponseEnvelope, so the emitted JSON carries that
 * id alongside the response.
 */
package com.zendesk.appextension.internal.json.serializer

import com.squareup.moshi.JsonAdapter
import com.zendesk.appextension.internal.model.CommandResponse
import com.zendesk.appextension.internal.model.CommandResponseEnvelope
import com.zendesk.appextension.internal.model.ErrorResponse
import com.zendesk.appextension.internal.model.EventResponse
import javax.inject.Inject

internal class ResponseJsonSerializerImpl @Inject constructor(
    private val errorResponseJsonAdapter: JsonAdapter<ErrorResponse>,
    private val commandResponseEnvelopeJsonAdapter: JsonAdapter<CommandResponseEnvelope>,
    private val eventResponseJsonAdapter: JsonAdapter<EventResponse>,
) : ResponseJsonSerializer {

    override fun serialize(invocationId: String, response: CommandResponse): String {
        // Wrapping is needed because the injected adapter serializes envelopes, not bare
        // CommandResponse values.
        val commandResponseEnvelope = CommandResponseEnvelope(invocationId, response)
        return commandResponseEnvelopeJsonAdapter.toJson(commandResponseEnvelope)
    }

    override fun serialize(errorResponse: ErrorResponse): String {
        return errorResponseJsonAdapter.toJson(errorResponse)
    }

    override fun serialize(eventResponse: EventResponse): String {
        return eventResponseJsonAdapter.toJson(eventResponse)
    }
}
