/*
 * Callback with a single click method that takes no arguments.
 */
package com.zendesk.android.ui.widget

interface SubmitClickListener {
    fun onClick()
}
