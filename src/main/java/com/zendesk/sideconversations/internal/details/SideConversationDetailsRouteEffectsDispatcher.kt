/*
 * Collects one-shot view effects from the details view model and turns each into a side effect
 * inside composition. An effect either opens a URI through the Compose URI handler or shows a
 * short toast. If no app can open a URI, the failure is sent back to the view model as a view
 * action rather than handled here. The view model then decides which notification effect, if any,
 * to emit.
 */
package com.zendesk.sideconversations.internal.details

import android.content.ActivityNotFoundException
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import com.zendesk.android.sideconversations.R
import kotlinx.coroutines.flow.Flow

@Composable
internal fun SideConversationDetailsRouteEffectsDispatcher(
    effects: Flow<SideConversationDetailsViewModel.ViewEffect>,
    onViewAction: (SideConversationDetailsViewModel.ViewAction) -> Unit,
) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current

    // Keyed on Unit, collection starts once when this enters composition and stops when it leaves.
    // A different effects flow passed on recomposition does not restart it.
    LaunchedEffect(Unit) {
        effects.collect { effect ->
            when (effect) {
                is SideConversationDetailsViewModel.ViewEffect.OpenUri -> {
                    onOpenUri(effect.uri, effect.uriScheme, uriHandler, onViewAction)
                }

                SideConversationDetailsViewModel.ViewEffect.NotifyAboutNoExternalBrowserFoundFailure -> {
                    context.showToastMessage(R.string.cannot_open_link_no_browser_app_found)
                }

                SideConversationDetailsViewModel.ViewEffect.NotifyAboutNoPhoneAppFoundFailure -> {
                    context.showToastMessage(R.string.cannot_open_phone_app)
                }

                SideConversationDetailsViewModel.ViewEffect.NotifyAboutAttachmentDownloadFailure -> {
                    context.showToastMessage(R.string.comment_toast_attachment_download_failed_message)
                }

                SideConversationDetailsViewModel.ViewEffect.NotifyAboutSubmitMessageFailure -> {
                    context.showToastMessage(R.string.message_failed_to_send)
                }
            }
        }
    }
}

private fun onOpenUri(
    uri: String,
    uriScheme: UriScheme,
    uriHandler: UriHandler,
    onViewAction: (SideConversationDetailsViewModel.ViewAction) -> Unit,
) {
    // Only ActivityNotFoundException is caught, so any other exception thrown by openUri
    // propagates out of the collecting coroutine.
    try {
        uriHandler.openUri(uri)
    } catch (exception: ActivityNotFoundException) {
        // The scheme travels with the exception so the receiver can tell which kind of URI failed
        // to open.
        onViewAction(
            SideConversationDetailsViewModel.ViewAction.NoExternalAppFoundToHandleUri(exception, uriScheme),
        )
    }
}

/**
 * Resolves the string resource against this context and shows it for the short toast duration.
 */
private fun Context.showToastMessage(@StringRes messageRes: Int) =
    Toast.makeText(this, getString(messageRes), Toast.LENGTH_SHORT).show()
