/*
 * Turns an editor's original and edited collaborator lists into change entries: the follower and
 * email-CC entry points read the editor's value and editedValue and pass both to one generic diff,
 * which compares membership both ways.
 */
package com.zendesk.android.api.editor

import com.zendesk.api2.model.user.CollaboratorAction
import com.zendesk.api2.model.user.CollaboratorChange

class CollaboratorsChangeManager {
    fun calculateFollowersChange(ticketFieldEditor: TicketFieldEditor<List<Long>>): List<CollaboratorChange> {
        val oldFollowerList: List<Long> = ticketFieldEditor.value
        val newFollowerList: List<Long> = ticketFieldEditor.editedValue
        return getDiffList(oldFollowerList, newFollowerList)
    }

    fun calculateEmailCcChange(ticketFieldEditor: TicketFieldEditor<List<String>>): List<CollaboratorChange> {
        val oldEmailCcs: List<String> = ticketFieldEditor.value
        val newEmailCcs: List<String> = ticketFieldEditor.editedValue
        return getDiffList(oldEmailCcs, newEmailCcs)
    }

    /**
     * Items only in [initialList] become DELETE changes, items only in [editedList] become PUT changes.
     */
    fun <T> getDiffList(
        initialList: List<T>,
        editedList: List<T>,
    ): List<CollaboratorChange> {
        val collaboratorChanges: MutableList<CollaboratorChange> = mutableListOf()
        val deleted =
            initialList.filter {
                // Membership uses equals, so an item present in both lists yields nothing; an item
                // repeated in initialList and absent from editedList yields one DELETE per copy.
                !editedList.contains(it)
            }
        deleted.forEach {
            // Items that are neither Long nor String match no branch and produce no change.
            when (it) {
                is Long ->
                    collaboratorChanges.add(
                        CollaboratorChange(it, CollaboratorAction.DELETE),
                    )

                is String ->
                    collaboratorChanges.add(
                        CollaboratorChange(it, CollaboratorAction.DELETE),
                    )
            }
        }
        val added =
            editedList.filter {
                // Example: initial [1, 2] and edited [2, 3] give DELETE 1, then PUT 3.
                !initialList.contains(it)
            }

        added.forEach {
            when (it) {
                is Long ->
                    collaboratorChanges.add(
                        CollaboratorChange(it, CollaboratorAction.PUT),
                    )

                is String ->
                    collaboratorChanges.add(
                        CollaboratorChange(it, CollaboratorAction.PUT),
                    )
            }
        }

        // All DELETEs come before all PUTs, each group in its source list's order; equal lists
        // give an empty list.
        return collaboratorChanges
    }
}
