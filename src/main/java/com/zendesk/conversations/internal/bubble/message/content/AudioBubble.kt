/*
 * Shows an audio message as a play/pause button, the elapsed time, a seek slider and the total
 * length. AudioContent reads a nullable PlaybackState and passes its position and duration to
 * AudioSlider. AudioSlider turns them into a 0..1 fraction with computeProgressFraction. The
 * slider keeps its own value while the user drags it, and reports the final fraction through
 * onSeek only when the drag ends.
 */
package com.zendesk.conversations.internal.bubble.message.content

import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.zendesk.compose.animation.AnimatedVisibilityBasedOnNullableState
import com.zendesk.conversations.model.PlaybackState
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

@Composable
internal fun AudioContent(
    playbackState: PlaybackState?,
    onPlay: () -> Unit = {},
    onPause: () -> Unit = {},
    onSeek: (progressFraction: Float) -> Unit = {}
) {
    // isPlaying is null when there is no state; comparing with true treats null as not playing, so
    // the play icon shows and a tap calls onPlay.
    val isPlaying = playbackState?.isPlaying
    Row(
        modifier = Modifier.testTag("audioBubbleIcon"),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(
            onClick = { if (isPlaying == true) onPause() else onPlay() },
        ) {
            Icon(
                imageVector = if (isPlaying == true) {
                    Icons.Default.Pause
                } else {
                    Icons.Default.PlayArrow
                },
                contentDescription = null,
                modifier = Modifier
                    .background(MaterialTheme.colors.onSurface, CircleShape),
                tint = MaterialTheme.colors.surface,
            )
        }
        val currentPosition = playbackState?.currentPosition
        val totalDuration = playbackState?.totalDuration

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Without a position the text reads "00:00"; otherwise it shows the elapsed whole
            // seconds, for example 87 s gives "01:27".
            val currentPositionText = if (currentPosition == null) "00:00" else formatUserReadable(currentPosition)
            Text(
                text = currentPositionText,
                modifier = Modifier.testTag("audioRecordingTime"),
            )
            AudioSlider(
                currentPosition = currentPosition,
                totalDuration = totalDuration,
                onSeek = onSeek,
                modifier = Modifier.weight(1f),
            )
            // The text stays null until the duration is known, which keeps the animated label
            // hidden; 2 min 45 s becomes "02:45".
            val totalDurationText = totalDuration?.let { formatUserReadable(totalDuration) }
            AnimatedVisibilityBasedOnNullableState(totalDurationText) {
                Text(it)
            }
        }
    }
}

@Composable
private fun formatUserReadable(duration: Duration) = DateUtils.formatElapsedTime(duration.inWholeSeconds)

@Composable
private fun AudioSlider(
    currentPosition: Duration?,
    totalDuration: Duration?,
    modifier: Modifier = Modifier,
    onSeek: (progressFraction: Float) -> Unit = {},
) {
    // A zero total is turned into null so the division below never runs with a zero divisor; the
    // slider then falls back to 0.
    val progressFraction = computeProgressFraction(currentPosition, totalDuration.takeIf { it != Duration.ZERO })
    val floatValue = progressFraction ?: 0f
    // Both states survive recomposition; progressFractionState is seeded once and later follows
    // playback through the effect below.
    val seekInProgress = remember { mutableStateOf(false) }
    val progressFractionState = remember { mutableStateOf(floatValue) }

    // Follow playback progress unless the user is dragging the slider
    LaunchedEffect(floatValue) {
        // While a drag is in progress, playback updates are ignored so the thumb does not jump
        // away from the finger; the effect runs again only when floatValue changes.
        if (seekInProgress.value.not()) {
            progressFractionState.value = floatValue
        }
    }

    // Dragging changes only the local value; the player learns the new position once, from
    // onValueChangeFinished.
    Slider(
        value = progressFractionState.value,
        onValueChange = {
            seekInProgress.value = true
            progressFractionState.value = it
        },
        modifier = modifier.requiredHeight(8.dp),
        onValueChangeFinished = {
            seekInProgress.value = false
            onSeek(progressFractionState.value)
        }
    )
}

private fun computeProgressFraction(currentPosition: Duration?, totalDuration: Duration?): Float? {
    val currentPositionValue = currentPosition ?: return null
    val totalDurationValue = totalDuration ?: return null
    // Dividing one Duration by another gives a Double ratio, for example 87 s / 165 s ≈ 0.527.
    return (currentPositionValue / totalDurationValue).toFloat()
}

@Composable
@Preview
private fun AudioBubblePreview(
    @PreviewParameter(RecordingStateParameterProvider::class) state: PlaybackState?,
) = MaterialTheme {
    Surface {
        AudioContent(state)
    }
}

/**
 * This sample is playing at 1:27 of 2:45, so the slider sits at about 0.527 and the labels read
 * "01:27" and "02:45".
 */
val exampleState = PlaybackState(
    isPlaying = true,
    currentPosition = 1.minutes + 27.seconds,
    totalDuration = 2.minutes + 45.seconds
)
