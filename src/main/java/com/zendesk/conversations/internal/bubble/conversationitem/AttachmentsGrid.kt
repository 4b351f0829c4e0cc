/*
 * Lays out a generic list of attachments as rows of two equal-width cells, with only the first row
 * shown until the grid is expanded. The expanded flag is a single saveable state seeded from the
 * expanded parameter, and every row, button and animation reads it. A "+N" button at the end of
 * the first row sets it to true, and a full-width arrow button under all rows sets it back to
 * false. The caller draws each item through attachmentContent, and the preview shows the grid with
 * placeholder boxes inside the app theme.
 */
package com.zendesk.conversations.internal.bubble.conversationitem

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews

@Composable
@Suppress("LongMethod")
internal fun <T> AttachmentsGrid(
    attachments: List<T>,
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
    attachmentContent: @Composable (T) -> Unit
) {
    val numberOfColumnsAtInitialState = 2
    // True only for more than two items: 3 items give true, while 2 items give false, so neither
    // button is ever composed.
    val canBeExpended = attachments.size > numberOfColumnsAtInitialState
    // rememberSaveable keeps the flag across configuration changes, and `expanded` is read only on
    // first composition, so a later change to that argument does not reset it.
    val expandedState = rememberSaveable { mutableStateOf(expanded) }
    // Splits the list into rows of at most two, for example 5 items give rows of 2, 2 and 1.
    val rows = attachments.chunked(numberOfColumnsAtInitialState)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        rows.forEachIndexed { index, rowAttachments ->
            val isFirstRow = index == 0
            // Only the first row stays visible while the grid is collapsed
            AnimatedVisibility(visible = isFirstRow || expandedState.value) {
                // Min intrinsic height lets the expand button's fillMaxHeight match the tallest
                // cell in the row instead of growing unbounded.
                Row(modifier = Modifier.height(IntrinsicSize.Min), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
                    rowAttachments.forEach {
                        // Equal weights split the row width evenly between the cells.
                        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                            attachmentContent(it)
                        }
                    }
                    // Pads a short last row, so a lone item in a row gets one spacer and keeps
                    // half the width instead of stretching across it.
                    repeat(numberOfColumnsAtInitialState - rowAttachments.size) {
                        Spacer(
                            Modifier
                                .weight(1f)
                        )
                    }
                    // The expand control sits only in the first row and disappears once expanded;
                    // with 5 items it reads "+3".
                    if (isFirstRow && canBeExpended) {
                        AnimatedVisibility(visible = !expandedState.value) {
                            ExpandAttachmentsButton(
                                modifier = Modifier.testTag("expandAttachmentsButton"),
                                additionalAttachments = attachments.size - numberOfColumnsAtInitialState,
                                onClick = { expandedState.value = true }
                            )
                        }
                    }
                }
            }
        }
        // The collapse button goes below every row and is shown only while expanded, so the user
        // can return to the single-row view.
        if (canBeExpended) {
            AnimatedVisibility(visible = expandedState.value) {
                CollapseAttachmentsButton(modifier = Modifier.testTag("collapseAttachmentsButton"), onClick = { expandedState.value = false })
            }
        }
    }
}

@Composable
private fun CollapseAttachmentsButton(modifier: Modifier = Modifier, onClick: () -> Unit) = IconButton(onClick = onClick, modifier = modifier.fillMaxWidth()) {
    Icon(Icons.Default.KeyboardArrowUp, contentDescription = null)
}

@Composable
private fun ExpandAttachmentsButton(modifier: Modifier = Modifier, additionalAttachments: Int, onClick: () -> Unit = {}) = AttachmentWrapper(modifier = modifier, onClick = onClick) {
    // The 48 dp minimum width and full row height make the "+N" label a tappable cell beside the
    // attachments.
    Box(modifier = Modifier
        .fillMaxHeight()
        .widthIn(min = 48.dp), contentAlignment = Alignment.Center) {
        Text("+$additionalAttachments")
    }
}


@ColorModePreviews
@Composable
private fun AttachmentGridPreview(@PreviewParameter(provider = AttachmentGridParameterProvider::class) state: PreviewState) = SupportTheme {
    Surface {
        AttachmentsGrid(attachments = state.values, expanded = state.expanded, attachmentContent = {
            Box(
                modifier = Modifier.size(128.dp),
                contentAlignment = Alignment.Center
            ) {
                Text("Preview")
            }
        })
    }
}

/**
 * An empty, collapsed state yields no rows and canBeExpended false, so the grid draws nothing.
 */
internal val examplePreviewState = PreviewState(emptyList(), false)
