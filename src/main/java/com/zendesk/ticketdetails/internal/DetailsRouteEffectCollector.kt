/*
 * Turns each view effect from the edit-ticket view model into a UI side effect. Depending on the
 * effect, it launches the camera or document picker, shows a toast, opens a Custom Tab or an
 * external URI, or shows a snackbar. Every message string and launcher is handed in at
 * construction, so emit does no resource lookup of its own. Every snackbar goes through
 * showSnackbarImmediate with the same injected scope. When no app can open a URI, the failure is
 * not shown here but passed back as a view action through onViewAction.
 */
package com.zendesk.ticketdetails.internal

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.platform.UriHandler
import androidx.core.graphics.drawable.toBitmap
import com.zendesk.compose.snackbar.showSnackbarImmediate
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * As a FlowCollector it can be passed straight to Flow.collect, which calls emit once per effect,
 * one after another.
 */
internal class DetailsRouteEffectCollector(
    private val takePictureByCamera: ManagedActivityResultLauncher<Uri, Boolean>,
    private val openAttachmentFromGallery: ManagedActivityResultLauncher<Array<String>, Uri?>,
    private val context: Context,
    private val snackbarHostState: SnackbarHostState,
    private val scope: CoroutineScope,
    private val cannotUpdateTicketMessage: String,
    private val ticketUpdatedMessage: String,
    private val macroTextNotApplied: String,
    private val macroPlainTextNotAvailable: String,
    private val noPlainTextActionButtonText: String,
    private val missingRequiredFieldsMessage: String,
    private val uriHandler: UriHandler,
    private val onViewAction: (EditTicketViewModel.ViewAction) -> Unit,
    private val noExternalBrowserFound: String,
    private val noPhoneAppFound: String,
    private val playbackFailedMessage: String,
) : FlowCollector<EditTicketViewModel.ViewEffect> {

    /**
     * Object effects are matched by identity without "is", while data-carrying effects use "is" to
     * smart-cast value and read its fields.
     */
    override suspend fun emit(value: EditTicketViewModel.ViewEffect) { when (value) {
        is EditTicketViewModel.ViewEffect.TakePictureByCamera -> {
            val uri = value.uri
            // The Boolean result is not handled here; it arrives later in the callback the
            // dispatcher registered when it created this launcher.
            takePictureByCamera.launch(uri)
        }

        is EditTicketViewModel.ViewEffect.ImportAttachmentFromGallery -> {
            // The OpenDocument contract takes its MIME type filters as an Array<String>, so the
            // list is converted first.
            val mimeTypes = value.mimeTypes.toTypedArray()
            openAttachmentFromGallery.launch(mimeTypes)
        }

        is EditTicketViewModel.ViewEffect.ShowAttachmentDownloadFailedMessage -> {
            Toast.makeText(
                context,
                context.getString(R.string.comment_toast_attachment_download_failed_message),
                Toast.LENGTH_SHORT,
            ).show()
        }

        is EditTicketViewModel.ViewEffect.OpenLinkInInternalBrowser -> {
            // setCloseButtonIcon takes a Bitmap, so the back-arrow drawable is converted before
            // the tab is built.
            val backArrow = AppCompatResources.getDrawable(context, R.drawable.ic_arrow_back)!!.toBitmap()
            val intent = CustomTabsIntent.Builder()
                .setCloseButtonIcon(backArrow)
                .setShowTitle(true)
                .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                .build()
            // The tab opens with the title shown, sharing turned off and the back arrow in place
            // of the default close icon.
            intent.launchUrl(context, value.uri)
        }

        EditTicketViewModel.ViewEffect.NotifyAboutUpdateFailure -> {
            // The scope is the one the dispatcher passes in, which is its LaunchedEffect scope.
            snackbarHostState.showSnackbarImmediate(
                scope = scope,
                message = cannotUpdateTicketMessage,
            )
        }

        EditTicketViewModel.ViewEffect.NotifyAboutSendSuccess -> {
            snackbarHostState.showSnackbarImmediate(
                scope = scope,
                message = ticketUpdatedMessage,
            )
        }

        EditTicketViewModel.ViewEffect.NotifyChannelInactive -> {
            snackbarHostState.showSnackbarImmediate(
                scope = scope,
                message = macroTextNotApplied,
            )
        }

        EditTicketViewModel.ViewEffect.NotifyNoPlainTextAvailable -> {
            // This is the only snackbar here with an action; tapping the label opens the fixed
            // help article through the same uriHandler used for OpenUri.
            snackbarHostState.showSnackbarImmediate(
                scope = scope,
                message = macroPlainTextNotAvailable,
                actionLabel = noPlainTextActionButtonText,
                onActionPerformed = {
                    uriHandler.openUri(NO_PLAIN_TEXT_ARTICLE_URL)
                },
            )
        }

        EditTicketViewModel.ViewEffect.NotifyAboutMissingFields -> {
            snackbarHostState.showSnackbarImmediate(
                scope = scope,
                message = missingRequiredFieldsMessage
            )
        }

        is EditTicketViewModel.ViewEffect.OpenUri -> {
            // The platform UriHandler starts an activity for the URI and throws
            // ActivityNotFoundException when nothing can handle it.
            try {
                uriHandler.openUri(value.uri)
            } catch (e: ActivityNotFoundException) {
                // The exception and the URI scheme go back to the view model, which can then emit
                // a follow-up effect such as the no-browser or no-phone-app message.
                onViewAction(
                    EditTicketViewModel.ViewAction.NoExternalAppFoundToHandleUri(
                        exception = e,
                        uriScheme = value.uriScheme
                    )
                )
            }
        }

        is EditTicketViewModel.ViewEffect.NotifyAboutNoExternalBrowserFoundFailure -> {
            snackbarHostState.showSnackbarImmediate(
                scope = scope,
                message = noExternalBrowserFound,
            )
        }

        is EditTicketViewModel.ViewEffect.NotifyAboutNoPhoneAppFoundFailure -> {
            snackbarHostState.showSnackbarImmediate(
                scope = scope,
                message = noPhoneAppFound,
            )
        }

        EditTicketViewModel.ViewEffect.NotifyAboutPlaybackFailure -> {
            snackbarHostState.showSnackbarImmediate(
                scope = scope,
                message = playbackFailedMessage,
            )
        }
    } }
}

/**
 * Fixed help article opened from the no-plain-text snackbar action.
 */
private const val NO_PLAIN_TEXT_ARTICLE_URL = "https://help.example/articles/no-plain-text-comment"
