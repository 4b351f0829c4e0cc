/*
 * Wraps SupportTextField as the reply field. It forwards value changes, applies body2 text with 16
 * dp side padding, and shows a single-line, ellipsized hint from resources. Whether the composer
 * is expanded decides both the line limit and whether gaining focus calls onClick.
 */
package com.zendesk.conversations.internal.bottombar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zendesk.compose.text.SupportTextField
import com.zendesk.compose.text.SupportTextFieldValue
import com.zendesk.conversations.R

/**
 * The reply text field. Collapsed, it shows one line and focusing it calls onClick (which expands
 * the composer); expanded, it grows with its text. The hint shows while it is empty.
 */
@Composable
internal fun ComposerTextField(
    value: SupportTextFieldValue,
    modifier: Modifier = Modifier,
    composerExpanded: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onValueChange: (SupportTextFieldValue) -> Unit = {},
    onClick: () -> Unit = {},
) {
    // Only gaining focus while collapsed calls onClick; focus changes while expanded, and any loss
    // of focus, do nothing. Int.MAX_VALUE lifts the line limit once the composer is expanded.
    SupportTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.onFocusChanged { if (it.isFocused && !composerExpanded) onClick() },
        maxLines = if (composerExpanded) Int.MAX_VALUE else 1,
        visualTransformation = visualTransformation,
        textStyle = MaterialTheme.typography.body2,
        contentPadding = PaddingValues(horizontal = 16.dp),
        placeholder = {
            Text(
                text = stringResource(R.string.comment_write_a_reply_hint),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.body2,
            )
        },
    )
}
