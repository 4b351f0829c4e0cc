/*
 * Choices ConfirmAndRetryDialog reports; both of its cancel buttons map to CANCEL.
 */
package com.zendesk.android.ui.dialog

enum class SelectedOption {
    CONFIRM, CANCEL, RETRY
}
