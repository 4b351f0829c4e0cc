/*
 * Supplies random UUID strings from java.util.UUID, one per getUuid call.
 */
package com.zendesk.chatgraph.internal.id

import java.util.UUID

internal class UuidProvider {
    fun getUuid(): String {
        return UUID.randomUUID().toString()
    }
}
