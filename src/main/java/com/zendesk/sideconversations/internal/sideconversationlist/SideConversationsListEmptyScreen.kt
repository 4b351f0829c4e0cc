/*
 * Renders the placeholder shown when the side conversations list is empty: a dimmed chat-bubble
 * icon above a centered title and description. EmptyListPlaceholder is the only public entry
 * point, and each private composable draws one piece. The text and icon take their strings and
 * styles from resources and MaterialTheme, so they should be called inside a theme, as the preview
 * does with SupportTheme.
 */
package com.zendesk.sideconversations.internal.sideconversationlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChatBubbleOutline
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zendesk.android.sideconversations.R
import com.zendesk.apptheme.theme.DevicesModePreviews
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews

/**
 * The caller's modifier is applied only to the outer column, so the caller controls size and
 * placement; the icon and the text block are centered and kept 40dp apart.
 */
@Composable
fun EmptyListPlaceholder(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(40.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        EmptyScreenIcon()
        EmptyScreenWarning()
    }
}

@Composable
private fun EmptyScreenWarning() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        EmptyScreenTitle()
        EmptyScreenDescription()
    }
}

@Composable
private fun EmptyScreenDescription() {
    // Medium alpha makes the description fainter than the title, which keeps the default content
    // alpha.
    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
        Text(
            text = stringResource(R.string.side_conversations_list_empty_screen_description),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )
    }
}

@Composable
private fun EmptyScreenTitle() {
    val subtitle1 = MaterialTheme.typography.subtitle1
    Text(
        text = stringResource(R.string.side_conversations_list_empty_screen_title),
        textAlign = TextAlign.Center,
        style = subtitle1
    )
}

@Composable
private fun EmptyScreenIcon() {
    // Disabled alpha dims the icon more than the description; a null contentDescription marks it
    // as decorative for accessibility services.
    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.disabled) {
        Icon(
            imageVector = Icons.Default.ChatBubbleOutline,
            contentDescription = null,
            modifier = Modifier
                .sizeIn(minWidth = 48.dp, minHeight = 48.dp)
                .semantics { this.testTag = "side_conversations_list_empty_screen_icon" }
        )
    }
}

@DevicesModePreviews
@ColorModePreviews
@Composable
private fun EmptyScreenPreview() {
    SupportTheme {
        EmptyListPlaceholder()
    }
}
