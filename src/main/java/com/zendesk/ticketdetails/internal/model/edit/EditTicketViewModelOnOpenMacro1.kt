/*
 * Opens the macro list for the edited ticket and applies the macro actions that come back. invoke
 * builds a MacroList destination from the ticket id, requester, assignee group, tags and
 * followers, then suspends on the router. Only when both the navigation result and the macro
 * result succeed are the actions handed to applyMacrosResult; otherwise nothing happens.
 */
package com.zendesk.ticketdetails.internal.model.edit

import androidx.lifecycle.viewModelScope
import com.zendesk.android.navigation.Destination
import com.zendesk.android.navigation.successOrNull
import com.zendesk.conversations.model.AssigneeData
import com.zendesk.conversations.model.macro.AppliedMacroResult
import com.zendesk.conversations.model.macro.successOrNull

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal 
class EditTicketViewModelOnOpenMacro1(
    private val state: TicketInternalState,
    
    private val requesterId: Long,
    
    private val assigneeData: AssigneeData?,
    
    private val tags: List<String>,
    
    private val followers: List<Long>,
    
    private val model: EditTicketViewModel,
) {
     suspend operator fun invoke() {
        val destination =
            Destination.MacroList(
                state.ticketId,
                requesterId,
                assigneeData?.groupId,
                tags,
                followers,
            )

        model.router.navigateForResult(model.viewModelScope, destination)
            .successOrNull<AppliedMacroResult>()?.successOrNull()?.let(model::applyMacrosResult)
    }
}
