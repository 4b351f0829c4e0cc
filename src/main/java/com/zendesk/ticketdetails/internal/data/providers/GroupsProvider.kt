/*
 * Supplies the groups list by delegating to the support repository's group repository.
 */
package com.zendesk.ticketdetails.internal.data.providers

import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.group.Group
import javax.inject.Inject

internal class GroupsProvider @Inject constructor(
    private val supportRepositoryProvider: SupportRepositoryProvider
) {
    suspend fun getGroups(): List<Group> {
        // Requested from the provider on each call, not kept in a field.
        val supportRepository = supportRepositoryProvider.get()
        return supportRepository.groupRepository.getGroups()
    }
}
