/*
 * Shows an attachment as one row: a download icon on the left, then a column with the file name
 * above its size in body2 text. The shown strings come straight from file.name.filename and
 * file.size.fileSize, and this code does not format them. A private preview draws the bubble with
 * Previews.attachmentState inside MaterialTheme.
 */
package com.zendesk.conversations.internal.bubble.message.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FileDownload
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp

import com.zendesk.conversations.Previews
import com.zendesk.conversations.model.AttachmentState

/**
 * A basic FileBubble with a default file icon, file name, and file size text.
 *
 * @param file [AttachmentState] the file state.
 * @param modifier [Modifier] the file modifier.
 */
@Composable
fun FileBubble(file: AttachmentState, modifier: Modifier = Modifier) {

    // The caller's modifier comes first, so the 4dp horizontal padding sits inside whatever the
    // caller sets; 8dp separates the icon from the text, and both are centered vertically.
    Row(
        modifier = modifier
            .padding(horizontal = 4.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Image does not read the content color the way Icon does, so the current
        // LocalContentColor and LocalContentAlpha are applied here to match the surrounding text.
        Image(
            imageVector = Icons.Default.FileDownload,
            contentDescription = null,
            alpha = LocalContentAlpha.current,
            colorFilter = ColorFilter.tint(LocalContentColor.current)
        )

        Column(
            modifier = Modifier.padding(vertical = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Uses the default text style, unlike the smaller size line below.
            Text(
                text = file.name.filename
            )

            Text(
                text = file.size.fileSize,
                style = MaterialTheme.typography.body2
            )
        }
    }
}

@Composable
private fun FileBubblePreview() {

    // Uses plain MaterialTheme, not the app's SupportTheme.
    MaterialTheme {
        FileBubble(file = Previews.attachmentState)
    }
}
