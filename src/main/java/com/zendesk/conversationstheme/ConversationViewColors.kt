/*
 * Defines the colour set for conversation message bubbles and exposes it to Compose through a
 * composition local. ConversationViewDefaults.colors() derives every palette from the current
 * MaterialTheme colours, overriding only surface, onSurface and, for private messages, primary,
 * and picks each value by whether the theme is light. A screen must provide
 * LocalConversationViewColors above any composable that reads it.
 */
package com.zendesk.conversationstheme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Colours of the conversation view: one material palette for each kind of message bubble (its
 * surface and onSurface are the bubble's), plus the status and attachment colours.
 */
data class ConversationViewColors(
    val incomingEndUserMessage: Colors,
    val incomingPublicMessage: Colors,
    val incomingPrivateMessage: Colors,
    val outgoingPublicMessage: Colors,
    val outgoingPrivateMessage: Colors,
    val outgoingPublicMessageBorder: Color,
    val messageStatusColors: MessageStatusColors,
    val attachmentColors: AttachmentColors,
) {
    /**
     * colors() fills malwareError with the same error colour it uses for message status errors.
     */
    data class AttachmentColors(val malwareError: Color)
}

/**
 * The default factory calls error(), so reading this local with no provider above it throws
 * IllegalStateException with the given message.
 */
val LocalConversationViewColors: ProvidableCompositionLocal<ConversationViewColors> =
    compositionLocalOf { error("ConversationViewColors are not set") }

@Suppress("MagicNumber")
object ConversationViewDefaults {

    /** Colours for the current MaterialTheme, light or dark. */
    @Composable
    fun colors(): ConversationViewColors {
        val base = MaterialTheme.colors
        val light = base.isLight
        val onSurface = if (light) Color.Black else Color.White
        val error = if (light) Color(0xFF681219) else Color(0xFFF5D5D8)
        // One palette is reused for incoming and outgoing private messages, so in colors() both
        // always share primary, surface and onSurface.
        val privateMessage = base.copy(
            primary = if (light) Color(0xFFDE8023) else Color(0xFFFED6A8),
            surface = if (light) Color(0xFFFFF0DB) else Color(0xFF7C4D1F),
            onSurface = if (light) Color(0xFF502F0E) else Color.White,
        )
        return ConversationViewColors(
            incomingEndUserMessage = base.copy(surface = if (light) Color(0xFFEBF9F9) else Color(0xFF17494D), onSurface = onSurface),
            incomingPublicMessage = base.copy(surface = if (light) Color(0xFFF8F9F9) else Color(0xFF2F3941), onSurface = onSurface),
            incomingPrivateMessage = privateMessage,
            outgoingPublicMessage = base.copy(surface = base.surface, onSurface = onSurface),
            outgoingPrivateMessage = privateMessage,
            outgoingPublicMessageBorder = if (light) Color(0xFFD8DCDE) else Color(0xFF49545C),
            messageStatusColors = MessageStatusColors(
                readColor = Color(0xFF1F73B7),
                normalColor = if (light) Color(0xFF49545C) else Color(0xFFE9EBED),
                errorColor = error,
                errorBorderColor = error,
            ),
            attachmentColors = ConversationViewColors.AttachmentColors(malwareError = error),
        )
    }
}
