/*
 * Builds the app's Material theme. SupportTheme picks the light or dark palette, defaulting to the
 * system dark-mode setting, and installs it with fixed typography and medium shapes rounded to 20
 * dp. The avatar and conversation-view color locals are provided inside the MaterialTheme content.
 * Any theme reads their defaults make therefore see this palette rather than the outer one. The
 * internal color constants are shared with SupportColors, which picks between each light and dark
 * pair at read time.
 */
package com.zendesk.apptheme.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zendesk.conversationstheme.ConversationViewDefaults
import com.zendesk.conversationstheme.LocalConversationViewColors

/**
 * The suppression covers the 20.dp literal used for the medium shape.
 */
@SuppressWarnings("MagicNumber")
@Composable
fun SupportTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // darkTheme only selects the palette; typography and shapes are the same in both modes.
    val supportColors = if (darkTheme) {
        supportDarkColors
    } else {
        supportLightColors
    }
    // Copies the shapes of whatever MaterialTheme encloses this call, or the Material defaults if
    // none does. Only medium is replaced, so small and large pass through unchanged.
    val materialShapes = MaterialTheme.shapes.copy(
        medium = RoundedCornerShape(20.dp)
    )
    MaterialTheme(
        colors = supportColors,
        typography = supportTypography,
        shapes = materialShapes,
        content = {
            CompositionLocalProvider(
                LocalGenericAvatarViewColors provides AvatarViewDefaults.colors(),
                LocalConversationViewColors provides ConversationViewDefaults.colors(),
                content = content
            )
        }
    )
}

/**
 * Only h1 to h6 are set, and every other style keeps the Typography default. h4, h5 and h6 are
 * identical at 14 sp Normal, h2 differs from them only by Medium weight, and h1 at 16 sp is the
 * largest.
 */
private val supportTypography: Typography = Typography(
    h1 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
    ),
    h2 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
    ),
    h3 = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
    ),
    h4 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
    ),
    h5 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
    ),
    h6 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
    )
)

/**
 * These are internal so SupportColors can reach them. Each feature has a light and dark pair
 * chosen by MaterialTheme.colors.isLight.
 */
internal val greenOnSurfaceLightTheme = Color(0xFF038153)
internal val greenOnSurfaceDarkTheme = Color(0xFF299C66)
internal val chatNotConnectedSurfaceLightTheme = Color(0xFF000000)
internal val chatNotConnectedSurfaceDarkTheme = Color(0xFFC2C8CC)
internal val internalNoteSurfaceLightTheme = Color(0xFFFFF0DB)
private val legacyInternalNoteSurfaceDarkTheme = Color(0xFF59544D)
internal val internalNoteSurfaceDarkTheme = Color(0xFF7C4D1F)
internal val internalNoteOnSurfaceLightTheme = Color(0xFF502F0E)
internal val internalNotePrimaryLightTheme = Color(0xFFDE8023)
internal val internalNotePrimaryDarkTheme = Color(0xFFFED6A8)
/**
 * Private, because only the two palettes below use these.
 */
private val blueInLight = Color(0xFF1F73B7)
private val blueInDark = Color(0xFF90CAF9)
/**
 * Both palettes use the same error color, unlike their other roles.
 */
private val redError = Color(0xFFB00020)
internal val redOnSurfaceLightTheme = Color(0xFF681219)
internal val redOnSurfaceDarkTheme = Color(0xFFF5D5D8)
internal val normalColor = Color(0xFF49545C)
internal val normalColorDarkTheme = Color(0xFFE9EBED)

/**
 * All four primary and secondary roles are blueInLight, so secondary-styled components look the
 * same as primary ones.
 */
private val supportLightColors = lightColors(
    primary = blueInLight,
    primaryVariant = blueInLight,
    secondary = blueInLight,
    secondaryVariant = blueInLight,
    background = Color.White,
    surface = Color.White,
    error = redError,
    onPrimary = Color.White,
    onSecondary = Color.White,
    onBackground = Color.Black,
    onSurface = Color.Black,
    onError = Color.White
)

/**
 * darkColors marks the palette with isLight false, which is the flag the SupportColors getters
 * check. Here onPrimary and onSecondary are Black, the reverse of the light palette.
 */
private val supportDarkColors = darkColors(
    primary = blueInDark,
    primaryVariant = blueInDark,
    secondary = blueInDark,
    secondaryVariant = blueInDark,
    background = Color(0xFF121212),
    surface = Color(0xFF121212),
    error = redError,
    onPrimary = Color.Black,
    onSecondary = Color.Black,
    onBackground = Color.White,
    onSurface = Color.White,
    onError = Color.White
)
