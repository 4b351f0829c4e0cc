/*
 * Rebuilds the view model's input from the typed MacroList navigation route in the saved state,
 * copying ticket, requester, group, tags and followers unchanged.
 */
package com.zendesk.ticketdetails.internal.macros

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.zendesk.android.navigation.Destination

internal fun SavedStateHandle.getViewModelInput(): MacroViewModelInput {
    val macroList = toRoute<Destination.MacroList>()
    return MacroViewModelInput(
        ticketId = macroList.ticketId,
        requesterId = macroList.requesterId,
        groupId = macroList.groupId,
        tags = macroList.tags,
        followers = macroList.followers,
    )
}
