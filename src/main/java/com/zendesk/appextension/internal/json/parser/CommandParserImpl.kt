/*
 * Turns a posted message into a CommandInvocation. The message's command type selects a payload
 * adapter from the injected map, that adapter is wrapped in PayloadEnvelopeAdapter to unwrap the
 * payload field, and the parsed command is paired with the message's invocation id. Failures come
 * back as CommandParsingError values instead of exceptions, and I/O or JSON data errors are also
 * recorded with the command type and raw payload.
 */
package com.zendesk.appextension.internal.json.parser

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.zendesk.appextension.internal.command.model.CommandInvocation
import com.zendesk.appextension.internal.command.model.InvocationId
import com.zendesk.appextension.internal.json.adapter.CommandAdapterException
import com.zendesk.appextension.internal.json.adapter.PayloadEnvelopeAdapter
import com.zendesk.appextension.internal.model.Command
import com.zendesk.appextension.internal.model.error.CommandParsingError
import com.zendesk.appextension.internal.webview.PostMessageData
import com.zendesk.base.CrashlyticsLogger
import com.zendesk.base.result.Result
import java.io.IOException
import javax.inject.Inject

internal class CommandParserImpl @Inject constructor(
   private val adapters: Map<String, @JvmSuppressWildcards JsonAdapter<out Command>>,
   private val crashlyticsLogger: CrashlyticsLogger
) : CommandParser {

   /**
    * The invocation's id comes straight from the message.
    */
   override fun parseCommandInvocation(data: PostMessageData): Result<CommandInvocation, CommandParsingError> =
      when (val result = parseCommand(data)) {
         is Result.Success -> Result.Success(
            CommandInvocation(
               id = InvocationId(data.invocationId),
               command = result.data,
            )
         )
         is Result.Error -> result
      }

   private fun parseCommand(data: PostMessageData): Result<Command, CommandParsingError> = try {
      val adapter = createAdapter(data)
      // An unknown command type yields UnrecognisedCommand before any JSON is read.
      if (adapter == null) {
         Result.Error(CommandParsingError.UnrecognisedCommand(data.commandType))
      } else {
         val command = adapter.fromJson(data.commandPayload)

         if (command != null) Result.Success(command)
         else Result.Error(CommandParsingError.NoData)
      }
   } catch (error: IOException) {
      // The recorded exception is newly built from the type and payload, so the caught error's own
      // message and stack trace are not what gets logged.
      crashlyticsLogger.recordException(
         IOException("Cannot parse command: ${data.commandType}, " +
            "payload: ${data.commandPayload}")
      )
      Result.Error(toParsingError(error))
   } catch (error: JsonDataException) {
      crashlyticsLogger.recordException(
         JsonDataException("Cannot parse command: ${data.commandType}, " +
            "payload: ${data.commandPayload}")
      )
      Result.Error(CommandParsingError.MalformedRequest)
   }

   /**
    * CommandAdapterException, an IOException subtype, supplies its own parsing error; every other
    * IOException becomes MalformedRequest.
    */
   private fun toParsingError(exception: IOException): CommandParsingError = when (exception) {
      is CommandAdapterException -> exception.toCommandParsingError()
      else -> CommandParsingError.MalformedRequest
   }

   private fun createAdapter(data: PostMessageData) = adapters.get(data.commandType)?.let { PayloadEnvelopeAdapter(it) }
}
