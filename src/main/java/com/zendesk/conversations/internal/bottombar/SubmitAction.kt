/*
 * Shows the bottom bar's submit slot as one of three things picked by the nullable
 * SubmitButtonState: a spinner while sending is blocked, a SubmitButton with the unsaved-change
 * count and enabled flag, or nothing. AnimatedContent animates each state change with the caller's
 * spec or the default below.
 */
package com.zendesk.conversations.internal.bottombar

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.zendesk.conversations.model.BottomBarViewAction
import com.zendesk.conversations.model.SubmitButtonState

@Composable
fun SubmitAction(
    state: SubmitButtonState?,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<SubmitButtonState?>.() -> ContentTransform = DEFAULT_TRANSITION_SPEC,
    onViewAction: (BottomBarViewAction) -> Unit,
) {
    // The lambda receives the state each piece of content is drawn for, which during a transition
    // may be the outgoing one, so branch on it rather than on state.
    AnimatedContent(
        targetState = state,
        modifier = modifier,
        transitionSpec = transitionSpec,
    ) {
        // Padding of 14 by 10 dp around the 28 dp spinner gives a 56 by 48 dp footprint; offset
        // shifts the drawing 3 dp right without resizing it.
        when (it) {
            is SubmitButtonState.SendingBlockedByOngoingOperation ->
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(14.dp, 10.dp)
                        .size(28.dp)
                        .offset(x = 3.dp),
                    strokeWidth = 2.dp,
                )
            is SubmitButtonState.Send ->
                SubmitButton(
                    changeCount = it.unsavedChangesCount,
                    enabled =  it.enabled,
                    onViewAction = onViewAction
                )
            // No state: nothing is shown.
            null -> Unit
        }
    }
}

/**
 * Only changes to or from null animate; any other change uses no enter or exit animation.
 */
@OptIn(ExperimentalAnimationApi::class)
private val DEFAULT_TRANSITION_SPEC: AnimatedContentTransitionScope<SubmitButtonState?>.() -> ContentTransform = {
    when {
        // From null, content fades in over 75 ms after a 75 ms delay, so the fade starts halfway
        // through the 150 ms size change. Height jumps to the target at once while width grows.
        initialState == null && targetState != null -> fadeIn(
            animationSpec = tween(
                durationMillis = 75, delayMillis = 75
            ),
            initialAlpha = 0.0f
        ) with ExitTransition.None using SizeTransform(
            clip = false
        ) { initialSize, targetSize ->
            keyframes {
                IntSize(initialSize.width, targetSize.height) at 0
                durationMillis = 150
            }
        }
        // To null, content fades out in the first 75 ms, while the keyframe at 150 ms holds height
        // at its start value as width shrinks.
        initialState != null && targetState == null -> EnterTransition.None with fadeOut(
            animationSpec = tween(durationMillis = 75, delayMillis = 0),
            targetAlpha = 0.0f,
        ) using SizeTransform(
            clip = false
        ) { initialSize, targetSize ->
            keyframes {
                IntSize(targetSize.width, initialSize.height) at 150
                durationMillis = 150
            }
        }
        else -> EnterTransition.None with ExitTransition.None
    }
}
