/*
 * Draws text centered at the largest font size found to fit its box, by bisecting between 1 sp and
 * the box height. The search runs inside remember, so it is redone only when text, style,
 * maxLines, constraints or density change.
 */
package com.zendesk.compose.autosizetext

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.size

/**
 * Text drawn at the largest font size (searched between 1 sp and the box height) whose layout fits
 * the incoming constraints within [maxLines]. With an unbounded height the style's own size is used.
 */
@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    maxLines: Int = Int.MAX_VALUE,
) {
    val measurer = rememberTextMeasurer()
    val density = LocalDensity.current
    BoxWithConstraints(modifier, contentAlignment = Alignment.Center) {
        val fontSize = remember(text, style, maxLines, constraints, density) {
            // Without a height bound there is nothing to fit against, so the search is skipped.
            if (!constraints.hasBoundedHeight) return@remember style.fontSize
            // Line height is 1.2 times the font size both here and in the drawn Text, so the
            // measured layout matches the drawn one. Only the width is passed as a constraint; the
            // height is compared by hand.
            val fits = { size: Float ->
                val result = measurer.measure(
                    text, style.copy(fontSize = size.sp, lineHeight = size.sp * 1.2f), maxLines = maxLines,
                    constraints = Constraints(maxWidth = constraints.maxWidth), density = density
                )
                !result.hasVisualOverflow && result.size.height <= constraints.maxHeight &&
                    (maxLines > 1 || result.size.width <= constraints.maxWidth)
            }
            var low = 1f
            // The upper bound is the box height in sp; for example, 100 px at density 2 and font
            // scale 1 gives 50 sp. coerceAtLeast keeps the bound at 1 sp or more.
            var high = with(density) { constraints.maxHeight.toSp().value }.coerceAtLeast(low)
            // Twelve halvings narrow a 49 sp range to about 0.012 sp. low ends at the largest
            // probe that fit, or stays at 1 sp if none did.
            repeat(12) {
                val mid = (low + high) / 2
                if (fits(mid)) low = mid else high = mid
            }
            low.sp
        }
        Text(
            text = text,
            style = style.copy(fontSize = fontSize, lineHeight = fontSize * 1.2f),
            maxLines = maxLines,
            textAlign = TextAlign.Center,
        )
    }
}

@Preview
@Composable
private fun AutoSizeTextPreview(
    @PreviewParameter(AutoSizeTextPreviewParameterProvider::class) param: AutoSizeTextPreviewParameter
) {
    AutoSizeText(param.text, Modifier.size(param.parentWidth, param.parentHeight), maxLines = param.maxLines)
}
