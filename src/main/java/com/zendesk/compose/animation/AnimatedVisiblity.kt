package com.zendesk.compose.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.expandIn
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/**
 * Animates the visibility of [content] based on the [state] value.
 *
 * When [state] with non-null value is provided, [content] will be composed, measured and placed
 * according to the [enter] and [exit] transitions. [AnimatedVisibilityBasedOnNullableState] by default
 * expands in and shrinks out while fading in and out.
 *
 * When the [state] is `null`, [content] will be removed with the shrink and fade [exit]
 * animations.
 *
 * @param state the value that defines whether [content] should be visible or not. Animations
 * will only be triggered if the state transits from `null` to non-null or vice versa.
 * @param modifier Modifier to apply to any layout containing the [content]
 * @param enter defines the enter animation.
 * @param exit defines the exit animation.
 * @param content the content to be shown when [state] is non-null
 */
@Composable
fun <T: Any> AnimatedVisibilityBasedOnNullableState(
    state: T?,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandIn(),
    exit: ExitTransition = shrinkOut() + fadeOut(),
    content: @Composable AnimatedVisibilityScope.(state: T) -> Unit
) {
    AnimatedVisibilityBasedOnNullableStateImpl(state, modifier, enter, exit, content)
}


/**
 * Animates the visibility of [content] based on the [state] value.
 *
 * When [state] with non-null value is provided, [content] will be composed, measured and placed
 * according to the [enter] and [exit] transitions. [AnimatedVisibilityBasedOnNullableState] by default
 * expands and shrinks horizontally while fading in and out.
 *
 * When the [state] is `null`, [content] will be removed with the shrink and fade [exit]
 * animations.
 *
 * @param state the value that defines whether [content] should be visible or not. Animations
 * will only be triggered if the state transits from `null` to non-null or vice versa.
 * @param modifier Modifier to apply to any layout containing the [content]
 * @param enter defines the enter animation.
 * @param exit defines the exit animation.
 * @param content the content to be shown when [state] is non-null
 */
@Composable
fun <T: Any> RowScope.AnimatedVisibilityBasedOnNullableState(
    state: T?,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandHorizontally(),
    exit: ExitTransition = fadeOut() + shrinkHorizontally(),
    content: @Composable AnimatedVisibilityScope.(state: T) -> Unit
) {
    // Width grows and shrinks, so siblings in the row shift sideways as the content appears or
    // leaves.
    AnimatedVisibilityBasedOnNullableStateImpl(state, modifier, enter, exit, content)
}


/**
 * Animates the visibility of [content] based on the [state] value.
 *
 * When [state] with non-null value is provided, [content] will be composed, measured and placed
 * according to the [enter] and [exit] transitions. [AnimatedVisibilityBasedOnNullableState] by default
 * expands and shrinks vertically while fading in and out. If horizontal
 * expanding & shrinking is desired, use [expandHorizontally] and [shrinkHorizontally] respectively.
 *
 * When the [state] is `null`, [content] will be removed with the shrink and fade [exit]
 * animations.
 *
 * @param state the value that defines whether [content] should be visible or not. Animations
 * will only be triggered if the state transits from `null` to non-null or vice versa.
 * @param modifier Modifier to apply to any layout containing the [content]
 * @param enter defines the enter animation.
 * @param exit defines the exit animation.
 * @param content the content to be shown when [state] is non-null
 */
@Composable
fun <T : Any> ColumnScope.AnimatedVisibilityBasedOnNullableState(
    state: T?,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandVertically(),
    exit: ExitTransition = fadeOut() + shrinkVertically(),
    content: @Composable AnimatedVisibilityScope.(state: T) -> Unit
) {
    // Height grows and shrinks, so siblings in the column shift vertically as the content appears
    // or leaves.
    AnimatedVisibilityBasedOnNullableStateImpl(state, modifier, enter, exit, content)
}

/**
 * The receiver scope is not passed on, so the overloads differ only in their default transitions.
 */
@Composable
private fun <T: Any> AnimatedVisibilityBasedOnNullableStateImpl(
    state: T?,
    modifier: Modifier,
    enter: EnterTransition,
    exit: ExitTransition,
    content: @Composable AnimatedVisibilityScope.(state: T) -> Unit
) {
    // Only a flip between null and non-null animates; swapping one non-null value for another
    // recomposes content without a transition.
    AnimatedVisibility(
        visible = state != null,
        modifier = modifier,
        enter = enter,
        exit = exit
    ) {
        // Keeps the last non-null value so the content can still be drawn while exiting.
        var lastState by remember { mutableStateOf<T?>(null) }
        // This assignment runs during composition, so lastState always holds the newest non-null
        // value while visible and keeps the old one once state turns null.
        if (state != null) lastState = state
        // lastState is null only before the first non-null value, so content never receives null.
        // The remembered value lives inside the animated content and is dropped when the exit
        // finishes. A later show starts from null and is refilled on the same pass.
        lastState?.let { content(it) }
    }
}
