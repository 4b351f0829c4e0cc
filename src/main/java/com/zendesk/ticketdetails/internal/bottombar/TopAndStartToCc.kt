/*
 * Sits at the parent's top, in the span between the parent's start and the CC element.
 */
package com.zendesk.ticketdetails.internal.bottombar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TopAndStartToCc(private val cc: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            linkTo(parent.start, cc.start, bias = 0f)
            // It wraps its content but may shrink to stay within that span when the span is
            // narrow.
            width = Dimension.preferredWrapContent
        }
    }
}
