package com.zendesk.ticketdetails.internal.model.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendesk.android.filesystem.AttachmentsStore
import com.zendesk.android.navigation.Destination
import com.zendesk.conversations.model.AssigneeData
import com.zendesk.conversations.model.ComposerValue
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.asAssignee
import com.zendesk.conversations.model.asLong
import com.zendesk.conversations.model.asLongs
import com.zendesk.conversations.model.asStrings
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.repository.model.isSocialMessagingChannel
import com.zendesk.ticketdetails.internal.TicketTab
import com.zendesk.ticketdetails.internal.model.attachements.ComposerAttachmentManager
import com.zendesk.ticketdetails.internal.model.edit.analytics.EditTicketAnalytics
import com.zendesk.ticketdetails.internal.model.edit.update.TicketSubmitHandler
import com.zendesk.ticketdetails.internal.model.edit.update.TicketSubmitResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

internal class EditTicketViewModel(
    private val attachmentsStore: AttachmentsStore,
    private val dataProvider: DataProvider,
    private val composerAttachmentManager: ComposerAttachmentManager,
    private val analytics: EditTicketAnalytics,
    private val submitHandler: TicketSubmitHandler
) : ViewModel() {

    /**
     * Effects emitted while no one collects are dropped, and emit suspends until collectors take
     * them.
     */
    private val _effects = MutableSharedFlow<ViewEffect>()

    private val openMacro: OpenMacros
    /**
     * No replay or buffer. An emit with no collector returns at once and the refresh signal is
     * lost.
     */
    private val dataRefreshFlow = MutableSharedFlow<Unit>()

    private val internalState: MutableStateFlow<TicketInternalState>

    companion object {
        // False for non-Edit tickets or when via or its channel is null.
        private fun TicketInfo.isSocialMessagingTicket(): Boolean =
            (this as? TicketInfo.Edit)?.via?.channel?.isSocialMessagingChannel() ?: false
    }

    private fun onReloadTicket() {
        // Clears the error and marks reloading before the refresh signal goes out. The emit is
        // launched because it may suspend.
        internalState.update { it.copy(error = null, isReloading = true) }
        viewModelScope.launch { dataRefreshFlow.emit(Unit) }
    }

    /**
     * Navigates to the requester user profile.
     */
    private fun onOpenRequesterProfile() {
        if (internalState.value.ticketInfo is TicketInfo.Edit) {
            viewModelScope.launch {
                analytics.trackAccessedUserProfileViaAvatar()
                // Read after the tracking call returns, so the current value is used. A null
                // requester means no navigation.
                internalState.value.originalRequesterId?.let { requesterId ->
                    navigate(Destination.UserProfile(userId = requesterId))
                }
            }
        }
    }

    /**
     * Navigates to the mentioned user's user profile.
     */
    private fun onMentionedUserClicked(userId: Long) {
        navigate(Destination.UserProfile(userId))
    }

    private fun onSubmit() {
        val state = internalState.updateAndGet { oldState ->
            if (oldState.ticketInfo !is TicketInfo.Edit) {
                // Thrown inside the update, so the state stays as it was and the exception reaches
                // the caller.
                throw IllegalStateException("Cannot send response to not created ticket")
            }

            if (oldState.submitInProgress) {
                // This `return` leaves onSubmit itself, because updateAndGet is inline. A second
                // tap while a submit is running changes no state and launches nothing.
                return // No state change.
            }

            return@updateAndGet oldState.copy(submitState = TicketInternalState.SubmitState.SendingUpdates)
        }

        // Pending uploads are cancelled before the submit starts.
        composerAttachmentManager.cancelUploads()

        viewModelScope.launch {
            attachmentsStore.clearReservationsForPhotosCapturedFromCamera()

            try {
                val result = submitHandler.submitChanges(oldState = state)
                handleSubmitResult(submitResult = result)
            } catch (e: NetworkingOperationException) {
                // Restores the snapshot taken when submit began, with submitState reset. Its
                // composer content is kept for a retry, but any state change made during the
                // submit is replaced.
                internalState.value = state.copy(submitState = TicketInternalState.SubmitState.None)
                _effects.emit(ViewEffect.NotifyAboutUpdateFailure)
            }
        }
    }

    /**
     * Handles the result of a ticket submission attempt.
     *
     * When handling the result, it will display user notifications, update UI and download internal state if
     * needed.
     */
    private suspend fun handleSubmitResult(submitResult: TicketSubmitResult) {
        when (submitResult) {
            TicketSubmitResult.NoOp -> {
                // No updates were made - ticket info is the same as original ticket info.
                internalState.update {
                    it.copy(
                        composerValue = ComposerValue.EMPTY,
                        submitState = TicketInternalState.SubmitState.None
                    )
                }
            }
            is TicketSubmitResult.NotifyAndReload -> {
                internalState.update {
                    it.copy(
                        submitState = TicketInternalState.SubmitState.Reloading(
                            updatedAt = submitResult.ticketWithRelations.ticket.updatedAt
                        )
                    )
                }

                _effects.emit(ViewEffect.NotifyAboutSendSuccess)

                // Depending on the result, either trigger a data reload or hand the updated ticket
                // to the data provider.
                if (submitResult.reloadConversations) {
                    dataRefreshFlow.emit(Unit)
                } else {
                    dataProvider.onSubmit(submitResult.ticketWithRelations)
                }
            }
            is TicketSubmitResult.RequiredFieldsMissing -> {
                internalState.update {
                    it.copy(
                        submitState = TicketInternalState.SubmitState.None,
                        currentTab = TicketTab.DETAILS,
                        focusedField = submitResult.missingFields.first()
                    )
                }

                _effects.emit(ViewEffect.NotifyAboutMissingFields)
            }
        }
    }

    /**
     * Opens macros for the edited ticket.
     */
    private fun onOpenMacro() {
        val state = internalState.value
        val ticketInfo = state.ticketInfo
            ?: throw IllegalStateException("Cannot open macro when ticket info is uninitialized")

        // Only existing tickets open macros. Other TicketInfo kinds fall through with no action.
        when (ticketInfo) {
            is TicketInfo.Edit -> {
                val fieldValues = state.currentFields
                // Without a requester, macros are not opened and nothing is reported.
                val requesterId = fieldValues[FieldIdentifier.Static.Requester]?.asLong() ?: return
                val tagValue = fieldValues[FieldIdentifier.Static.Tag]?.asStrings() ?: emptyList()
                val collaboratorValue = fieldValues[FieldIdentifier.Static.Follower]?.asLongs() ?: emptyList()
                // singleOrNull gives null when there is no Assignee key or more than one. A value
                // of another FieldValue type fails the cast with ClassCastException.
                val assignee = (fieldValues
                    .filterKeys { fieldIdentifier ->
                        fieldIdentifier is FieldIdentifier.Dynamic.Assignee
                    }
                    .values.singleOrNull() as FieldValue.AssigneeValue?)
                    ?.asAssignee()

                viewModelScope.launch {
                    openMacro(
                        state,
                        requesterId,
                        assignee,
                        tagValue,
                        collaboratorValue,
                        this@EditTicketViewModel
                    )
                }
            }
        }
    }

}

/**
 * A fun interface, so a lambda can supply the macro opener.
 */
internal fun interface OpenMacros {
    suspend operator fun invoke(
        state: TicketInternalState,
        requesterId: Long,
        selectedAssignee: AssigneeData?,
        tags: List<String>,
        collaborators: List<Long>,
        viewModel: EditTicketViewModel
    )
}
