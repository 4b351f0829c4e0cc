/*
 * Supplies four BannerPreviewData variants for Banner previews, all built from bannerPreviewData
 * with copy. Because copy keeps every field it is not given, each variant keeps the white text
 * color. The first two also keep the black background. Only the third replaces the background
 * color. The variants differ mainly in the icon slot: the default white spinner, a clipped blue
 * circle, a tinted mail icon and a tinted wifi icon. This covers both custom painters and vector
 * icons in the trailing slot.
 */
package com.zendesk.compose.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mail
import androidx.compose.material.icons.filled.Wifi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import androidx.compose.ui.unit.dp

/**
 * The list order is the order in which preview tooling shows the entries, so the unchanged sample
 * comes first.
 */
public class BannerParameterProvider :
    CollectionPreviewParameterProvider<BannerPreviewData>(
        collection =
            listOf(
                bannerPreviewData,
                bannerPreviewData
                    .copy(
                        icon =
                            @Composable {
                                /**
                                 * A solid blue ColorPainter clipped to CircleShape shows a plain
                                 * 16dp dot instead of the spinner.
                                 */
                                Image(
                                    painter = ColorPainter(Color.Blue),
                                    contentDescription = null,
                                    modifier =
                                        Modifier
                                            .size(size = 16.dp)
                                            .clip(CircleShape),
                                )
                            },
                    ),
                bannerPreviewData
                    .copy(
                        text = "You're now online",
                        backgroundColor = Color(0xFF038153),
                        icon =
                            @Composable {
                                // The text and background color change here, but the text color is
                                // still inherited white. The tint makes the vector icon match that
                                // text color.
                                Image(
                                    imageVector = Icons.Default.Mail,
                                    contentDescription = null,
                                    colorFilter = ColorFilter.tint(color = Color.White),
                                    modifier = Modifier.size(size = 16.dp),
                                )
                            },
                    ),
                bannerPreviewData
                    .copy(
                        text = "Test text.",
                        icon =
                            @Composable {
                                // This keeps the base black background and only shortens the text,
                                // so a short label can be checked against the same icon size.
                                Image(
                                    imageVector = Icons.Default.Wifi,
                                    contentDescription = null,
                                    colorFilter = ColorFilter.tint(color = Color.White),
                                    modifier = Modifier.size(size = 16.dp),
                                )
                            },
                    ),
            ),
    )
