package com.zendesk.ticketdetails.internal.imagepreview

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.round
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

/**
 * A composable that holds content which is zoomable via pinching.
 * Offsets are clamped, so the zoomed content always stays inside the view.
 *
 * @param modifier Modifier that can be customized externally
 * @param content content which should be zoomed upon
 */
@Composable
fun ZoomableContent(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // BoxWithConstraints supplies the maximum size used to clamp the pan offset.
    BoxWithConstraints(
        modifier = modifier
    ) {
        val scale = remember { mutableStateOf(1f) }
        val offset = remember { mutableStateOf(Offset.Zero) }
        Box(
            Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // Scale is updated before the offset, so the pan is converted and clamped with
                    // the new scale; zooming out pulls the offset back within bounds.
                    detectTransformGestures { _, pan, zoom, _ ->
                        scale.value = (scale.value * zoom).assureNotSmallerThanOriginal()
                        // The offset is applied inside the scaled layer, so the pan is converted to unscaled units
                        offset.value = (offset.value + pan / scale.value)
                            .assureContentInsideView(constraints, scale.value)
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            // graphicsLayer comes before offset, so the offset is applied in unscaled units and
            // then scaled with the content.
            Box(
                Modifier
                    .graphicsLayer(
                        scaleX = scale.value, scaleY = scale.value
                    )
                    .offset { offset.value.round() },
                contentAlignment = Alignment.TopStart,
            ) {
                content()
            }
        }
    }
}

/**
 * Content scaled about the centre overflows each side by size*(scale-1)/2 screen pixels, which is
 * size*(1-1/scale)/2 in unscaled offset units. Example: width 1000 and scale 2 give ±250, shown as
 * ±500 px. At scale 1 the limit is 0, keeping the content centred.
 */
private fun Offset.assureContentInsideView(constraints: Constraints, scale: Float): Offset {
    val maxDeltaX = constraints.maxWidth.toFloat() * (1f - 1f / scale) / 2f
    val maxDeltaY = constraints.maxHeight.toFloat() * (1f - 1f / scale) / 2f

    return Offset(
        x.coerceIn(-maxDeltaX, maxDeltaX), y.coerceIn(-maxDeltaY, maxDeltaY)
    )
}

/**
 * Pinching never shrinks the content below its original size.
 */
private fun Float.assureNotSmallerThanOriginal() = coerceAtLeast(1f)
