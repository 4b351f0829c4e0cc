/*
 * Composition local for avatar colors with no default value; reading it where no provider has
 * supplied one throws IllegalStateException.
 */
package com.zendesk.apptheme.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

public val LocalGenericAvatarViewColors: ProvidableCompositionLocal<GenericAvatarViewColors> =
    compositionLocalOf<GenericAvatarViewColors> {
        error("GenericAvatarViewColors are not set")
    }
