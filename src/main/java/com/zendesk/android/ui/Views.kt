package com.zendesk.android.ui

import android.view.View
import android.view.ViewGroup

@SuppressWarnings("ReturnCount")
object Views {

    @JvmStatic
    fun applyToChildrenRecursive(viewGroup: ViewGroup, block: (View) -> Unit) {
        // Calls block on each direct child. For each child that is a ViewGroup, it then recurses
        // into that group so block reaches all of its descendants.
        viewGroup.childCount.also { childCount ->
            for (i in 0 until childCount) {
                val child = viewGroup.getChildAt(i)
                block(child)
                if (child is ViewGroup) {
                    applyToChildrenRecursive(child, block)
                }
            }
        }
    }

    @JvmStatic
    fun applyToChildren(viewGroup: ViewGroup, block: (View) -> Unit) {
        viewGroup.childCount.also { childCount ->
            for (i in 0..childCount) {
                if (viewGroup.getChildAt(i) != null) {
                    val child = viewGroup.getChildAt(i)
                    block(child)
                }
            }
        }
    }
}
