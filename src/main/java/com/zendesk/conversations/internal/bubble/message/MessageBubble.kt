/*
 * Draws a chat message bubble whose colors, border and corner shape all follow from one
 * MessageBubbleState. MessageBubble wraps the caller's content in a MaterialTheme whose colors
 * come from resolveColors. Inside it sits a clipped, clickable Surface shaped by createShape and
 * outlined by createBorder. The color and border helpers read LocalConversationViewColors, so a
 * value for it must be provided above the bubble, as the preview does.
 */
package com.zendesk.conversations.internal.bubble.message

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zendesk.conversations.model.MessageType
import com.zendesk.conversationstheme.ConversationViewDefaults
import com.zendesk.conversationstheme.LocalConversationViewColors

/**
 * Sample public end-user bubble alone in its group; with firstInGroup and lastInGroup both true,
 * createShape gives it four 20.dp corners.
 */
internal val exampleMessageBubbleState = MessageBubbleState(
    messageType = MessageType.Incoming.EndUser,
    public = true,
    placedOnStartSide = true,
    firstInGroup = true,
    lastInGroup = true,
    error = false
)

@Composable
internal fun MessageBubble(
    state: MessageBubbleState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Surface takes its default background and content colors from this theme, so the bubble and
    // the text inside it follow the resolved palette.
    MaterialTheme(colors = resolveColors(state = state)) {
        val shape = createShape(state)
        val border = createBorder(state)
        Surface(
            modifier = modifier
                .clip(shape = shape)
                .clickable(onClick = onClick)
                .testTag("message"),
            shape = shape,
            border = border
        ) {
            content()
        }
    }
}

@Composable
private fun createBorder(state: MessageBubbleState): BorderStroke? {
    // An error border wins over every other case; outgoing public bubbles (not on the start side)
    // get their own border, and all other bubbles have none.
    return if (state.error) {
        BorderStroke(1.dp, LocalConversationViewColors.current.messageStatusColors.errorBorderColor)
    } else if (!state.placedOnStartSide && state.public) {
        BorderStroke(1.dp, LocalConversationViewColors.current.outgoingPublicMessageBorder)
    } else {
        null
    }
}

/**
 * Arguments run topStart, topEnd, bottomEnd, bottomStart, and only the corners on the bubble's own
 * side shrink where it touches a neighbour. A start-side bubble in the middle of a group gets 2.dp
 * topStart and bottomStart and 20.dp on the other two corners.
 */
private fun createShape(state: MessageBubbleState): Shape =
    RoundedCornerShape(
        smallIf(state.placedOnStartSide && !state.firstInGroup),
        smallIf(!state.placedOnStartSide && !state.firstInGroup),
        smallIf(!state.placedOnStartSide && !state.lastInGroup),
        smallIf(state.placedOnStartSide && !state.lastInGroup)
    )

@Composable
private fun resolveColors(state: MessageBubbleState): Colors {
    return with(LocalConversationViewColors.current) {
        // Private incoming messages share incomingPrivateMessage whether they come from the end
        // user, another agent or a bot.
        when (state.messageType) {
            MessageType.Incoming.EndUser ->
                if (state.public) incomingEndUserMessage else incomingPrivateMessage
            MessageType.Incoming.OtherAgent, MessageType.Incoming.Bot ->
                if (state.public) incomingPublicMessage else incomingPrivateMessage
            MessageType.Outgoing ->
                if (state.public) outgoingPublicMessage else outgoingPrivateMessage
        }
    }
}

/**
 * Builds one "name: value" line per state field, joined by newlines, to show as the preview's
 * text.
 */
private fun debugDescription(state: MessageBubbleState) =
    listOf(
        "messageType" to state.messageType.debugDescription(),
        "public" to state.public,
        "firstInGroup" to state.firstInGroup,
        "lastInGroup" to state.lastInGroup,
        "placedOnStartSide" to state.placedOnStartSide,
        "error" to state.error
    ).joinToString(separator = "\n") { (name, value) -> "$name: $value" }

private fun MessageType.debugDescription() =
    when (this) {
        MessageType.Incoming.EndUser -> "IncomingEndUser"
        MessageType.Incoming.OtherAgent -> "IncomingOtherAgent"
        MessageType.Incoming.Bot -> "IncomingBot"
        MessageType.Outgoing -> "Outgoing"
    }

@Preview
@Composable
private fun MessageBubblePreview(
    @PreviewParameter(MessageBubbleParameterProvider::class) state: MessageBubbleState
) {
    // The outer theme only backs the preview; MessageBubble swaps in its own colors, and the
    // provider below supplies the defaults its lookups need.
    val colors = if (isSystemInDarkTheme()) darkColors() else lightColors()
    MaterialTheme(colors = colors) {
        Surface {
            CompositionLocalProvider(LocalConversationViewColors provides ConversationViewDefaults.colors()) {
                MessageBubble(
                    state = state,
                    onClick = {}
                ) {
                    Text(text = debugDescription(state), modifier = Modifier.padding(12.dp))
                }
            }
        }
    }
}

private fun smallIf(predicate: Boolean): Dp {
    // Returns 2.dp for a corner facing a grouped neighbour and 20.dp for every other corner.
    return if (predicate) 2.dp else 20.dp
}
