/*
 * Feeds Compose previews five OptionsMenuState variants: the shared sample, then copies with spam
 * marking hidden, with delete hidden, with the follow state set to SHOW_UNFOLLOW, and with no
 * follow state.
 */
package com.zendesk.ticketdetails.internal.topbar

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.zendesk.ticketdetails.internal.model.edit.OptionsMenuState

internal class OptionsMenuStateParameterProvider : CollectionPreviewParameterProvider<OptionsMenuState>(
    listOf(
        optionsMenuStateSample,
        optionsMenuStateSample.copy(markAsSpamVisible = false),
        optionsMenuStateSample.copy(deleteVisible = false),
        optionsMenuStateSample.copy(followState = OptionsMenuState.FollowState.SHOW_UNFOLLOW),
        optionsMenuStateSample.copy(followState = null),
    )
)
