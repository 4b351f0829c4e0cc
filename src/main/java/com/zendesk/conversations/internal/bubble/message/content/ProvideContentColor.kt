/*
 * Makes the content colour of bubble content follow the message status: everything composed inside
 * content reads LocalContentColor as the colour that status maps to, unless it sets its own.
 */
package com.zendesk.conversations.internal.bubble.message.content

import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.zendesk.conversations.internal.toContentColor
import com.zendesk.conversations.model.MessageStatus

/**
 * Provides an ContentColor based on the [MessageStatus] via CompositionLocal.
 */
@Composable
internal fun ProvideContentColor(
    messageStatus: MessageStatus,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalContentColor provides messageStatus.toContentColor(),
        content = content
    )
}
