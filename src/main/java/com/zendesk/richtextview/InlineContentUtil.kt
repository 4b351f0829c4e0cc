/*
 * Turns spans into Compose inline content for a text layout. Dp sizes become sp through the
 * current LocalDensity, since Placeholder takes text units, so both functions must run during
 * composition.
 */
package com.zendesk.richtextview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.zendesk.richtext.model.ClickableSpan
import com.zendesk.richtext.model.Span

/**
 * Reserves the span's own width and height, bottom-aligned in the line, and fills that space with
 * a Coil image scaled to fit. The click lambda is remembered per callback and span, so
 * recomposition reuses it until either changes, and a tap passes the span itself back.
 */
@Composable
fun Span.InlineImage.getInlineTextContent(onSpanClick: (ClickableSpan) -> Unit): InlineTextContent =
    InlineTextContent(
        placeholder =
        Placeholder(
            width = with(LocalDensity.current) { width.toSp() },
            height = with(LocalDensity.current) { height.toSp() },
            placeholderVerticalAlign = PlaceholderVerticalAlign.Bottom,
        ),
        children = {
            AsyncImage(
                model = resource.toString(),
                contentDescription = null,
                modifier =
                Modifier
                    .fillMaxSize()
                    .clickable(onClick = remember(onSpanClick, this) { { onSpanClick(this) } }),
                contentScale = ContentScale.Fit,
            )
        },
    )

/**
 * Reserves a 1 sp strip centered on the line. The box fills the strip's height but only 90% of its
 * width, so a 200 dp rule draws 180 dp of color.
 */
@Composable
fun Span.Hr.getInlineContent(width: Dp, color: Color): InlineTextContent =
    InlineTextContent(
        placeholder =
        Placeholder(
            width = with(LocalDensity.current) { width.toSp() },
            height = 1.sp,
            placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
        ),
        children = {
            Box(
                modifier =
                Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(.9f)
                    .background(color),
            )
        },
    )
