/*
 * A horizontal platform progress bar that switches itself to indeterminate mode.
 */
package com.zendesk.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * A thin horizontal bar that runs while something loads.
 */
class IndeterminateProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal,
) : ProgressBar(context, attrs, defStyleAttr) {
    init {
        // This runs after the super constructor, so it wins over any indeterminate value set in
        // XML.
        isIndeterminate = true
    }
}
