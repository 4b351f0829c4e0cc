/*
 * Loads an image from a URL with Coil and shows it scaled to fit inside a zoomable container that
 * fills the available space. A centered progress spinner shows while the image loads. If loading
 * fails, ImagePreviewFailed is sent through onViewAction. That callback defaults to a no-op, so
 * previews and callers that ignore errors can leave it out.
 */
package com.zendesk.ticketdetails.internal.imagepreview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.zendesk.ticketdetails.internal.imagepreview.ImagePreviewViewModel.ViewAction

@Preview
@Composable
private fun ImagePreviewPreview() {
    ImagePreview(contentUrl = "https://picsum.photos/300/300")
}

@Composable
fun ImagePreview(contentUrl: String, onViewAction: (ViewAction) -> Unit = {}) {
    ZoomableContent(modifier = Modifier.fillMaxSize()) {
        // The request turns on crossfade, so the loaded image fades in over the spinner instead of
        // appearing at once.
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(contentUrl)
                .crossfade(true)
                .build(),
            contentDescription = null,
            loading = {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            },
            onError = remember(onViewAction) {
                { onViewAction(ViewAction.ImagePreviewFailed) }
            },
            contentScale = ContentScale.Fit
        )
    }
}
