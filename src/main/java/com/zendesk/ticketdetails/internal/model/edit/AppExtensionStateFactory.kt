/*
 * Turns the ticket's selected app extension into the state the extension view renders. It returns
 * Loaded with parsed URIs, MalformedUrl when either URL fails to parse, or NotAvailable when
 * nothing is selected or extensibility is off.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.appextension.model.AppExtensionState
import com.zendesk.base.CrashlyticsLogger
import java.net.URI
import java.net.URISyntaxException
import javax.inject.Inject

internal class AppExtensionStateFactory @Inject constructor(
    private val crashlyticsLogger: CrashlyticsLogger,
) {
    fun create(internalState: TicketInternalState, isAppExtensibilityEnabled: Boolean): AppExtensionState =
        internalState.selectedAppExtension?.let { appExt ->
            if (isAppExtensibilityEnabled) {
                // Both url and assetUrlPrefix are parsed inside this block, so a syntax error in
                // either one discards the whole Loaded result.
                try {
                    AppExtensionState.Loaded(
                        id = appExt.id,
                        url = URI(appExt.url),
                        assetUrlPrefix = URI(appExt.assetUrlPrefix),
                        name = appExt.name,
                    )
                } catch (e: URISyntaxException) {
                    // The exception is recorded rather than rethrown, so a bad URL degrades to a
                    // state instead of crashing state creation.
                    crashlyticsLogger.recordException(e)
                    AppExtensionState.MalformedUrl
                }
            } else {
                // No selection and disabled extensibility both map to NotAvailable, so callers
                // cannot tell them apart.
                AppExtensionState.NotAvailable
            }
        } ?: AppExtensionState.NotAvailable
}
