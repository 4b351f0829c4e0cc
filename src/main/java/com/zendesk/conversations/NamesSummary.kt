/*
 * Draws a one-line summary of a list of names: the first name, cut with an ellipsis when it is too
 * long, followed by a localized count of the remaining names. An empty list draws nothing, and a
 * preview shows the summary inside the app theme.
 */
package com.zendesk.conversations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews

@Composable
internal fun NamesSummary(
    names: List<String>,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onSurface
) {
    // Nothing is emitted for an empty list, so callers need no guard and names.first() below
    // cannot throw.
    if (names.isNotEmpty()) {
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // Show first participant
                Text(
                    text = names.first(),
                    modifier = modifier.weight(1F, fill = false),
                    color = color,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = textStyle,
                )
                // If there are others, show the quantity of the remaining ones
                if (names.size > 1) {
                    // With three names, the first Text shows the first name and this one formats
                    // remaining_quantity with 3 - 1 = 2.
                    Text(
                        text = stringResource(id = R.string.remaining_quantity, names.size - 1),
                        modifier = modifier.padding(horizontal = 4.dp),
                        color = color,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = textStyle,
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
        NamesSummary(
            names = listOf("Jane Doe", "Foo Bar", "John Smith"),
            textStyle = MaterialTheme.typography.body1,
        )
    }
}
