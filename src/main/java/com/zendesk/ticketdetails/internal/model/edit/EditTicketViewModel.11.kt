package com.zendesk.ticketdetails.internal.model.edit

import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModel
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.support.messagemodel.EventId
import java.net.URI
import kotlin.ranges.IntRange

internal class EditTicketViewModel() : ViewModel() {
    /**
     * Sealed, so a `when` expression over ViewAction must cover every subtype, and adding an
     * action makes such a `when` stop compiling until it is handled.
     */
    sealed class ViewAction {
        data class SetScreenConfiguration(val screenHeightDp: Int, val screenWidthDp: Int) :
            ViewAction()

        /**
         * Payload-free actions are data objects: each has one instance, compares equal only to
         * itself, and its toString is the plain name.
         */
        data object OpenRequesterProfile : ViewAction()
        data object OpenSideConversations : ViewAction()
        data object ShowMentionsPopup : ViewAction()

        data class PropertyClick(val identifier: FieldIdentifier) : ViewAction()

        data object OpenInternalNoteInComposer : ViewAction()
        data object ReloadTicket : ViewAction()
        data object ShareTicket : ViewAction()
        data object TicketHidden : ViewAction()

        data class MentionQueried(val query: String) : ViewAction()

        data class MentionSelected(
            val displayText: String,
            val mentionIndex: Int,
            val trigger: Char,
            val mention: Mention,
        ) : ViewAction()

        data object OpenMacro : ViewAction()

        data class RetryAttachmentUpload(val id: Long) : ViewAction()

        data class ConfirmationDialog(val confirmed: Boolean, val actionId: Int?) : ViewAction()

        data class PlayRecording(val id: EventId) : ViewAction()

        data object PauseRecording : ViewAction()

        data class RecordingSeek(val id: EventId, val fraction: Float) : ViewAction()

        data class PhoneNumberClicked(val uri: String) : ViewAction()

        data object Submit : ViewAction()

        data class ResponseTypeChanged(
            val responseChannel: ResponseChannel,
        ) : ViewAction()

        data class ResourceClicked(val uri: URI) : ViewAction()

        data object PropertyHighlightEmitted : ViewAction()
        data object PageChanged : ViewAction()
        data object TabNavigationPerformed : ViewAction()

        /**
         * IntRange includes its last value, so a range here counts both its start and its end.
         */
        data class ResponseTextChanged(
            val text: AnnotatedString,
            val selection: IntRange,
        ) : ViewAction()
    }
}
