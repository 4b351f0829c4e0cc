/*
 * Cancels the view model's data loading job and suspends until it completes; returns null without
 * acting when no job is stored.
 */
package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.cancelAndJoin

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class EditTicketViewModelUiStateJobCanceller constructor(private val model : EditTicketViewModel)  {
     suspend operator fun invoke(): Unit? {
        val job = model.dataLoadingJob ?: return null
        job.cancelAndJoin()
        return Unit
    }
}
