package com.zendesk.richtextview

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.consumeDownChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.zendesk.richtext.model.ClickableSpan
import com.zendesk.richtext.model.Span
import com.zendesk.richtext.model.SpannedText
import com.zendesk.richtext.model.SpansStyle

const val CLICKABLE_SPAN_ANNOTATION_TAG = "clickable_span"

@Composable
fun RichText(
    text: SpannedText,
    modifier: Modifier = Modifier,
    spansStyle: SpansStyle,
    onSpanClick: (ClickableSpan) -> Unit,
) {
    // used to capture the TextLayoutResult from Text.onTextLayout
    var textLayoutResult: TextLayoutResult? by remember { mutableStateOf(null) }
    val annotatedString = text.toAnnotatedString(
        spansStyle
    )

    BoxWithConstraints {
        // Only the text keys this lambda. textLayoutResult is read from state each time the lambda
        // runs, so a new layout needs no new lambda.
        val onPositionSpans: (Offset) -> Collection<ClickableSpan> = remember(annotatedString, text) {
            // non composable function used to check if the position has clickable spans associated with it
            // if it does return those spans, otherwise return an empty list
            f@{ offset: Offset ->
                val textOffset = textLayoutResult?.getOffsetForPosition(offset) ?: return@f emptyList()
                annotatedString.getClickableSpansAtPosition(textOffset, text.spans)
            }
        }

        // attaches an intercepter around the touch event
        val spanTapDetectorModifier = modifier.spanTapDetector(
            // make keys dependent on the text and its layout so the detector restarts when they change
            keys = *arrayOf(text, textLayoutResult),
            getSpansOnPosition = onPositionSpans,
            block = onSpanClick,
        )

        val inlineContent = text.getInlineContent(
            onSpanClick = onSpanClick,
            maxWidth = this.maxWidth,
            spansStyle = spansStyle,
        )

        Text(
            text = annotatedString,
            modifier = spanTapDetectorModifier,
            inlineContent = inlineContent,
            style = TextStyle(
                platformStyle = PlatformTextStyle(
                    includeFontPadding = false
                )
            ),
            onTextLayout = {
                // Used to capture the TextLayoutResult before passing it back to the call site
                // so it could be used above.
                textLayoutResult = it
            },
        )
    }
}

@Composable
private fun SpannedText.getInlineContent(
    onSpanClick: (ClickableSpan) -> Unit,
    maxWidth: Dp,
    spansStyle: SpansStyle,
): Map<String, InlineTextContent> {
    val content = mutableMapOf<String, InlineTextContent>()

    val imageSpans = this.spans.filterIsInstance<Span.InlineImage>()
    imageSpans.forEach { inlineImageSpan ->
        val inlineTextContent = inlineImageSpan.getInlineTextContent(
            onSpanClick = onSpanClick,
        )
        // Image spans with the same resource share one key, so the last one processed wins.
        content[inlineImageSpan.resource.toString()] = inlineTextContent
    }

    val hrs = this.spans.filterIsInstance<Span.Hr>()
    hrs.forEach { hr ->
        val inlineTextContent = hr
            .getInlineContent(
                width = maxWidth,
                color = spansStyle.hrColor
            )
        content[hr.id] = inlineTextContent
    }

    return content
}

private fun Modifier.spanTapDetector(
    vararg keys: Any?,
    getSpansOnPosition: (Offset) -> Collection<ClickableSpan>,
    block: (span: ClickableSpan) -> Unit,
): Modifier {
    return this.pointerInput(*keys) {
        forEachGesture {
            awaitPointerEventScope {
                // wait for the finger to touch the screen to start the gesture
                val down: PointerInputChange = awaitFirstDown()

                // wait for the finger to be lifted or the gesture to be canceled
                val up: PointerInputChange? = waitForUpOrCancellation()

                // A tap counts only if the pointer was lifted rather than cancelled and was held
                // for less than the long-press timeout, so long presses never fire a click.
                if (up != null && (up.uptimeMillis - down.uptimeMillis < viewConfiguration.longPressTimeoutMillis)) {
                    // the user clicked the screen quickly
                    val downSpans = getSpansOnPosition(down.position)
                    val upSpans = getSpansOnPosition(up.position)

                    // The same non-empty set of spans must sit under both the down and up
                    // positions, so dragging off a link cancels the click. Every span in the set
                    // is clicked, not just the first.
                    if (downSpans.isNotEmpty() && upSpans.isNotEmpty() && downSpans == upSpans) {
                        downSpans.forEach { block(it) }
                        // The up event is consumed only when a span handled the tap. Taps
                        // elsewhere stay available to other handlers.
                        up.consumeDownChange()
                    }
                }
            }
        }
    }
}

private fun AnnotatedString.getClickableSpansAtPosition(
    textOffset: Int,
    possibleSpans: Collection<Span>
): Collection<ClickableSpan> {
    // Passing the same start and end returns annotations whose range covers that single offset.
    // The set drops duplicate ids.
    val ids = this
        .getStringAnnotations(CLICKABLE_SPAN_ANNOTATION_TAG, textOffset, textOffset)
        .map { it.item }.toSet()

    return possibleSpans.filterIsInstance<ClickableSpan>().filter { it.id in ids }
}
