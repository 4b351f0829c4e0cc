/*
 * Constrains the expandable row beneath the channel-and-CC barrier and lays it out one of two
 * ways, chosen by the captured expanded flag.
 */
package com.zendesk.ticketdetails.internal.bottombar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class ExpandableRowConstraints(
    private val channelAndCcBottomBarrier: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val expanded: Boolean,
    private val attachments: ConstrainedLayoutReference,
    private val actions: ConstrainedLayoutReference,
    private val submit: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // The width comes from the start and end links set below, not from the content.
            width = Dimension.fillToConstraints
            top.linkTo(channelAndCcBottomBarrier)
            if (expanded) {
                // When expanded, the row spans the full parent width and sits directly above the
                // attachments element.
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(attachments.top)
            } else {
                // When collapsed, the row is squeezed between the actions and submit elements and
                // reaches the parent's bottom.
                start.linkTo(actions.end)
                end.linkTo(submit.start)
                bottom.linkTo(parent.bottom)
            }
        }
    }
}
