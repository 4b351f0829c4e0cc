/*
 * Supplies the buttons row's constraints: it stretches between the parent's start and end edges
 * and rests its bottom on the given barrier.
 */
package com.zendesk.ticketdetails.internal.bottombar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class ButtonsRowConstraints(private val buttonsTopBarrier: ConstraintLayoutBaseScope.HorizontalAnchor) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(buttonsTopBarrier)
        }
    }
}
