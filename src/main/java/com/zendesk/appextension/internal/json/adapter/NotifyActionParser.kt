/*
 * Builds a Notify action from positional invoke args: the message first, then an optional kind and
 * an optional duration. Missing optional args fall back to DEFAULT_KIND and DEFAULT_DURATION. A
 * duration is either a number of milliseconds or a JSON object string, of which only the sticky
 * flag matters.
 */
package com.zendesk.appextension.internal.json.adapter

import com.zendesk.appextension.internal.model.Command
import org.json.JSONException
import org.json.JSONObject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class NotifyActionParser() {
    fun parseNotifyAction(args: List<Any>): Command.Invoke.Action.Notify {
        // Empty args throw NullMessage. Any first value is stringified, so 42 becomes "42".
        val message = args.firstOrNull()?.toString()
            ?: throw CommandAdapterException.NullMessage

        // A missing kind gives DEFAULT_KIND, but an unrecognised name throws.
        val kind = args.getOrNull(1)?.toString()?.toKind() ?: DEFAULT_KIND

        val duration = args.getOrNull(2)?.let { raw ->
            raw.parseDuration()
        } ?: DEFAULT_DURATION

        return Command.Invoke.Action.Notify(
            message = message,
            kind = kind,
            duration = duration,
        )
    }

    /**
     * Numbers are truncated to Int milliseconds, so 2500.7 gives 2500 ms. Any type other than a
     * number or string throws.
     */
    private fun Any.parseDuration(): Duration {
        return when (this) {
            is Number -> this.toInt().toDuration(DurationUnit.MILLISECONDS)
            is String -> this.toMap().durationFromMap()
            else -> throw CommandAdapterException.DurationParsingException
        }
    }

    private fun String.toMap(): Map<String, Any?> {
        return try {
            // Malformed or non-object text is reported as DurationParsingException.
            JSONObject(this).toMap()
        } catch (ex: JSONException) {
            throw CommandAdapterException.DurationParsingException
        }
    }

    private fun Map<String, Any?>.durationFromMap(): Duration {
        // Only a boolean true gives INFINITE. The string "true", false or a missing key all give
        // DEFAULT_DURATION, so {"sticky":false} gives 4 seconds.
        return if (this["sticky"] == true) {
            Duration.INFINITE
        } else {
            null
        } ?: DEFAULT_DURATION
    }
}
