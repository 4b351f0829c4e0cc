/*
 * Renders the ticket composer's message input, which switches between a collapsed and an expanded
 * layout according to the expanded flag. It passes the caller's value and change callback through
 * to SupportTextField. When collapsed, it clears focus, shows a single line and moves the cursor
 * to index 0. When expanded, it allows up to five lines and uses the value as given.
 */
package com.zendesk.ticketdetails.internal.bottombar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews
import com.zendesk.compose.text.SupportTextField
import com.zendesk.compose.text.SupportTextFieldValue
import com.zendesk.ticketdetails.R
import kotlin.ranges.IntRange

@Composable
internal fun ComposerTextField(
    textFieldValue: SupportTextFieldValue,
    modifier: Modifier = Modifier,
    expanded: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onValueChange: (SupportTextFieldValue) -> Unit = {},
    onFocusGained: () -> Unit = {}
) {
    val focusManager = LocalFocusManager.current
    // Keyed on expanded, so this runs on first composition and again each time the flag changes.
    // Only a change to collapsed drops focus from the field.
    LaunchedEffect(expanded) {
        if (!expanded) {
            focusManager.clearFocus()
        }
    }

    // A collapsed composer shows the text from its start.
    val displayedValue = if (!expanded) {
        // copy keeps the text and replaces only the selection with a cursor at 0. The caller's
        // textFieldValue is not changed here.
        textFieldValue.copy(selection = IntRange(0, 0))
    } else {
        textFieldValue
    }

    val contentPadding = PaddingValues(horizontal = 16.dp)
    // Line limit follows the same flag: up to 5 lines when expanded, 1 when collapsed.
    SupportTextField(
        value = displayedValue,
        onValueChange = onValueChange,
        visualTransformation = visualTransformation,
        maxLines = if (expanded) 5 else 1,
        modifier = modifier
            .testTag("messageInput")
            .onFocusChanged(
                remember(onFocusGained) {
                    { state: FocusState ->
                        if (state.isFocused) {
                            // Fires on each focus gain, never on loss. The listener is remembered
                            // per onFocusGained, so it is rebuilt only when that callback changes.
                            onFocusGained()
                        }
                    }
                }
            ),
        contentPadding = contentPadding,
        placeholder = {
            Text(text = stringResource(R.string.composer_placeholder))
        }
    )
}

@Composable
@ColorModePreviews
private fun ComposerTextFieldPreview() {
    SupportTheme {
        Column {
            // Uses the defaults: expanded, no visual transformation and no-op callbacks.
            ComposerTextField(textFieldValue = SupportTextFieldValue("test"))
        }
    }
}
