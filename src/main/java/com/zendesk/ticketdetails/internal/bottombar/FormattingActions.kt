/*
 * Draws the bottom bar's formatting buttons as icon buttons in a fixed order, one per action
 * present in the given set. Each action's type is mapped to an icon, a test tag and an
 * EditTicketViewModel view action, and a tap passes that view action to the caller. A selected
 * action gets a tinted background.
 */
package com.zendesk.ticketdetails.internal.bottombar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel

/**
 * Sets the left-to-right button order independently of the set's iteration order; a type left out
 * of this list would never be drawn.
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
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit,
) {
    // find returns the first matching element, so if two actions share a type, only one button is
    // drawn.
    FORMATTING_ACTIONS_DISPLAY_ORDER.forEach { type ->
        val action = actions.find { it.type == type }

        // Types missing from actions are skipped, so a set holding only BOLD draws a single
        // button.
        action?.let {
            // The background comes after size, so the tint fills the whole 44x48dp button; the
            // later padding only insets the icon.
            IconButton(
                onClick = { onViewAction(it.getAction()) },
                modifier = Modifier
                    .testTag(it.getTestTag())
                    .size(width = 44.dp, height = 48.dp)
                    .background(
                        if (it.selected) MaterialTheme.colors.primary.copy(alpha = 0.2f) else Color.Transparent,
                    )
                    .padding(2.dp),
            ) {
                // With a null contentDescription, accessibility services get no label from the
                // icon.
                Icon(
                    painter = it.getIcon(),
                    contentDescription = null,
                )
            }
        }
    }
}

/**
 * Each of these when blocks covers every enum value, so a new type needs a branch in all three
 * mappings.
 */
@Composable
private fun FormattingAction.getIcon(): Painter = when (type) {
    FormatTextActionType.ARROW_LEFT -> painterResource(id = R.drawable.arrow_left_icon)
    FormatTextActionType.BOLD -> painterResource(id = R.drawable.bold_icon)
    FormatTextActionType.ITALIC -> painterResource(id = R.drawable.italic_icon)
    FormatTextActionType.UNDERLINE -> painterResource(id = R.drawable.underline_icon)
}

private fun FormattingAction.getTestTag() = when (type) {
    FormatTextActionType.ARROW_LEFT -> "bottomBarActionBackButton"
    FormatTextActionType.BOLD -> "bottomBarFormattingActionBold"
    FormatTextActionType.ITALIC -> "bottomBarFormattingActionItalic"
    FormatTextActionType.UNDERLINE -> "bottomBarFormattingActionUnderline"
}

/**
 * ARROW_LEFT leaves the formatting buttons instead of styling text.
 */
private fun FormattingAction.getAction(): EditTicketViewModel.ViewAction = when (type) {
    FormatTextActionType.ARROW_LEFT -> EditTicketViewModel.ViewAction.BackToGeneralBottomBarActions
    FormatTextActionType.BOLD -> EditTicketViewModel.ViewAction.HandleBoldStyle
    FormatTextActionType.ITALIC -> EditTicketViewModel.ViewAction.HandleItalicStyle
    FormatTextActionType.UNDERLINE -> EditTicketViewModel.ViewAction.HandleUnderlineStyle
}
