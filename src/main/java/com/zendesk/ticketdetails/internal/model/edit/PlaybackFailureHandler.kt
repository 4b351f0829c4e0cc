/*
 * Handles a failed playback stream: the view model always emits a NotifyAboutPlaybackFailure
 * effect, and the error goes to crash reporting unless it is an IOException.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.support.messagemodel.Playback
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackFailureHandler(private val model: EditTicketViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Playback?>, e: Throwable) {
        model._effects.emit(EditTicketViewModel.ViewEffect.NotifyAboutPlaybackFailure)
        if (e !is IOException) {
            model.crashlyticsLogger.recordException(e)
        }
    }
}
