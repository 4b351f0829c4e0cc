/*
 * Draws one icon button per requested bottom-bar action and reports taps to the caller as
 * edit-ticket view actions. GeneralActions walks a fixed display order and looks each type up in
 * the given set. The private extensions then map that type to a test tag, an icon painter and the
 * view action sent on click. No state is held here: enablement comes from each action, and the
 * click is forwarded through onViewAction.
 */
package com.zendesk.ticketdetails.internal.bottombar

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel

@Composable
fun GeneralActions(
    actions: Set<BottomBarAction>,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit,
) {
    // Buttons follow ACTIONS_DISPLAY_ORDER, not the set's order. A type absent from the set draws
    // nothing. If two actions share a type, only the first one found is shown.
    ACTIONS_DISPLAY_ORDER.forEach { type ->
        actions.firstOrNull { it.type == type }?.let { action ->
            val enabled = action.enabled
            // A disabled button ignores clicks, so onViewAction is not called for that action.
            IconButton(
                onClick = { onViewAction(action.getAction()) },
                modifier = Modifier
                    .testTag(action.getTestTag())
                    .size(width = 44.dp, height = 48.dp),
                enabled = enabled,
            )
            {
                Icon(
                    painter = action.getIcon(),
                    contentDescription = null,
                )
            }
        }
    }
}

/**
 * The when has no else branch, so adding a new action type means adding a tag here.
 */
private fun BottomBarAction.getTestTag() = when (this.type) {
    BottomBarActionType.TAKE_PHOTO -> "actionsTakePhotoButton"
    BottomBarActionType.ADD_ATTACHMENT -> "actionsAttachmentButton"
    BottomBarActionType.MENTION_USER -> "actionsMentionButton"
    BottomBarActionType.APPLY_MACRO -> "actionsMacroButton"
    BottomBarActionType.FORMAT_TEXT -> "actionsFormatTextButton"
}

@Composable
private fun BottomBarAction.getIcon(): Painter {
    val iconRes = when (type) {
        BottomBarActionType.TAKE_PHOTO -> R.drawable.ic_add_photo
        BottomBarActionType.ADD_ATTACHMENT -> R.drawable.ic_add_attchment
        BottomBarActionType.MENTION_USER -> R.drawable.ic_mention
        BottomBarActionType.APPLY_MACRO -> R.drawable.ic_macro
        BottomBarActionType.FORMAT_TEXT -> R.drawable.format_text_icon
    }
    return painterResource(iconRes)
}

/**
 * This sets the left-to-right order in LTR layouts. For example, a set holding TAKE_PHOTO and
 * APPLY_MACRO shows the macro button first, then the photo button.
 */
private val ACTIONS_DISPLAY_ORDER = listOf(
    BottomBarActionType.APPLY_MACRO,
    BottomBarActionType.TAKE_PHOTO,
    BottomBarActionType.ADD_ATTACHMENT,
    BottomBarActionType.MENTION_USER,
    BottomBarActionType.FORMAT_TEXT,
)

/**
 * The returned view action is what onViewAction receives when the button is tapped.
 */
private fun BottomBarAction.getAction() = when (this.type) {
    BottomBarActionType.TAKE_PHOTO -> EditTicketViewModel.ViewAction.AddPhotoFromCamera
    BottomBarActionType.ADD_ATTACHMENT -> EditTicketViewModel.ViewAction.OpenAttachmentPickerModal
    BottomBarActionType.MENTION_USER -> EditTicketViewModel.ViewAction.ShowMentionsPopup
    BottomBarActionType.APPLY_MACRO -> EditTicketViewModel.ViewAction.OpenMacro
    BottomBarActionType.FORMAT_TEXT -> EditTicketViewModel.ViewAction.OpenFormattingOptions
}
