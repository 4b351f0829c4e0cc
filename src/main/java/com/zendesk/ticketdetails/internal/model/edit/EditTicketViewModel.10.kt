package com.zendesk.ticketdetails.internal.model.edit

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendesk.android.navigation.Destination
import com.zendesk.conversations.model.AssigneeData
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.conversations.model.macro.AppliedMacroAction
import com.zendesk.repository.model.isSocialMessagingChannel
import com.zendesk.ticketdetails.internal.model.edit.macros.MacroStateUpdater
import com.zendesk.ticketdetails.internal.model.edit.macros.MacroUpdateError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class EditTicketViewModel : ViewModel() {

    private lateinit var fieldEditor: FieldEditor
    private lateinit var macroUpdater: MacroStateUpdater

    private lateinit var internalState: MutableStateFlow<TicketInternalState>

    private lateinit var _effects: MutableSharedFlow<ViewEffect>

    private fun onNavigateSideConversations() {
        viewModelScope.launch {
            // Suspends until ticket info is loaded, so navigation waits rather than failing while
            // the ticket id is still unknown.
            val state = awaitTicketInfoLoaded(internalState)
            navigate(Destination.SideConversationsList(state.ticketId))
        }
    }

    /**
     * Each call launches its own coroutine in viewModelScope. If nothing collects before the scope
     * is cancelled, the effect is dropped.
     */
    private fun emitViewEffect(effect: ViewEffect) {
        // Emit once there is at least one collector of the effects
        _effects.subscriptionCount
            .filter { it > 0 }
            .take(1)
            .onEach {
                _effects.emit(effect)
            }
            .launchIn(viewModelScope)
    }

    internal fun applyMacrosResult(changes: List<AppliedMacroAction>) {
        viewModelScope.launch {
            val result = macroUpdater.updateState(internalState.value, changes)
            // Only the first error is reported; any further errors are not shown.
            result.errors.firstOrNull()?.let { macroUpdateError ->
                when (macroUpdateError) {
                    MacroUpdateError.MacroCommentFailedChannelInactive ->
                        emitViewEffect(ViewEffect.NotifyChannelInactive)

                    MacroUpdateError.MacroNoPlainTextAvailable ->
                        emitViewEffect(ViewEffect.NotifyNoPlainTextAvailable)
                }
            }
            // The state computed above replaces the whole current value, whether or not errors
            // occurred.
            internalState.update {
                if (result.errors.isEmpty()) {
                    // The macro actions section is expanded only when every change applied without
                    // error.
                    result.internalState.copy(
                        macroActionsExpanded = true
                    )
                } else {
                    result.internalState
                }
            }
        }
    }

    private fun onTakeItClicked() {
        val currentUserId = internalState.value.currentUserId

        val state = fieldEditor.editAssignee(
            internalState.value,
            ValueSet.Value(FieldValue.AssigneeValue(AssigneeData(null, currentUserId)))
        )
        // The state must be set before onSubmit so the submission includes the new assignee.
        internalState.update { state }
        onSubmit()
    }

    private fun onAddNoteClicked() {
        internalState.update {
            // Throws if no InternalNote response channel config exists for this state.
            it.copy(expandedResponseId = findResponseChannelConfig(it, ResponseChannel.InternalNote)!!)
        }
    }

    private fun onPhoneNumberClicked(uri: String) {
        emitViewEffect(ViewEffect.OpenUri(uri, UriScheme.PHONE_NUMBER))
    }

    internal sealed class ViewAction {
        data object AssignTicketToCurrentUser : ViewAction()
        data class ChangeValue(val identifier: FieldIdentifier, val newValue: ValueSet?) : ViewAction()
        data class AttachmentSelected(val uri: Uri) : ViewAction()
        data object AddPhotoFromCamera : ViewAction()
        data object CameraPhotoSaved : ViewAction()
        data object CameraPhotoCancelled : ViewAction()
        data object AddImageFromGallery : ViewAction()
        data object AddAttachment : ViewAction()
        data object CancelAttachmentDownloading : ViewAction()
        data object BackButtonClicked : ViewAction()
        data object BackToGeneralBottomBarActions : ViewAction()
    }

    companion object {

        /**
         * False for any TicketInfo that is not Edit, or when via or its channel is null.
         */
        private fun isSocialMessagingTicket(ticketInfo: TicketInfo): Boolean =
            (ticketInfo as? TicketInfo.Edit)?.via?.channel?.isSocialMessagingChannel() == true
    }
}
