/*
 * A closed set of value kinds: a plain field value, one user, a list of users, or collaborators.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.conversations.model.FieldValue
import com.zendesk.repository.model.user.UserWithRoles

internal sealed class ValueSet {
    data class Value(val fieldValue: FieldValue) : ValueSet()
    data class Users(val usersWithRoles: List<UserWithRoles>) : ValueSet()
    data class User(val userWithRoles: UserWithRoles) : ValueSet()
    /**
     * This has the same payload type as Users but is a separate case, so a when can branch on
     * collaborators alone.
     */
    data class Collaborators(val usersWithRoles: List<UserWithRoles>) : ValueSet()
}
