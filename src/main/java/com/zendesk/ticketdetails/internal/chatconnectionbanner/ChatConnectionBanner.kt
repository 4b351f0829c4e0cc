/*
 * Draws a banner that shows the chat connection state. The banner takes its text and its colors
 * from the state. The nullable state is handed to a slide animation. Each non-null state is mapped
 * to a string resource and a color pair, and the preview function draws the banner for each state
 * that the parameter provider supplies.
 */
package com.zendesk.ticketdetails.internal.chatconnectionbanner

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.zendesk.apptheme.theme.SupportColors
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.compose.animation.VerticalSlideAnimationBasedOnNullableState
import com.zendesk.compose.banner.Banner
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.model.edit.ChatDisconnectionState

@Composable
internal fun ChatConnectionBanner(
    modifier: Modifier = Modifier,
    state: ChatDisconnectionState? = null,
) {
    // The content lambda takes a non-null state, so the Banner is built only when there is a state
    // to show.
    VerticalSlideAnimationBasedOnNullableState(
        state = state,
    ) { state ->
        Banner(
            modifier = modifier,
            text = text(state),
            backgroundColor = colors(state).surface,
            textColor = colors(state).onSurface,
        )
    }
}

@Composable
private fun text(state: ChatDisconnectionState) = when (state) {
    ChatDisconnectionState.DISCONNECTED -> stringResource(R.string.messaging_not_connected)
    ChatDisconnectionState.RECONNECTING -> stringResource(R.string.messaging_connecting)
    ChatDisconnectionState.CONNECTED -> stringResource(R.string.messaging_connected)
}

/**
 * DISCONNECTED and RECONNECTING share the not-connected colors, so only CONNECTED changes the
 * color. Both whens have no else branch, so a new enum constant must be added here and in text.
 */
@Composable
private fun colors(state: ChatDisconnectionState) = when (state) {
    ChatDisconnectionState.DISCONNECTED,
    ChatDisconnectionState.RECONNECTING -> SupportColors.chatNotConnectedColors
    ChatDisconnectionState.CONNECTED -> SupportColors.chatConnectedColors
}

/**
 * Gets each state from ChatConnectionBannerParameterProvider and draws the full-width banner
 * inside SupportTheme, which follows the system dark-theme setting.
 */
@Composable
private fun ChatConnectionBannerPreview(
    @PreviewParameter(ChatConnectionBannerParameterProvider::class) state: ChatDisconnectionState,
) {
    SupportTheme(
        isSystemInDarkTheme(),
    ) {
        Surface {
            ChatConnectionBanner(
                modifier = Modifier.fillMaxWidth(),
                state = state,
            )
        }
    }
}
