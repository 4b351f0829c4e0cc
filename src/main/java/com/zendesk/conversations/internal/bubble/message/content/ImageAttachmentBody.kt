/*
 * Renders an image attachment by building a Coil image request from the attachment resource's URI
 * and passing it to SubcomposeAsyncImage, which shows a centred progress spinner until the image
 * arrives. Callers choose the scaling and may pass a color filter for the loaded image, and a
 * preview wraps one sample in the support theme.
 */
package com.zendesk.conversations.internal.bubble.message.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.support.messagemodel.toUriOrNull

/**
 * A composable that displays an image attachment, with a loading animation.
 */
@Composable
internal fun ImageAttachmentBody(
    attachmentResource: AttachmentResource,
    contentScale: ContentScale,
    modifier: Modifier = Modifier,
    filter: ColorFilter? = null
) {
    // Subcomposition lets the loading slot be a full composable, crossfade fades the image in once
    // it loads, and the null content description leaves the image unlabelled for accessibility.
    SubcomposeAsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(attachmentResource.toUriOrNull().toString())
            .crossfade(true)
            .build(),
        contentDescription = null,
        modifier = modifier,
        loading = { ImageAttachmentLoadingAnimation() },
        contentScale = contentScale,
        colorFilter = filter
    )
}

@Preview
@Composable
private fun ImageAttachmentBodyPreview() {
    SupportTheme {
        ImageAttachmentBody(
            AttachmentResource("https://preview.invalid/image.png"),
            ContentScale.Fit
        )
    }
}

/** Shown in the image's place until it has loaded: a progress spinner in the middle. */
@Composable
private fun ImageAttachmentLoadingAnimation() {
    // Filling all the space it is given keeps the spinner centred in the area the image will take.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
