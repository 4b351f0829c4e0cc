/*
 * Shows the bottom bar's actions in one horizontally scrolling row at medium content alpha. When
 * the formatter state has formatting enabled, the row holds the formatting actions; otherwise it
 * holds the general actions. Both branches send taps to the same onViewAction callback.
 */
package com.zendesk.conversations.internal.bottombar

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.compose.provider.ProvideContentAlpha
import com.zendesk.conversations.model.BottomBarAction
import com.zendesk.conversations.model.BottomBarActionType
import com.zendesk.conversations.model.BottomBarViewAction
import com.zendesk.conversations.model.FormattingAction
import com.zendesk.conversations.model.TextFormatterState

@Composable
internal fun ActionsRow(
    modifier: Modifier = Modifier,
    actions: Set<BottomBarAction>,
    formattingActions: Set<FormattingAction>,
    textFormatterState: TextFormatterState,
    onViewAction: (BottomBarViewAction) -> Unit = {},
) {
    ProvideContentAlpha(ContentAlpha.medium) {
        LazyRow(modifier) {
            // The chosen group sits inside a single lazy item, so the row treats it as one unit,
            // not as one item per action.
            item {
                if (textFormatterState.formattingEnabled) {
                    FormattingActions(
                        actions = formattingActions,
                        onViewAction = onViewAction,
                    )
                } else {
                    GeneralActions(actions = actions, onViewAction = onViewAction)
                }
            }
        }
    }
}

@Preview(locale = "en", showBackground = true)
@Composable
private fun ActionsRowPreview() {
    SupportTheme {
        // Formatting is enabled here and formattingActions is empty, so the two general actions
        // passed in are not shown.
        ActionsRow(
            actions = setOf(
                BottomBarAction(BottomBarActionType.FORMAT_TEXT, true),
                BottomBarAction(BottomBarActionType.ADD_ATTACHMENT, true),
            ),
            formattingActions = emptySet(),
            textFormatterState = TextFormatterState(formattingEnabled = true, selectedStyles = emptyList())
        )
    }
}
