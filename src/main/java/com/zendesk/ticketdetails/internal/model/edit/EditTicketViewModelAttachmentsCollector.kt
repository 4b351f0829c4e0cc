/*
 * Pushes each attachments state from the composer attachment manager into the view model's
 * internal state.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.ticketdetails.internal.model.attachements.ComposerAttachmentManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class EditTicketViewModelAttachmentsCollector(private val viewModel: EditTicketViewModel) : FlowCollector<ComposerAttachmentManager.AttachmentsState> {
	override suspend fun emit(value: ComposerAttachmentManager.AttachmentsState) {
		// update retries this lambda if another writer changed the state first, so only
		// attachmentsState is replaced and every other field keeps its newest value.
		viewModel.internalState.update {
			it.copy(attachmentsState = value)
		}
	}
}
