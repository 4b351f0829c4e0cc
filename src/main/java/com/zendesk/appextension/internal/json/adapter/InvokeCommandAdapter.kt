/*
 * Turns a decoded RawInvoke into a Command.Invoke, handling only the "notify" event, whose args go
 * to NotifyActionParser. Also holds the notification defaults and the string-to-kind mapping that
 * the parser uses.
 */
package com.zendesk.appextension.internal.json.adapter

import com.squareup.moshi.JsonAdapter
import com.zendesk.appextension.internal.json.parser.mapParser
import com.zendesk.appextension.internal.model.Command
import com.zendesk.appextension.internal.model.RawInvoke
import com.zendesk.appextension.notify.AppExtensionNotification
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Event names are matched case-sensitively, so any name other than exactly "notify" throws
 * UnsupportedInvokeEvent.
 */
internal fun Adapters.invokeCommandAdapter(
    rawInvokeJsonAdapter: JsonAdapter<RawInvoke>,
): JsonAdapter<Command.Invoke> =
    rawInvokeJsonAdapter.mapParser { invoke ->
        when (invoke.event) {
            "notify" -> {
                // NotifyActionParser holds no state, so creating a new one for each invoke is
                // harmless.
                val action = NotifyActionParser().parseNotifyAction(args = invoke.args)
                Command.Invoke(action = action)
            }

            else -> throw CommandAdapterException.UnsupportedInvokeEvent(invoke.event)
        }
    }

internal val DEFAULT_KIND = AppExtensionNotification.Kind.NOTICE
/**
 * Used when no third argument is given or a duration map is not sticky.
 */
internal val DEFAULT_DURATION = 4.toDuration(DurationUnit.SECONDS)

internal fun String.toKind(): AppExtensionNotification.Kind {
    // Lowercasing with Locale.ROOT makes "ALERT" map to ALERT under any default locale. An unknown
    // name throws instead of falling back to DEFAULT_KIND.
    return when (this.lowercase(Locale.ROOT)) {
        "notice" -> AppExtensionNotification.Kind.NOTICE
        "alert" -> AppExtensionNotification.Kind.ALERT
        "error" -> AppExtensionNotification.Kind.ERROR
        else -> throw CommandAdapterException.InvalidNotificationKind(this)
    }
}
