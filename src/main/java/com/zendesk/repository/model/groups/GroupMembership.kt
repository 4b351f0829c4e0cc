/*
 * References a group by id alone, without its name or members.
 */
package com.zendesk.repository.model.groups

data class GroupMembership(val groupId: Long)
