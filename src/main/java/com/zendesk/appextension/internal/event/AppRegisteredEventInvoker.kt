/*
 * Builds the app.registered event response by gathering the current context and the metadata from
 * their command invokers, in that order, and packing both into the response data. Each command
 * result is cast straight to Result.Success and then to its response type, so the method relies on
 * both commands succeeding; any other outcome ends the call with a ClassCastException.
 */
package com.zendesk.appextension.internal.event

import com.zendesk.appextension.internal.command.RequestMetadataCommandInvokerImpl
import com.zendesk.appextension.internal.command.context.RequestContextCommandInvokerImpl
import com.zendesk.appextension.internal.event.model.EventInvoker
import com.zendesk.appextension.internal.model.AppRegisteredEventResponse
import com.zendesk.appextension.internal.model.Command
import com.zendesk.appextension.internal.model.ContextResponse
import com.zendesk.appextension.internal.model.MetadataResponse
import com.zendesk.base.result.Result

import jakarta.inject.Inject

internal class AppRegisteredEventInvoker @Inject constructor(
    private val contextCommandInvoker: RequestContextCommandInvokerImpl,
    private val metadataCommandInvoker: RequestMetadataCommandInvokerImpl,
) : EventInvoker {
    override suspend fun invoke(): AppRegisteredEventResponse {
        // The context is fetched and awaited before the metadata request starts, so the two
        // commands run one after the other, not in parallel.
        val context = (contextCommandInvoker.invoke(Command.Context()) as Result.Success).data as ContextResponse
        val metadata = (metadataCommandInvoker.invoke(Command.Metadata()) as Result.Success).data as MetadataResponse
        return AppRegisteredEventResponse(
            "app.registered",
            AppRegisteredEventResponse.Data(
                context,
                metadata
            )
        )
    }
}
