/*
 * Declares two closed size options, SMALL and LARGE, for callers.
 */
package com.zendesk.compose.emptystate

enum class EmptyScreenStateIconSize {
    SMALL,
    LARGE,
}
