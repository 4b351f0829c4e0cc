/*
 * Converts a repository group into the app-extension Group, keeping only id and name.
 */
package com.zendesk.ticketdetails.internal.model.appextension

import com.zendesk.appextension.model.Group

internal object AppExtensionGroupMapper {

    fun map(group: com.zendesk.repository.model.group.Group): Group = Group(group.id, group.name)
}
