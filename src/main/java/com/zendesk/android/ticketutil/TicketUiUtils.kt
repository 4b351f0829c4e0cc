/*
 * Binds the assignee area of a ticket form. bindAssigneeFieldMode switches between an assign
 * button and an assignee chip. bindAssigneeChip then picks which view the assignee field sits
 * below in its RelativeLayout. It does this by comparing the chip's width with the screen width
 * left beside the requester control. The private helpers supply those widths: one measures a view
 * with no size limit, and the other reads the display width on both newer and older API levels.
 */
package com.zendesk.android.ticketutil

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.widget.RelativeLayout

import com.zendesk.android.R
import com.zendesk.android.clientextension.api.model.Assignee
import com.zendesk.android.ui.widget.matericalchip.AssigneeChip

import javax.inject.Inject

class TicketUiUtils @Inject constructor() {
    fun bindAssigneeFieldMode(
        assignee: Assignee?,
        assigneeChip: AssigneeChip,
        assignButton: View
    ) {
        // Exactly one of the button and the chip is visible: the button when there is no assignee,
        // the chip otherwise.
        assignButton.visibility = if (assignee == null) View.VISIBLE else View.GONE
        assigneeChip.visibility = if (assignee == null) View.GONE else View.VISIBLE
        assignee?.let {
            assigneeChip.setUpWithAssignee(it)
        }
    }

    /**
     * AssigneeChip has a dynamic width so we can't anticipate its size before layout.
     * To adjust layout correctly, rule in this function allows the chip to be
     * placed either below requester_field or below add_requester_button
     * -- depending on the length of the username
     */
    fun bindAssigneeChip(
        activity: Activity,
        isRequesterAssigned: Boolean,
        assigneeChip: AssigneeChip,
        viewAboveRequesterFieldId: Int,
        assigneeField: View,
        requesterName: View,
        addRequesterBtn: View?
    ) {
        // This is the whole display width in pixels, not the width of the parent layout.
        val usableScreenWidth = getScreenWidth(activity)
        val assigneeFieldLayoutParams = assigneeField.layoutParams as RelativeLayout.LayoutParams

        val fieldUnderChipWidth: Int
        val placeAssigneeUnderId: Int
        // Without an assigned requester, and with an add button present, that button is the
        // control beside the chip; otherwise the requester name view is.
        if (!isRequesterAssigned && addRequesterBtn != null) {
            fieldUnderChipWidth = measureAndGetWidth(addRequesterBtn)
            placeAssigneeUnderId = R.id.new_ticket_add_requester_btn
        } else {
            fieldUnderChipWidth = measureAndGetWidth(requesterName)
            placeAssigneeUnderId = R.id.new_ticket_requester_view
        }
        // Example: on a 1080 px screen with a 400 px control, 680 px remain. A chip wider than 680
        // goes below the requester control; a narrower one goes below viewAboveRequesterFieldId.
        val assigneeShouldBePlacedBelowView =
            if (assigneeChip.isWiderThan(usableScreenWidth - fieldUnderChipWidth))
                placeAssigneeUnderId
            else
                viewAboveRequesterFieldId
        // addRule replaces any earlier BELOW rule on these params, so repeated binds do not pile
        // up rules.
        assigneeFieldLayoutParams.addRule(RelativeLayout.BELOW, assigneeShouldBePlacedBelowView)
        // Assigning the params back makes the view lay itself out again with the new rule.
        assigneeField.layoutParams = assigneeFieldLayoutParams
    }

    private fun measureAndGetWidth(view: View): Int {
        // UNSPECIFIED in both directions lets the view report its natural size, with no parent
        // constraint.
        view.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        return view.measuredWidth
    }

    private fun getScreenWidth(activity: Activity): Int {
        val displayMetrics = DisplayMetrics()
        // From API R, real metrics include system-bar areas. If activity.display is null, the
        // metrics keep their default zero width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.display?.getRealMetrics(displayMetrics)
        } else {
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        }
        return displayMetrics.widthPixels
    }
}
