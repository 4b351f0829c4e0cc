/*
 * Draws a one-line pill: the text followed by a trailing icon slot, on a rounded colored
 * background. The icon slot defaults to a small spinner. bannerPreviewData holds a sample with
 * white text on black. BannerPreview gives each BannerPreviewData from BannerParameterProvider to
 * Banner at full width.
 */
@file:JvmName("BannerKt")

package com.zendesk.compose.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
public fun Banner(
    modifier: Modifier = Modifier,
    text: String,
    backgroundColor: Color,
    textColor: Color,
    icon: @Composable () -> Unit =
        @Composable {
            // No color is passed here, so the default spinner keeps the indicator's own default
            // color instead of following textColor.
            CircularProgressIndicator(
                strokeWidth = 2.dp,
                modifier = Modifier.size(size = 16.dp),
            )
        },
) {
    // The caller's modifier comes first and background is applied before padding, so the rounded
    // color fills the 16dp by 8dp padding as well as the content. spacedBy puts 8dp between text
    // and icon and centers the pair.
    Row(
        modifier =
            modifier
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(24.dp),
                )
                .padding(
                    horizontal = 16.dp,
                    vertical = 8.dp,
                ),
        horizontalArrangement = Arrangement.spacedBy(space = 8.dp, alignment = Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Long text is cut to one line ending in an ellipsis, so the banner never grows taller.
        Text(
            text = text,
            color = textColor,
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The icon is drawn after the text, so it sits at the row's end.
        icon()
    }
}

/**
 * Other preview variants are built from this one with copy.
 */
internal val bannerPreviewData: BannerPreviewData =
    BannerPreviewData(
        text = "Offline. You won’t receive messages.",
        backgroundColor = Color.Black,
        textColor = Color.White,
        icon =
            @Composable {
                // A white spinner to match the white text.
                CircularProgressIndicator(
                    color = Color.White,
                    strokeWidth = 2.dp,
                    modifier = Modifier.size(16.dp),
                )
            },
    )

/**
 * Preview tooling calls this once for each value the provider yields.
 */
@Composable
private fun BannerPreview(
    @PreviewParameter(BannerParameterProvider::class) data: BannerPreviewData,
) = Banner(
    modifier = Modifier.fillMaxWidth(),
    text = data.text,
    backgroundColor = data.backgroundColor,
    textColor = data.textColor,
    icon = data.icon,
)
