/*
 * Wraps AnimatedVisibilityBasedOnNullableState with a vertical slide driven by a nullable state.
 * The enter and leave transitions both use the same offset function and animation spec.
 */
package com.zendesk.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

@Composable
fun <T : Any> VerticalSlideAnimationBasedOnNullableState(
    state: T?,
    modifier: Modifier = Modifier,
    initialOffset: (totalHeight: Int) -> Int = { -it / 2 },
    animationSpec: FiniteAnimationSpec<IntOffset> = spring(
        visibilityThreshold = IntOffset.VisibilityThreshold
    ),
    content: @Composable (T) -> Unit
) {
    // Enter and exit share one offset function, so content leaves toward the side it came from.
    // With the default of minus half the height, a 200 px tall block starts and ends 100 px above
    // its resting place.
    AnimatedVisibilityBasedOnNullableState(
        state = state,
        modifier = modifier,
        enter = slideInVertically(
            animationSpec = animationSpec,
            initialOffsetY = initialOffset
        ),
        exit = slideOutVertically(
            animationSpec = animationSpec,
            targetOffsetY = initialOffset
        ),
        content = { content(it) }
    )
}
