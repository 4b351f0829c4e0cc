/*
 * Connects the edit-ticket view model's effect flow to DetailsRouteEffectCollector inside a
 * composable. It first registers the camera and document-picker launchers, whose callbacks turn
 * activity results into view actions. It then reads the context, the URI handler and every
 * snackbar string during composition. Last, it starts collecting the flow once in a
 * LaunchedEffect. The key never changes, so the collector keeps the values captured the first time
 * the effect runs.
 */
package com.zendesk.ticketdetails.internal

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel
import kotlinx.coroutines.flow.Flow

@Composable
internal fun DetailsRouteEffectsDispatcher(
    snackbarHostState: SnackbarHostState,
    effects: Flow<EditTicketViewModel.ViewEffect>,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit
) {
    // The launcher must be created on every composition so it stays registered; it is only
    // launched later, when an effect arrives.
    val takePictureByCamera: ManagedActivityResultLauncher<Uri, Boolean> =
        createTakePhotoLauncher(onViewAction)

    val openAttachmentFromGallery = createAttachmentPickerLauncher(onViewAction)

    val context = LocalContext.current
    // The strings are read here because stringResource is a composable and cannot be called from
    // the collector's suspend emit.
    val cannotUpdateTicketMessage = stringResource(R.string.error_message_ticket_update_failed_generic)
    val ticketUpdatedMessage = stringResource(R.string.snackbar_message_ticket_updated)
    val macroTextNotApplied = stringResource(R.string.macro_text_not_applied_channel_inactive)
    val macroPlainTextNotAvailable = stringResource(R.string.snackbar_message_no_plain_text_comment)
    val noPlainTextActionButtonText = stringResource(R.string.more_capitalized)
    val missingRequiredFieldsMessage = stringResource(R.string.required_fields_missing)
    val playbackFailedMessage = stringResource(R.string.playback_failed)
    val noExternalBrowserFound = stringResource(R.string.cannot_open_link_no_browser_app_found)
    val noPhoneAppFound = stringResource(R.string.cannot_open_phone_app)

    val uriHandler = LocalUriHandler.current

    // Because the key is Unit, collection starts once and ends only when the composable leaves
    // composition. A new effects flow, onViewAction or string passed in later is not picked up.
    LaunchedEffect(Unit) {
        effects.collect(
            DetailsRouteEffectCollector(
                takePictureByCamera = takePictureByCamera,
                openAttachmentFromGallery = openAttachmentFromGallery,
                context = context,
                snackbarHostState = snackbarHostState,
                scope = this,
                cannotUpdateTicketMessage = cannotUpdateTicketMessage,
                ticketUpdatedMessage = ticketUpdatedMessage,
                macroTextNotApplied = macroTextNotApplied,
                macroPlainTextNotAvailable = macroPlainTextNotAvailable,
                noPlainTextActionButtonText = noPlainTextActionButtonText,
                missingRequiredFieldsMessage = missingRequiredFieldsMessage,
                uriHandler = uriHandler,
                onViewAction = onViewAction,
                noExternalBrowserFound = noExternalBrowserFound,
                noPhoneAppFound = noPhoneAppFound,
                playbackFailedMessage = playbackFailedMessage,
            ),
        )
    }
}

/**
 * OpenDocument returns a null Uri when the user backs out without choosing a file, which becomes
 * NoAttachmentSelected, and a chosen file becomes AttachmentSelected with its Uri.
 */
@Composable
private fun createAttachmentPickerLauncher(
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit
): ManagedActivityResultLauncher<Array<String>, Uri?> = rememberLauncherForActivityResult(
    contract = ActivityResultContracts.OpenDocument(),
    onResult = { uri: Uri? ->
        val action = if (uri != null) {
            EditTicketViewModel.ViewAction.AttachmentSelected(uri)
        } else {
            EditTicketViewModel.ViewAction.NoAttachmentSelected
        }
        onViewAction(action)
    },
)

/**
 * TakePicture writes the photo to the Uri given at launch and reports true only when an image was
 * saved. False, for example when the user cancels, becomes CameraPhotoCancelled.
 */
@Composable
private fun createTakePhotoLauncher(
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit
): ManagedActivityResultLauncher<Uri, Boolean> = rememberLauncherForActivityResult(
    contract = ActivityResultContracts.TakePicture(),
    onResult = { wasPhotoSaved ->
        val action = if (wasPhotoSaved) {
            EditTicketViewModel.ViewAction.CameraPhotoSaved
        } else {
            EditTicketViewModel.ViewAction.CameraPhotoCancelled
        }
        onViewAction(action)
    },
)
