package com.zendesk.toolkit.android.rateapp.util

import android.content.Context
import android.util.TypedValue

/**
 * Searches the current theme (and all parent themes) for the style resource identified by [styleAttr].
 *
 * @return the resolved styleData, or 0 if it couldn't be found.
 */
fun getStyleResFromAttr(context: Context?, styleAttr: Int): Int {
    if(context == null) return 0
    val styled = TypedValue()
    // With resolveRefs false, a reference is not followed, so data holds the referenced resource
    // id.
    context.theme.resolveAttribute(styleAttr, styled, /* resolveRefs */ false)
    return styled.data
}
