/*
 * A platform text view that turns on text selection in its initializer, so no XML attribute is
 * needed.
 */
package com.zendesk.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose text the user can select and copy.
 */
class SelectableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // This runs after attributes are applied, so it overrides a textIsSelectable of false set
        // in XML.
        setTextIsSelectable(true)
    }
}
