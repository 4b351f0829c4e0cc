package com.zendesk.compose.text

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zendesk.compose.border.drawBottomBorder

@Composable
fun SearchBox(
    query: String,
    onTextChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: @Composable () -> Unit = { },
    trailingIcon: @Composable () -> Unit = { },
) {
    SupportTextField(
        value = query,
        { onTextChanged(it) },
        modifier = modifier
            .height(SupportTextField.inputMinHeight)
            .drawBottomBorder(MaterialTheme.colors.primary),
        singleLine = true,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
    )
}

@Composable
fun ClearIconButton(onClear: () -> Unit) {
    IconButton(onClick = { onClear() }) {}
}

@Composable
fun LoadingClearIconButton(
    isEmpty: Boolean,
    isLoading: Boolean,
    onClear: () -> Unit,
) {
    // Loading wins over clear: a spinner shows even when the query has text. An empty, idle query
    // shows nothing.
    when (if (isLoading) SearchIconMode.LOADING else if (!isEmpty) SearchIconMode.CLEAR else SearchIconMode.EMPTY) {
        SearchIconMode.EMPTY -> {}
        SearchIconMode.CLEAR -> ClearIconButton(onClear)
        // 48dp minus 12dp padding on each side leaves a 24dp spinner.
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
