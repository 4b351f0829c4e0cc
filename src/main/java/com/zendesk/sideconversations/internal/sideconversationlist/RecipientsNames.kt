/*
 * Renders a list of recipient names as one row: the first name, kept to a single ellipsized line,
 * followed by a tag counting the rest. Both texts use the caller's text style and medium content
 * alpha. The preview shows a two-name list inside the app theme.
 */
package com.zendesk.sideconversations.internal.sideconversationlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zendesk.android.sideconversations.R
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews

/**
 * Composable that displays a section consisting of a single line of the recipient's names, and a
 * tag with the number of remaining names if there is any.
 */
@Composable
fun RecipientsNames(names: List<String>, textStyle: TextStyle, modifier: Modifier = Modifier) {
    // An empty list draws nothing, so callers need no guard of their own.
    if (names.isNotEmpty()) {
        // Medium alpha dims both texts relative to the content around them.
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A weight with fill = false lets a long name shrink and ellipsize when space is
                // short, without stretching to fill the row, so the count tag stays directly after
                // it.
                Text(
                    text = names.first(),
                    modifier = modifier.weight(1f, fill = false),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle
                )
                // For example, three names give 2, which is passed to the remaining_quantity
                // string; a single name gives 0, so no tag is shown.
                val remainingSize = names.size.minus(1)
                if (remainingSize > 0) {
                    Text(
                        text = stringResource(id = R.string.remaining_quantity, remainingSize),
                        modifier = modifier.padding(horizontal = 4.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = textStyle
                    )
                }
            }
        }
    }
}

@ColorModePreviews
@Composable
private fun RecipientsNamesPreview() {
    SupportTheme {
        Column {
            // Two names make the preview show the first name plus a tag counting one more.
            RecipientsNames(
                names = listOf("Alex Sample", "Jamie Example"),
                textStyle = MaterialTheme.typography.body1
            )
        }
    }
}
