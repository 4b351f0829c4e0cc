package com.zendesk.compose.text

/**
 * Trailing-icon states chosen by LoadingClearIconButton: nothing, clear, or spinner.
 */
internal enum class SearchIconMode {
    EMPTY, CLEAR, LOADING
}
