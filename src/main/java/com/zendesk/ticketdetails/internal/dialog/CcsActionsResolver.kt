/*
 * Turns a CC selection into field-change actions. resolve always emits a CreateCopy change holding
 * the selected users. When agentEmailCcsBecomeFollowers is set, it adds a second Follower change
 * that appends newly added agent-level CCs to the existing followers.
 */
package com.zendesk.ticketdetails.internal.dialog

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.repository.model.user.UserWithRoles
import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel.ViewAction
import com.zendesk.ticketdetails.internal.model.edit.ValueSet
import com.zendesk.ticketdetails.internal.utils.isAtLeastAgent

internal class CcsActionsResolver {

    fun resolve(
        previousCcs: List<UserWithRoles>,
        selectedCcs: List<UserWithRoles>,
        agentEmailCcsBecomeFollowers: Boolean,
        previousFollowers: List<UserWithRoles>
    ): List<ViewAction.ChangeValue> {

        val actions = mutableListOf<ViewAction.ChangeValue>()
        val ccs = ViewAction.ChangeValue(
            fieldIdentifier = FieldIdentifier.Static.CreateCopy,
            value = ValueSet.Collaborators(selectedCcs)
        )
        actions.add(ccs)

        if (agentEmailCcsBecomeFollowers) {
            // Newly added agent CCs that aren't followers yet become followers
            val newCcs = (selectedCcs - previousCcs.toSet())
                .filter { it.isAtLeastAgent() }
                .filterNot { previousFollowers.contains(it) }

            // Example: followers [A], previous CCs [B], selected [B, agent C, end user D] gives
            // newCcs [C] and followers [A, C]. Removed CCs are never taken out of followers.
            val followers = previousFollowers + newCcs
            val changeFollowers = ViewAction.ChangeValue(
                fieldIdentifier = FieldIdentifier.Static.Follower,
                value = ValueSet.Users(followers)
            )
            actions.add(changeFollowers)
        }

        return actions
    }
}
