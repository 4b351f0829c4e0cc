package com.zendesk.ticketdetails.internal.model.edit

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.zendesk.conversations.model.BottomBarViewAction
import com.zendesk.support.messagemodel.AttachmentId

// ViewAction describes the actions sent to the view model; ViewEffect describes the
// one-off effects it emits back to the screen.
internal class EditTicketViewModel : ViewModel() {

    /**
     * Being sealed, a when over ViewEffect can be exhaustive without an else branch, so adding a
     * subtype stops such checks compiling until it is handled.
     */
    internal sealed class ViewEffect {

        /**
         * A data object has a single instance and a toString of its plain name, so payload-free
         * effects compare equal and print readably.
         */
        data object ShowAttachmentDownloadFailedMessage : ViewEffect()
        data object NotifyAboutSendSuccess : ViewEffect()
        data class ImportAttachmentFromGallery(val mimeTypes: List<String>) : ViewEffect()
        data object NotifyAboutUpdateFailure : ViewEffect()
        data object NotifyChannelInactive : ViewEffect()
        data class TakePictureByCamera(val uri: Uri) : ViewEffect()
        data class OpenLinkInInternalBrowser(val uri: Uri) : ViewEffect()
        data object NotifyAboutPlaybackFailure : ViewEffect()
        data object NotifyAboutNoExternalBrowserFoundFailure : ViewEffect()
        data class OpenUri(
            val uri: String,
            val uriScheme: UriScheme,
        ) : ViewEffect()
        data object NotifyAboutMissingFields : ViewEffect()
        data object NotifyNoPlainTextAvailable : ViewEffect()
        data object NotifyAboutNoPhoneAppFoundFailure : ViewEffect()
    }

    /**
     * Sealed for the same reason as ViewEffect: every action type must be handled wherever actions
     * are matched exhaustively.
     */
    internal sealed class ViewAction {

        data object TicketShown : ViewAction()
        data class UpdateMalwareAccess(val attachmentId: AttachmentId, val accessOverride: Boolean) : ViewAction()
        data class TicketLinkClicked(val ticketId: Long) : ViewAction()
        data class UnsupportedBottomBarAction(val action: BottomBarViewAction) : ViewAction()
        data object UnfollowTicket : ViewAction()
        data class UserProfileOpened(val userId: Long) : ViewAction()
    }
}
