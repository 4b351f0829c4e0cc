/*
 * Supplies colors for message status, side conversations, app extension notices, internal notes,
 * message bubbles and chat connection banners. Apart from messageStatusRead, every member is a
 * @Composable getter that reads MaterialTheme.colors.isLight on each access. They must therefore
 * be read inside a composition, and they follow whichever palette the nearest MaterialTheme (such
 * as SupportTheme) installed. Single colors choose between the light and dark constants declared
 * in SupportTheme.kt. The Colors-typed members copy the current palette and replace only a few
 * roles, so every other role stays as the enclosing theme has it.
 */
package com.zendesk.apptheme.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Suppress("MagicNumber")
object SupportColors {

    /**
     * A plain val rather than a composable getter, so it is the same in both modes and can be read
     * outside a composition.
     */
    val messageStatusRead = Color(0xFF1F73B7)
    val messageStatusError: Color
        @Composable get() = if (MaterialTheme.colors.isLight) redOnSurfaceLightTheme else redOnSurfaceDarkTheme
    val messageStatusNormal: Color
        @Composable get() = if (MaterialTheme.colors.isLight) normalColor else normalColorDarkTheme
    val sideConversationOpen: Color
        @Composable get() = if (MaterialTheme.colors.isLight) greenOnSurfaceLightTheme else greenOnSurfaceDarkTheme
    val sideConversationClosed: Color
        /**
         * Uses the same pair as messageStatusError, so a closed side conversation and an error
         * status render identically.
         */
        @Composable get() = if (MaterialTheme.colors.isLight) redOnSurfaceLightTheme else redOnSurfaceDarkTheme

    val appExtensionNotifyNoticeColor: Color
        /**
         * The literals are inline here, so each read builds a new Color and no constant is shared
         * with other members.
         */
        @Composable get() = Color(if (MaterialTheme.colors.isLight) 0xFF037F52 else 0xFF45B025)

    val appExtensionNotifyAlertColor: Color
        @Composable get() = Color(if (MaterialTheme.colors.isLight) 0xFFAC5818 else 0xFFE38215)

    val appExtensionNotifyErrorColor: Color
        @Composable get() = Color(if (MaterialTheme.colors.isLight) 0xFFCD3643 else 0xFFEB5C69)

    val internalNoteMentionColor: Color
        @Composable get() = if (MaterialTheme.colors.isLight) internalNotePrimaryLightTheme else internalNotePrimaryDarkTheme

    /**
     * Besides surface and onSurface it also replaces primary, using the same pair as
     * internalNoteMentionColor. Primary-tinted components inside a note therefore match mentions.
     */
    val internalNoteColors: Colors
        @Composable get() = MaterialTheme.colors.copy(
            primary = if (MaterialTheme.colors.isLight) {
                internalNotePrimaryLightTheme
            } else {
                internalNotePrimaryDarkTheme
            },
            surface = if (MaterialTheme.colors.isLight) {
                internalNoteSurfaceLightTheme
            } else {
                internalNoteSurfaceDarkTheme
            },
            onSurface = if (MaterialTheme.colors.isLight) {
                internalNoteOnSurfaceLightTheme
            } else {
                // The dark onSurface is Color.White directly, with no named constant to pair with
                // internalNoteOnSurfaceLightTheme.
                Color.White
            },
        )

    /**
     * The agent and end-user palettes differ only in surface, and both set onSurface to black in
     * light mode and white in dark mode.
     */
    val messageAgent: Colors
        @Composable get() = MaterialTheme.colors.copy(
            surface = if (MaterialTheme.colors.isLight) Color(0xFFF8F9F9) else Color(0xFF2F3941),
            onSurface = if (MaterialTheme.colors.isLight) Color.Black else Color.White,
        )

    val messageEndUser: Colors
        @Composable get() = MaterialTheme.colors.copy(
            surface = if (MaterialTheme.colors.isLight) Color(0xFFEBF9F9) else Color(0xFF17494D),
            onSurface = if (MaterialTheme.colors.isLight) Color.Black else Color.White,
        )

    /**
     * Only surface switches with the mode. onSurface stays White in both, so text contrasts with
     * the surface from greenOnSurfaceLightTheme or greenOnSurfaceDarkTheme.
     */
    val chatConnectedColors: Colors
        @Composable get() = MaterialTheme.colors.copy(
            surface = if (MaterialTheme.colors.isLight) {
                greenOnSurfaceLightTheme
            } else {
                greenOnSurfaceDarkTheme
            },
            onSurface = Color.White
        )

    val chatNotConnectedColors: Colors
        @Composable get() = MaterialTheme.colors.copy(
            surface = if (MaterialTheme.colors.isLight) {
                chatNotConnectedSurfaceLightTheme
            } else {
                chatNotConnectedSurfaceDarkTheme
            },
            onSurface = Color.White
        )
}
