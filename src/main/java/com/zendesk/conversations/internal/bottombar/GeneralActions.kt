/*
 * Renders the general bottom-bar buttons, one per supplied action, in the fixed order of
 * ACTIONS_DISPLAY_ORDER. Each action's type chooses the icon, the test tag and the
 * BottomBarViewAction passed to onViewAction on tap. Its enabled flag decides whether the button
 * accepts clicks. Unlike the formatting row, these buttons have no selected highlight.
 */
package com.zendesk.conversations.internal.bottombar

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zendesk.conversations.R
import com.zendesk.conversations.model.BottomBarAction
import com.zendesk.conversations.model.BottomBarActionType
import com.zendesk.conversations.model.BottomBarViewAction

/**
 * Buttons appear in this order whatever the set's iteration order is; types absent from the set
 * are skipped.
 */
private val ACTIONS_DISPLAY_ORDER = listOf(
    BottomBarActionType.APPLY_MACRO,
    BottomBarActionType.TAKE_PHOTO,
    BottomBarActionType.ADD_ATTACHMENT,
    BottomBarActionType.MENTION_USER,
    BottomBarActionType.FORMAT_TEXT,
)

/**
 * A disabled action still takes its slot in the row, but IconButton ignores its taps, so
 * onViewAction is never called for it.
 */
@Composable
internal fun GeneralActions(
    actions: Set<BottomBarAction>,
    onViewAction: (BottomBarViewAction) -> Unit,
) {
    // find returns the first action of each type, so a set with two actions sharing a type still
    // yields a single button.
    ACTIONS_DISPLAY_ORDER.forEach { actionType ->
        actions.find { it.type == actionType }?.let { action ->
            IconButton(
                onClick = { onViewAction(action.getAction()) },
                modifier = Modifier
                    .testTag(action.getTestTag())
                    .size(44.dp, 48.dp),
                enabled = action.enabled,
            ) {
                Icon(painter = action.getIcon(), contentDescription = null)
            }
        }
    }
}

/**
 * Tags let UI tests locate each button; they use an actions prefix, unlike the bottomBar prefix of
 * the formatting row.
 */
private fun BottomBarAction.getTestTag(): String {
    return when (type) {
        BottomBarActionType.TAKE_PHOTO -> "actionsTakePhotoButton"
        BottomBarActionType.ADD_ATTACHMENT -> "actionsAttachmentButton"
        BottomBarActionType.MENTION_USER -> "actionsMentionButton"
        BottomBarActionType.APPLY_MACRO -> "actionsMacroButton"
        BottomBarActionType.FORMAT_TEXT -> "actionsFormatTextButton"
    }
}

@Composable
private fun BottomBarAction.getIcon(): Painter {
    val id = when (type) {
        BottomBarActionType.TAKE_PHOTO -> R.drawable.ic_add_photo
        BottomBarActionType.ADD_ATTACHMENT -> R.drawable.ic_add_attchment
        BottomBarActionType.MENTION_USER -> R.drawable.ic_mention
        BottomBarActionType.APPLY_MACRO -> R.drawable.ic_macro
        BottomBarActionType.FORMAT_TEXT -> R.drawable.format_text_icon
    }
    // painterResource must run during composition, which is why this extension is @Composable.
    return painterResource(id)
}

private fun BottomBarAction.getAction(): BottomBarViewAction {
    return when (type) {
        BottomBarActionType.TAKE_PHOTO -> BottomBarViewAction.AddPhotoFromCamera
        BottomBarActionType.ADD_ATTACHMENT -> BottomBarViewAction.OpenAttachmentPickerModal
        BottomBarActionType.MENTION_USER -> BottomBarViewAction.ShowMentionsPopup
        BottomBarActionType.APPLY_MACRO -> BottomBarViewAction.OpenMacro
        BottomBarActionType.FORMAT_TEXT -> BottomBarViewAction.OpenFormattingOptions
    }
}
