/*
 * Sizes and tints an image message bubble. ImageContent reads the available width and derives a
 * height from the image's aspect ratio, so that every image covers the same area whatever its
 * shape. It passes that height, with FillHeight scaling, to ImageAttachmentBody. Messages with an
 * error status get a translucent error-colour overlay.
 */
package com.zendesk.conversations.internal.bubble.message.content

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zendesk.conversations.internal.isError
import com.zendesk.conversations.model.ImageDimensions
import com.zendesk.conversations.model.MessageContent
import com.zendesk.conversations.model.MessageStatus
import com.zendesk.conversationstheme.LocalConversationViewColors
import kotlin.math.sqrt

@Composable
internal fun ImageContent(
    image: MessageContent.Image,
    messageStatus: MessageStatus,
    modifier: Modifier = Modifier
) {
    BoxWithConstraints {
        val height = getImageHeightToKeepConstantArea(image.imageDimensions, maxWidth)
        val filter = if (messageStatus.isError) {
            ColorFilter.tint(
                color = LocalConversationViewColors.current.messageStatusColors.errorColor.copy(alpha = 0.7f),
                blendMode = BlendMode.Overlay
            )
        } else {
            null
        }

        ImageAttachmentBody(
            image.contentResource,
            ContentScale.FillHeight,
            modifier.height(height),
            filter
        )
    }
}

@Composable
private fun getImageHeightToKeepConstantArea(dimensions: ImageDimensions?, maxWidth: Dp): Dp {
    val maxWidthValue = maxWidth.value
    val maxArea = maxWidthValue * maxWidthValue * 0.5
    // Height h with width h·ratio gives area h²·ratio = maxArea, so h = sqrt(maxArea / ratio). For
    // example, a maxWidth of 300dp gives maxArea 45000, and a 400×200 image (ratio 2) gets a
    // height of 150dp and a width of 300dp.
    return sqrt(maxArea / getAspectRatio(dimensions)).dp
}

private fun getAspectRatio(dimensions: ImageDimensions?): Float {
    // Missing or zero dimensions fall back to a square ratio, which also avoids dividing by zero.
    if (dimensions == null || dimensions.heightPx == 0 || dimensions.widthPx == 0) {
        return 1f // Default aspect ratio
    }
    return dimensions.widthPx / dimensions.heightPx.toFloat()
}
