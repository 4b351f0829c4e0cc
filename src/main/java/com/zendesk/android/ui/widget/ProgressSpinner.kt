/*
 * A round platform progress bar that switches itself to indeterminate mode.
 */
package com.zendesk.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The app's round, indeterminate progress indicator.
 */
class ProgressSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle,
) : ProgressBar(context, attrs, defStyleAttr) {
    init {
        // This runs after attributes are applied, so XML cannot turn the spinner determinate.
        isIndeterminate = true
    }
}
