package com.zendesk.conversations.internal

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.zendesk.conversations.model.MessageStatus
import com.zendesk.conversationstheme.LocalConversationViewColors

/**
 * An extension on [MessageStatus] to determine whether status is of error nature or not. Only
 * [MessageStatus.SEND_FAILURE] and [MessageStatus.DELIVERY_FAILURE] are of error nature.
 */
internal val MessageStatus.isError: Boolean
    get() = when (this) {
        // Exhaustive without else, so a new MessageStatus value fails to compile until it is
        // classified here.
        MessageStatus.SEND_FAILURE, MessageStatus.DELIVERY_FAILURE -> true
        MessageStatus.UNKNOWN,
        MessageStatus.SENDING,
        MessageStatus.SEND_SUCCESS,
        MessageStatus.READ,
        MessageStatus.DELIVERY_SUCCESS -> false
    }

/**
 * Composable because it reads CompositionLocal colors; only the two failure statuses get the error
 * color.
 */
@Composable
internal fun MessageStatus.toContentColor(): Color =
    if (isError) {
        LocalConversationViewColors.current.messageStatusColors.errorColor
    } else {
        MaterialTheme.colors.onSurface
    }
