/*
 * Describes, as immutable values, what each kind of ticket property edit dialog needs in order to
 * open: a title, the identifier of the field being edited, and that field's current value or
 * choices. Each dialog kind is one subclass of a sealed type, so code that builds or shows a
 * dialog picks the matching case with a `when`. Text dialogs take their length and line rules from
 * a separate nested value that is not itself a dialog state.
 */
package com.zendesk.ticketdetails.internal.model.dialog

import com.zendesk.conversations.model.AssigneeData
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.repository.model.account.UserSettings
import com.zendesk.repository.model.group.Group
import com.zendesk.repository.model.user.UserWithRoles
import com.zendesk.ticketdetails.internal.properties.SlaState
import java.time.LocalDate

/**
 * Because the class is sealed, a `when` expression over it must cover every subclass, so adding a
 * dialog kind breaks each such expression until it handles the new case.
 */
internal sealed class PropertyEditDialogState {

    data class AssigneeDialog(
        val title: String,
        val fieldIdentifier: FieldIdentifier,
        val currentAssigneeData: AssigneeData?,
        val allowGroupReset: Boolean,
        val groups: List<Group>,
        val currentUser: UserWithRoles
    ) : PropertyEditDialogState()

    data class TagsDialog(
        val title: String,
        val fieldIdentifier: FieldIdentifier,
        val currentTags: List<String>
    ) : PropertyEditDialogState()

    data class MultiOption(
        val title: String,
        val fieldIdentifier: FieldIdentifier,
        val options: List<PropertyDialogOption>,
        val searchEnabled: Boolean
    ) : PropertyEditDialogState()

    data class SingleOption(
        val title: String,
        val fieldIdentifier: FieldIdentifier,
        val options: List<PropertyDialogOption>,
        val searchEnabled: Boolean,
        val showClearOption: Boolean
    ) : PropertyEditDialogState()

    /**
     * Inside this sealed class the name `Number` means this subclass, so the value's type is
     * written as `kotlin.Number` to refer to the standard numeric type.
     */
    data class Number(
        val title: String,
        val fieldIdentifier: FieldIdentifier,
        val type: Type,
        val currentValue: kotlin.Number?
    ) : PropertyEditDialogState() {
        enum class Type {
            DECIMAL, INT
        }
    }

    data class Date(
        val title: String,
        val fieldIdentifier: FieldIdentifier,
        val currentValue: LocalDate?
    ) : PropertyEditDialogState()

    data class Text(
        val title: String,
        val fieldIdentifier: FieldIdentifier,
        val currentValue: String?,
        val regex: Regex?,
        val textLimits: TextLimits
    ) : PropertyEditDialogState()

    /**
     * This is a plain nested value used by `Text`, not a dialog state. Leaving `maxLength` or
     * `minLength` out sets them to null.
     */
    data class TextLimits(
        val maxLines: Int,
        val newLineAllowed: Boolean,
        val maxLength: Int? = null,
        val minLength: Int? = null
    )

    data class Requester(
        val title: String,
        val fieldIdentifier: FieldIdentifier,
        val currentValue: UserWithRoles?,
        val userSettings: UserSettings
    ) : PropertyEditDialogState()

    /**
     * Holds the current followers as well as the current CCs.
     */
    data class CcsDialog(
        val title: String,
        val fieldIdentifier: FieldIdentifier,
        val currentCcs: List<UserWithRoles>,
        val userSettings: UserSettings,
        val currentUser: UserWithRoles,
        val lightAgentEmailCcsAllowed: Boolean,
        val agentEmailCcsBecomeFollowers: Boolean,
        val currentFollowers: List<UserWithRoles>
    ) : PropertyEditDialogState()

    data class FollowerDialog(
        val title: String,
        val fieldIdentifier: FieldIdentifier,
        val currentFollowers: List<UserWithRoles>,
        val userSettings: UserSettings,
        val currentUser: UserWithRoles
    ) : PropertyEditDialogState()

    /**
     * Unlike every other dialog kind, this one carries no title or field identifier, only the list
     * of SLA states.
     */
    data class Sla(
        val slas: List<SlaState>
    ) : PropertyEditDialogState()
}
