/*
 * Copies the id and name of a public Group into the internal Group, in that order.
 */
package com.zendesk.appextension.internal.mapper.data

import com.zendesk.appextension.internal.model.data.Group

internal object GroupMapper {
    fun map(group: com.zendesk.appextension.model.Group): Group {
        return Group(
            group.id,
            group.name
        )
    }
}
