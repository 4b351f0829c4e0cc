/*
 * Renders the image preview screen from a view state. A scaffold holds a transparent top bar with
 * a back arrow and a body that switches on the state. Loading passes the content URI and the
 * action callback to ImagePreview. Error shows a network error screen whose retry sends
 * RetryButtonClicked. User input leaves the layout through onViewAction as ViewAction values.
 */
package com.zendesk.ticketdetails.internal.imagepreview

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.conversations.internal.screenstates.NetworkErrorScreen
import com.zendesk.ticketdetails.R

/**
 * The no-op default for onViewAction lets the layout be composed without a view model, in which
 * case every click is dropped.
 */
@Composable
fun ImagePreviewLayout(
    viewState: ImagePreviewViewModel.ViewState,
    onViewAction: (ImagePreviewViewModel.ViewAction) -> Unit = {}
) {
    // systemBarsPadding keeps both the top bar and the body clear of the status and navigation
    // bars.
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            ImagePreviewTopAppBar(onBack = { onViewAction(ImagePreviewViewModel.ViewAction.BackButtonClicked) })
        },
        content = {
            when (viewState) {
                is ImagePreviewViewModel.ViewState.Loading -> {
                    // ImagePreview is given the same onViewAction callback, so it can send actions
                    // back to the view model.
                    ImagePreview(viewState.contentUri, onViewAction)
                }
                is ImagePreviewViewModel.ViewState.Error -> {
                    // Retry only sends an action; the switch back to Loading comes from a new
                    // state from the caller.
                    NetworkErrorScreen(onRetry = { onViewAction(ImagePreviewViewModel.ViewAction.RetryButtonClicked) })
                }
            }
        }
    )
}

@Composable
private fun ImagePreviewTopAppBar(onBack: () -> Unit) {
    // The empty title, transparent background and zero elevation leave only the white arrow
    // visible over the content.
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onBack) {
                // The test tag comes from a string resource, so UI tests must resolve that same
                // resource to find the button.
                Icon(
                    modifier = Modifier.testTag(stringResource(id = R.string.test_tag_image_preview_back_button)),
                    imageVector = Icons.Rounded.ArrowBack,
                    contentDescription = stringResource(id = R.string.content_description_close),
                    tint = Color.White
                )
            }
        },
        backgroundColor = Color.Transparent,
        elevation = 0.dp
    )
}

@Preview(device = Devices.PIXEL_3A)
@Composable
private fun ImagePreviewLayout() {
    SupportTheme {

    }
}
