/*
 * The pane ConfirmAndRetryDialog shows; each value has one matching show method.
 */
package com.zendesk.android.ui.dialog

internal enum class State {
    CONFIRM, LOADING, RETRY
}
