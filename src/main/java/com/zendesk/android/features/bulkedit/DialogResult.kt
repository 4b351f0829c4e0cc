/*
 * Two answers a confirmation dialog reports back to the presenter.
 */
package com.zendesk.android.features.bulkedit

sealed class DialogResult {
    object Positive : DialogResult()
    object Negative : DialogResult()
}
