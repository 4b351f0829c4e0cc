/*
 * Pins an element to the parent's top-end corner; it also holds no state, so one object serves.
 */
package com.zendesk.ticketdetails.internal.bottombar

import androidx.constraintlayout.compose.ConstrainScope

internal object EndAndTopToParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
        }
    }
}
