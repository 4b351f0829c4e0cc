/*
 * Renders a ticket's overflow menu as an icon button that opens a dropdown whose entries are
 * picked from an OptionsMenuState, with each chosen entry reported as a ViewAction. The
 * open/closed flag is local remembered state, cleared on dismiss or when an action is forwarded.
 * The spam and delete entries go through ConfirmDialog: it keeps its own visibility flag and gives
 * the menu item a DialogManager whose showDialog raises that flag, so their action is sent only
 * after the user confirms in an AlertDialog. The share and follow entries send their action at
 * once.
 */
package com.zendesk.ticketdetails.internal.topbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.compose.dropdownmenu.SupportDropdownMenuItem
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel.ViewAction
import com.zendesk.ticketdetails.internal.model.edit.OptionsMenuState
import com.zendesk.ticketdetails.internal.model.edit.OptionsMenuState.FollowState

@Composable
internal fun OptionsMenu(
    state: OptionsMenuState,
    onViewAction: (ViewAction) -> Unit = {},
) {
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // Declared inside the Box so the flag survives recomposition of this menu only; it starts
        // closed.
        var expanded by remember { mutableStateOf(false) }

        IconButton(
            onClick = { expanded = true },
            modifier = Modifier
                .testTag("moreActionsButton")
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_ellipsis_vertical),
                contentDescription = stringResource(id = R.string.more_actions_menu_content_description),
            )
        }

        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            offset = DpOffset(16.dp, 0.dp)
        ) {
            // This wrapper closes the menu before forwarding. For spam and delete it runs only on
            // confirm, so the menu stays open while the dialog shows. The dialog is composed
            // inside the menu content, so closing the menu earlier would remove the dialog and its
            // remembered visibility.
            DropdownMenuBody(state) { action ->
                expanded = false
                onViewAction(action)
            }
        }
    }
}

@Composable
private fun DropdownMenuBody(state: OptionsMenuState, onViewAction: (ViewAction) -> Unit = {}) {
    // Entries appear in the fixed order spam, delete, share, follow. If all three flags are false
    // and followState is null, the menu opens empty.
    if (state.markAsSpamVisible) {
        MarkAsSpamOption(onViewAction)
    }
    if (state.deleteVisible) {
        DeleteOption(onViewAction)
    }
    if (state.shareVisible) {
        ShareOption(onViewAction)
    }
    state.followState?.let { FollowOption(it, onViewAction) }
}

/**
 * Clicking the item only calls showDialog through the DialogManager receiver; MarkTicketAsSpam is
 * sent only from the dialog's confirm button.
 */
@Composable
private fun MarkAsSpamOption(
    onViewAction: (ViewAction) -> Unit,
) = ConfirmDialog(
    title = stringResource(R.string.dialog_fragment_confirm_mark_ticket_as_spam_message),
    confirmText = stringResource(R.string.dialog_fragment_confirmation_action_uppercase),
    onConfirm = { onViewAction(ViewAction.MarkTicketAsSpam) },
    dialogContent = {
        OptionsMenuItem(
            icon = painterResource(R.drawable.ic_flag),
            text = stringResource(R.string.ticket_overflow_menu_flag_as_spam),
            onClick = ::showDialog
        )
    }
)

/**
 * Same confirm flow as the spam entry, sending DeleteTicket only after confirmation.
 */
@Composable
private fun DeleteOption(
    onViewAction: (ViewAction) -> Unit,
) = ConfirmDialog(
    title = stringResource(R.string.dialog_fragment_confirm_delete_ticket_message),
    confirmText = stringResource(R.string.dialog_fragment_delete_action),
    onConfirm = { onViewAction(ViewAction.DeleteTicket) },
    dialogContent = {
        OptionsMenuItem(
            icon = painterResource(R.drawable.ic_delete),
            text = stringResource(R.string.ticket_overflow_menu_delete_ticket),
            onClick = ::showDialog
        )
    }
)

@Composable
private fun ShareOption(onViewAction: (ViewAction) -> Unit) {
    OptionsMenuItem(
        icon = painterResource(R.drawable.ic_share),
        text = stringResource(R.string.share_menu_item_label),
        onClick = { onViewAction(ViewAction.ShareTicket) },
        modifier = Modifier.testTag("optionShare"),
    )
}

/**
 * Icon, label and action all come from the same FollowState. SHOW_FOLLOW gives ic_follow, the
 * follow label and FollowTicket.
 */
@Composable
private fun FollowOption(state: FollowState, onViewAction: (ViewAction) -> Unit) {
    OptionsMenuItem(
        icon = getIcon(state),
        text = getTitle(state),
        onClick = { onViewAction(getAction(state)) },
        modifier = Modifier.testTag("optionFollow"),
    )
}

/**
 * getTitle, getIcon and getAction each use an exhaustive when over the two FollowState values, so
 * a new value has to be added to all three.
 */
@Composable
private fun getTitle(state: FollowState) = stringResource(
    id = when (state) {
        FollowState.SHOW_FOLLOW -> R.string.ticket_overflow_menu_follow_ticket
        FollowState.SHOW_UNFOLLOW -> R.string.ticket_overflow_menu_unfollow_ticket
    }
)

@Composable
private fun getIcon(state: FollowState) = painterResource(
    id = when (state) {
        FollowState.SHOW_FOLLOW -> R.drawable.ic_follow
        FollowState.SHOW_UNFOLLOW -> R.drawable.ic_unfollow
    }
)

/**
 * Not composable because it only maps state to an action and reads no resources.
 */
private fun getAction(state: FollowState) = when (state) {
    FollowState.SHOW_FOLLOW -> ViewAction.FollowTicket
    FollowState.SHOW_UNFOLLOW -> ViewAction.UnfollowTicket
}

/**
 * The caller owns the visibility state. Dismiss, confirm and cancel all set it to false, and
 * confirm runs onConfirm first.
 */
@Composable
private fun ConfirmActionDialog(
    isVisible: MutableState<Boolean>,
    title: String,
    confirmText: String,
    onConfirm: () -> Unit
) {
    // When the flag is false this emits nothing, so the dialog costs nothing until it is shown.
    if (isVisible.value) {
        AlertDialog(
            onDismissRequest = { isVisible.value = false },
            title = { Text(title) },
            confirmButton = {
                TextButton(
                    onClick = {
                        onConfirm()
                        isVisible.value = false
                    },
                    modifier = Modifier.testTag("dialogConfirmOption")
                ) {
                    Text(confirmText)
                }
            },
            dismissButton = {
                TextButton(onClick = { isVisible.value = false }) { Text(stringResource(android.R.string.cancel)) }
            }
        )
    }
}

@Composable
private fun ConfirmDialog(
    title: String,
    confirmText: String,
    onConfirm: () -> Unit,
    dialogContent: @Composable DialogManager.() -> Unit
) {
    // Remembered per call site, so the spam and delete entries each get their own independent
    // flag.
    val isDialogVisible: MutableState<Boolean> = remember { mutableStateOf(false) }
    // The anonymous DialogManager is passed as the receiver, so the content lambda can refer to
    // showDialog without qualification.
    dialogContent(
        object : DialogManager {
            override fun showDialog() {
                isDialogVisible.value = true
            }
        }
    )
    // Composed after the content in the same scope, so it reads the flag the content's click just
    // changed.
    ConfirmActionDialog(isDialogVisible, title, confirmText, onConfirm)
}

private fun interface DialogManager {
    fun showDialog()
}

@Composable
@Suppress("NoModifierAfterContent")
private fun OptionsMenuItem(
    icon: Painter,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = SupportDropdownMenuItem(onClick, modifier = modifier) {
    // The icon has a null content description because the text beside it already labels the item.
    Icon(painter = icon, contentDescription = null)
    Spacer(Modifier.width(12.dp))
    Text(text)
}

// Previews

@Preview
@Composable
private fun DropdownMenuBodyPreview(
    @PreviewParameter(OptionsMenuStateParameterProvider::class) state: OptionsMenuState
) = SupportTheme {
    Surface {
        DropdownMenuBody(state)
    }
}

/**
 * Every entry is enabled, with follow in the SHOW_FOLLOW state, so it exercises each branch of
 * DropdownMenuBody.
 */
internal val optionsMenuStateSample = OptionsMenuState(
    followState = FollowState.SHOW_FOLLOW,
    shareVisible = true,
    deleteVisible = true,
    markAsSpamVisible = true
)
