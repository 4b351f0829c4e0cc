/*
 * Builds a single-line search input: a row holding a leading icon and a text field that takes the
 * remaining width, drawn with a primary-colored bottom border. ClearIconButton and
 * LoadingClearIconButton provide content for the trailing slot, showing nothing, a clear button or
 * a spinner depending on state. The caller owns the query text and must pass each change back in
 * for the field to update.
 */
package com.zendesk.compose.text

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zendesk.compose.border.drawBottomBorder

@Composable
fun SearchBox(
    query: String,
    onQueryChange: (String) -> Unit,
    placeholder: @Composable () -> Unit = { },
    modifier: Modifier = Modifier,
    leadingIcon: @Composable () -> Unit = { },
    trailingIcon: @Composable () -> Unit = { },
) {
    // Height is pinned to SupportTextField.inputMinHeight (48dp), and icons and field are centered
    // vertically within it.
    Row(
        modifier = modifier
            .height(SupportTextField.inputMinHeight)
            .drawBottomBorder(MaterialTheme.colors.primary),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leadingIcon()
        // weight(1f) gives the field all width the leading icon leaves; the lambda forwards each
        // edit to onQueryChange.
        SupportTextField(
            value = query,
            { onQueryChange(it) },
            modifier = Modifier.weight(1f),
            singleLine = true,
            placeholder = placeholder,
            trailing = trailingIcon,
        )
    }
}

@Composable
fun ClearIconButton(onClear: () -> Unit) {
    IconButton(onClick = { onClear() }) { Icon(Icons.Default.Clear, contentDescription = null) }
}

@Composable
fun LoadingClearIconButton(
    isEmpty: Boolean,
    isLoading: Boolean,
    onClear: () -> Unit,
) {
    // Loading takes priority: with isLoading true and isEmpty false the spinner still shows, and
    // the clear button appears only when not loading and not empty.
    when (if (isLoading) SearchIconMode.LOADING else if (!isEmpty) SearchIconMode.CLEAR else SearchIconMode.EMPTY) {
        SearchIconMode.EMPTY -> {}
        SearchIconMode.CLEAR -> ClearIconButton(onClear)
        // A 48dp box minus 12dp padding per side leaves a 24dp spinner, the same footprint as the
        // clear button.
        SearchIconMode.LOADING -> Box(Modifier.size(48.dp)) {
            CircularProgressIndicator(
                Modifier.padding(12.dp),
                strokeWidth = 2.dp,
            )
        }
    }
}

@Composable
@Preview
private fun SearchBoxPreview() {
    MaterialTheme {
    }
}
