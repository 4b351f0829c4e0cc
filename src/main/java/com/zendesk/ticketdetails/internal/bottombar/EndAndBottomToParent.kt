/*
 * Pins an element to the parent's bottom-end corner; it holds no state, so one object is shared.
 */
package com.zendesk.ticketdetails.internal.bottombar

import androidx.constraintlayout.compose.ConstrainScope

internal object EndAndBottomToParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
