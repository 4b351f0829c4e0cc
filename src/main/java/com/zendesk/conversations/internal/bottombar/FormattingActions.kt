/*
 * Draws the row of text-formatting buttons, one icon button per supplied action, in the fixed
 * order of FORMATTING_ACTIONS_DISPLAY_ORDER rather than the set's own order. Three private lookups
 * map each action type to its icon, its test tag and the BottomBarViewAction passed to
 * onViewAction on tap. Selected actions get a tinted background.
 */
package com.zendesk.conversations.internal.bottombar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zendesk.conversations.R
import com.zendesk.conversations.model.BottomBarViewAction
import com.zendesk.conversations.model.FormatTextActionType
import com.zendesk.conversations.model.FormattingAction

/**
 * A type missing from this list is never drawn, even when the actions set contains it.
 */
private val FORMATTING_ACTIONS_DISPLAY_ORDER = listOf(
    FormatTextActionType.ARROW_LEFT,
    FormatTextActionType.BOLD,
    FormatTextActionType.ITALIC,
    FormatTextActionType.UNDERLINE,
)

@Composable
internal fun FormattingActions(
    actions: Set<FormattingAction>,
    onViewAction: (BottomBarViewAction) -> Unit,
) {
    // If the set holds two actions of one type, find returns only the first one the set yields, so
    // each type gets at most one button.
    FORMATTING_ACTIONS_DISPLAY_ORDER.forEach { actionType ->
        actions.find { it.type == actionType }?.let { action ->
            val selectedBackgroundColor = if (action.selected) {
                // Theme primary at 20% alpha gives a faint highlight behind a selected style.
                MaterialTheme.colors.primary.copy(alpha = 0.2f)
            } else {
                Color.Transparent
            }
            // Background comes after size, so it fills the whole 44 by 48 dp button; padding comes
            // last and insets only the icon by 2 dp.
            IconButton(
                onClick = { onViewAction(action.getAction()) },
                modifier = Modifier
                    .testTag(action.getTestTag())
                    .size(44.dp, 48.dp)
                    .background(selectedBackgroundColor)
                    .padding(2.dp),
            ) {
                Icon(painter = action.getIcon(), contentDescription = null)
            }
        }
    }
}

@Composable
private fun FormattingAction.getIcon(): Painter {
    // painterResource can only be called from composition, so this lookup is marked @Composable.
    val id = when (type) {
        FormatTextActionType.ARROW_LEFT -> R.drawable.arrow_left_icon
        FormatTextActionType.BOLD -> R.drawable.bold_icon
        FormatTextActionType.ITALIC -> R.drawable.italic_icon
        FormatTextActionType.UNDERLINE -> R.drawable.underline_icon
    }
    return painterResource(id)
}

private fun FormattingAction.getTestTag(): String {
    return when (type) {
        FormatTextActionType.ARROW_LEFT -> "bottomBarActionBackButton"
        FormatTextActionType.BOLD -> "bottomBarFormattingActionBold"
        FormatTextActionType.ITALIC -> "bottomBarFormattingActionItalic"
        FormatTextActionType.UNDERLINE -> "bottomBarFormattingActionUnderline"
    }
}

private fun FormattingAction.getAction(): BottomBarViewAction {
    return when (type) {
        // The arrow applies no formatting; it emits BackToGeneralBottomBarActions instead.
        FormatTextActionType.ARROW_LEFT -> BottomBarViewAction.BackToGeneralBottomBarActions
        FormatTextActionType.BOLD -> BottomBarViewAction.HandleBoldStyle
        FormatTextActionType.ITALIC -> BottomBarViewAction.HandleItalicStyle
        FormatTextActionType.UNDERLINE -> BottomBarViewAction.HandleUnderlineStyle
    }
}
