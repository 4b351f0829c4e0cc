/*
 * Feeds previews five playback states: the example state, the same state at position zero, the
 * same state at its total duration, a paused state, and null, so the rendering with no state is
 * previewed too.
 */
package com.zendesk.conversations.internal.bubble.message.content

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.zendesk.conversations.model.PlaybackState
import kotlin.time.Duration.Companion.seconds

internal class RecordingStateParameterProvider :
    CollectionPreviewParameterProvider<PlaybackState?>(
        listOf(
            exampleState,
            // zero duration
            exampleState.copy(
                currentPosition = 0.seconds
            ),
            // full duration
            exampleState.let { it.copy(currentPosition = it.totalDuration) },
            // paused
            exampleState.copy(isPlaying = false),
            null
        )
    )
