/*
 * Refers to a group by its id alone, with no member data.
 */
package com.zendesk.repository.model.group

data class GroupMembership(
    val groupId: Long
)
