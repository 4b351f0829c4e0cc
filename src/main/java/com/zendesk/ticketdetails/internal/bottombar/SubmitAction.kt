package com.zendesk.ticketdetails.internal.bottombar

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.using
import androidx.compose.animation.with
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel
import com.zendesk.ticketdetails.internal.model.edit.SubmitButtonState

/**
 * Shows the submit control for the given state and animates changes with transitionSpec: Send
 * renders SubmitButton with its unsaved change count and enabled flag,
 * SendingBlockedByOngoingOperation renders a spinner, and null renders nothing.
 */
@Composable
internal fun SubmitAction(
    state: SubmitButtonState?,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<SubmitButtonState?>.() -> ContentTransform = {
        if (initialState == null && targetState != null) {
            // Appearing (null to a state): no exit, and the fade-in waits 75 ms, so it runs in the
            // second half of the 150 ms size animation.
            fadeIn(
                animationSpec = tween(
                    durationMillis = 75,
                    delayMillis = 75
                ),
                initialAlpha = 0f
            ) with ExitTransition.None using SizeTransform(
                sizeAnimationSpec = { initialSize, targetSize ->
                    keyframes {
                        durationMillis = 150
                        // At time 0 the size is the initial width with the target height, so the
                        // height jumps at once and only the width grows. Example: 0x0 to 100x48
                        // starts at 0x48 and widens to 100x48 by 150 ms.
                        IntSize(initialSize.width, targetSize.height) at 0
                    }
                }
            )
        } else if (initialState != null && targetState == null) {
            // Disappearing: the fade-out starts at once and ends at 75 ms, halfway through the
            // size animation.
            EnterTransition.None with fadeOut(
                animationSpec = tween(
                    durationMillis = 75,
                    delayMillis = 0
                ),
                targetAlpha = 0f
            ) using SizeTransform(
                sizeAnimationSpec = { initialSize, targetSize ->
                    keyframes {
                        durationMillis = 150
                        // The keyframe at 150 ms holds the initial height while the width moves to
                        // the target width, which reverses the appearing case.
                        IntSize(targetSize.width, initialSize.height) at 150
                    }
                }
            )
        } else {
            // Switching between two non-null states swaps content without fades and uses the
            // default SizeTransform.
            EnterTransition.None with ExitTransition.None
        }
    },
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit
) {
    AnimatedContent(
        targetState = state,
        modifier = modifier,
        transitionSpec = transitionSpec
    ) {
        when (it) {
            is SubmitButtonState.Send -> SubmitButton(
                changeCount = it.unsavedChangesCount,
                enabled = it.enabled,
                onViewAction = onViewAction
            )
            is SubmitButtonState.SendingBlockedByOngoingOperation -> {
                // Padding makes the layout 56 dp wide and 48 dp tall around the 28 dp spinner; the
                // offset moves it 3 dp right without changing that size.
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(horizontal = 14.dp, vertical = 10.dp)
                        .size(28.dp)
                        .offset(x = 3.dp),
                    strokeWidth = 2.dp
                )
            }
            // Rendering nothing for null is what the appear and disappear transitions above
            // animate to and from.
            null -> Unit
            else -> Unit
        }
    }
}
