/*
 * Supplies four FullWidthHeaderState samples for Compose previews, all built from
 * Previews.fullWidthHeaderState: the base value as is, one with userName "Short Name", one with
 * avatarState set to AvatarState.None, and one with a two-entry recipients list.
 */
package com.zendesk.conversations.internal.bubble.message

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.zendesk.conversations.Previews
import com.zendesk.conversations.model.AvatarState
import com.zendesk.conversations.model.FullWidthHeaderState
import com.zendesk.conversations.model.Recipient

/**
 * Each sample after the first copies the base and changes one field, so each preview differs from
 * the base in only that respect.
 */
class HeaderParameterProvider : CollectionPreviewParameterProvider<FullWidthHeaderState>(
    listOf(
        Previews.fullWidthHeaderState,
        Previews.fullWidthHeaderState.copy(userName = "Short Name"),
        Previews.fullWidthHeaderState.copy(
            avatarState = AvatarState.None
        ),
        Previews.fullWidthHeaderState.copy(
            recipients = listOf(
                Recipient(
                    1L,
                    "Alex Sample"
                ),
                Recipient(
                    1L,
                    "Casey Example"
                )
            )
        )

    )
)
