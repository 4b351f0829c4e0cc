/*
 * Sits at the parent's bottom, in the span from the parent's start to the submit element.
 */
package com.zendesk.ticketdetails.internal.bottombar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class StartToSubmitAndBottomToParent(private val submit: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // Bias 0 keeps it flush with the start edge and leaves any spare space next to submit.
            linkTo(parent.start, submit.start, bias = 0f)
            bottom.linkTo(parent.bottom)
            width = Dimension.preferredWrapContent
        }
    }
}
