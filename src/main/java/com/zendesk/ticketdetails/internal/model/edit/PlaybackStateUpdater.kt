package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.support.messagemodel.Playback
import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackStateUpdater(private val model: EditTicketViewModel) : FlowCollector<Playback?> {

    override suspend fun emit(value: Playback?) {
        with(model.internalState) {
            // Retry until the new playback is stored without losing a concurrent state change
            while (true) {
                val currentState = this.value
                // compareAndSet checks against the snapshot read above, so if another writer
                // changed the state meanwhile, it fails and the loop rereads.
                if (compareAndSet(currentState, currentState.copy(playback = value))) {
                    break
                }
            }
        }
    }
}
