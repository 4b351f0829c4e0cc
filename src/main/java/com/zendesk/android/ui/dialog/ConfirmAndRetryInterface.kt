/*
 * Contract for a retryable dialog whose listener receives DialogResult values.
 */
package com.zendesk.android.ui.dialog

import com.zendesk.android.features.bulkedit.DialogResult

interface ConfirmAndRetryInterface {
    fun showRetry()
    fun showLoading()
    fun setListener(listener: (DialogResult) -> Unit)
    fun dismiss()
}
