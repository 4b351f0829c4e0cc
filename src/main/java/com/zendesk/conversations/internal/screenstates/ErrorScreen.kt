/*
 * Builds the full-screen error states that ask the user to tap and retry. ErrorScreen is the
 * shared shell: a clickable Surface with a centered column holding an optional image slot and an
 * optional message slot. GenericErrorScreen and NetworkErrorScreen fill those slots with the
 * private title, description and retry pieces below. In both, onRetry goes straight to the
 * Surface, so a tap anywhere on the screen triggers it.
 */
package com.zendesk.conversations.internal.screenstates

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews
import com.zendesk.conversations.R

/**
 * Both slots are optional. With both null the screen is an empty, still clickable Surface. The
 * default onRetry does nothing, so a caller that omits it gets a screen that ignores taps.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ErrorScreen(
    errorImage: @Composable (() -> Unit)? = null,
    errorMessage: @Composable (() -> Unit)? = null,
    onRetry: () -> Unit = {},
) = Surface(onClick = onRetry) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 16dp gap is added only when an image is drawn, so a message-only screen has no stray
        // space above its text.
        errorImage?.let {
            it.invoke()
            Spacer(Modifier.height(16.dp))
        }
        errorMessage?.invoke()
    }
}

/**
 * Generic variant: image above a three-part message (title, description, retry hint).
 */
@Composable
fun GenericErrorScreen(onRetry: () -> Unit = {}) =
    ErrorScreen(
        errorImage = { GenericErrorImage() },
        errorMessage = { GenericErrorMessage() },
        onRetry = onRetry,
    )

/**
 * Passing null for the image also drops the 16dp spacer in ErrorScreen, so the network message
 * sits alone at the center.
 */
@Composable
fun NetworkErrorScreen(onRetry: () -> Unit = {}) =
    ErrorScreen(
        errorImage = null,
        errorMessage = { NetworkErrorMessage() },
        onRetry = onRetry,
    )

/**
 * Renders title, then dimmed description, then a 16dp gap before the retry hint. The hint only
 * looks like a button; the tap is handled by the enclosing Surface.
 */
@Composable
internal fun GenericErrorMessage() =
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        GenericErrorTitle()
        GenericErrorDescription()
        Spacer(Modifier.height(16.dp))
        GenericErrorRetryMessage()
    }

@Composable
internal fun NetworkErrorMessage() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        NetworkErrorTitle()
        NetworkErrorRetryMessage()
    }
}

@Composable
private fun GenericErrorTitle() {
    Text(
        text = stringResource(id = R.string.error_message_something_went_wrong),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.subtitle1,
    )
}

/**
 * Material Text takes its default color's alpha from LocalContentAlpha, so providing
 * ContentAlpha.medium here dims the description relative to the full-alpha title.
 */
@Composable
private fun GenericErrorDescription() {
    CompositionLocalProvider(
        LocalContentAlpha provides ContentAlpha.medium,
    ) {
        GenericErrorDescriptionContent()
    }
}

@Composable
private fun GenericErrorDescriptionContent() {
    Text(
        text = stringResource(id = R.string.error_message_generic_description),
        textAlign = TextAlign.Center,
    )
}

/**
 * Retry text is uppercased and tinted primary, with an 8dp gap before a matching refresh icon. The
 * null contentDescription leaves the adjacent text to be read by accessibility services.
 */
@Composable
private fun GenericErrorRetryMessage() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = stringResource(id = R.string.tap_to_retry).uppercase(),
            color = MaterialTheme.colors.primary,
        )
        Spacer(Modifier.width(8.dp))
        Icon(
            imageVector = Icons.Outlined.Refresh,
            contentDescription = null,
            tint = MaterialTheme.colors.primary,
        )
    }
}

/**
 * Decorative only: contentDescription is null, so screen readers skip it.
 */
@Composable
internal fun GenericErrorImage() {
    Image(
        painter = painterResource(id = R.drawable.no_connection_error_160dp),
        contentDescription = null,
    )
}

@Composable
private fun NetworkErrorTitle() {
    Text(
        text = stringResource(id = R.string.no_internet_connection),
        style = MaterialTheme.typography.subtitle2,
    )
}

/**
 * Lighter than the generic hint: text is not uppercased, there is no spacer before the icon, and
 * the icon is drawn at 50% alpha with the default tint.
 */
@Composable
fun NetworkErrorRetryMessage() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = stringResource(id = R.string.tap_to_retry),
            style = MaterialTheme.typography.subtitle2,
        )
        Icon(
            imageVector = Icons.Outlined.Refresh,
            contentDescription = null,
            modifier = Modifier.alpha(0.5f),
        )
    }
}

/**
 * Design-time previews only, each wrapping a screen in SupportTheme with its defaults, including
 * the no-op retry.
 */
@ColorModePreviews
@Composable
private fun GenericErrorScreenPreview() {
    SupportTheme(false) {
        GenericErrorScreen()
    }
}

@ColorModePreviews
@Composable
private fun NetworkErrorScreenPreview() {
    SupportTheme(false) {
        NetworkErrorScreen()
    }
}
