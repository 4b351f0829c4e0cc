/*
 * Shows a banner in the primary colour with a close button that expands from the top when asked to
 * show and shrinks away when hidden. The public entry point passes its content, close callback and
 * trailing actions to a body composable and wraps that body in an animation composable. The
 * animation composable turns the incoming visibility flag into a delayed state through a generic
 * helper, so appearing waits 200 ms while hiding starts at once.
 */
package com.zendesk.android.eapbanner

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * The caller owns visibility: pressing close only fires onClose, so the banner stays shown until
 * isVisible is passed as false.
 */
@Composable
fun AnnouncementBanner(
    isVisible: Boolean,
    /**
     * Callback fired when the close button is pressed.
     */
    onClose: () -> Unit,
    trailingActions: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    AnnouncementBannerAnimation(
        isVisible,
        body = {
            AnnouncementBannerBody(
                content = content,
                onClose = onClose,
                trailingActions = trailingActions,
            )
        },
    )
}

@Composable
private fun AnnouncementBannerAnimation(
    isVisible: Boolean,
    body: @Composable () -> Unit,
) {
    // The inspection-mode flag is the delayed state's starting value, so in inspection mode the
    // banner is shown from its first frame; otherwise it starts hidden and appears only after the
    // 200 ms wait for true has run.
    val isInspectionMode = LocalInspectionMode.current
    // Showing is delayed, hiding happens immediately
    val visible by isVisible.delayedValue(isInspectionMode) { isVisible ->
        if (isVisible) 200.milliseconds else Duration.ZERO
    }
    // On enter the banner springs open downward from its top edge with a medium bounce; on exit it
    // collapses back toward the top without a spring.
    AnimatedVisibility(
        visible = visible,
        enter = expandVertically(
            expandFrom = Alignment.Top,
            animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy),
        ),
        exit = shrinkVertically(shrinkTowards = Alignment.Top),
    ) {
        body()
    }
}

/**
 * Returns a [State] that starts with [initialValue] and takes on this value after a delay.
 *
 * Accepts a [delayAmount] parameter which defines the delay amount for a given value.
 */
@Composable
private fun <T> T.delayedValue(
    initialValue: T,
    delayAmount: (T) -> Duration,
): State<T> {
    // remember keeps this state across recompositions, so initialValue is read only on first
    // composition and later changes to it are ignored.
    val delayedValueState = remember { mutableStateOf(initialValue) }
    LaunchedEffect(this) { // value as key instead of Unit to keep restarting delay when value changes
        // Example: true arrives and the effect waits 200 ms; if false arrives within that time,
        // the key changes, the pending wait is cancelled and false is stored with no wait, so the
        // banner never appears.
        delay(delayAmount(this@delayedValue))
        delayedValueState.value = this@delayedValue
    }
    return delayedValueState
}

@Composable
private fun AnnouncementBannerBody(
    onClose: () -> Unit,
    trailingActions: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Surface(color = MaterialTheme.colors.primary) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            IconButton(onClick = onClose) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }

            // BoxWithConstraints stacks its children, so the trailing actions are drawn over the
            // content at its centre end rather than beside it; the end padding keeps them off the
            // banner's edge.
            BoxWithConstraints(
                modifier = Modifier.padding(vertical = 12.dp).padding(end = 16.dp),
            ) {
                content()

                Row(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    trailingActions()
                }
            }
        }
    }
}
