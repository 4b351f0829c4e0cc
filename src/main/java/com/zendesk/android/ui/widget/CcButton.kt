/*
 * Compact row widget that inflates its own layout. It shows either a CC count or an add button,
 * depending on the count passed in.
 */
package com.zendesk.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zendesk.android.R
import com.zendesk.android.ext.lazyView
import com.zendesk.android.ext.show

class CcButton : LinearLayout {

    /**
     * These views are resolved lazily, so they must only be read after init has inflated the
     * layout.
     */
    private val countView: TextView by lazyView(R.id.cc_count)
    private val labelView: TextView by lazyView(R.id.ccs_label)
    private val addButton: ImageView by lazyView(R.id.add_button)

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_cc_button, this, true)
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * A zero count shows the add button and hides the count; for example, 3 shows the text 3 and
     * hides the add button.
     */
    fun setCount(ccCount: Int) {
        countView.text = ccCount.toString()
        countView.show(ccCount != 0)
        addButton.show(ccCount == 0)
    }
}
