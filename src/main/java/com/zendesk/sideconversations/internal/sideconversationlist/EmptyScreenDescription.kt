/*
 * Defines centered body2 text that shows the empty-list description from string resources.
 */
package com.zendesk.sideconversations.internal.sideconversationlist

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.zendesk.android.sideconversations.R

private val emptyScreenDescription = @Composable {
    Text(
        text = stringResource(id = R.string.side_conversations_list_empty_screen_description),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body2
    )
}
