/*
 * Null and whitespace-only cursors both come out as null.
 */
package com.zendesk.supportgraph.internal.mapper.cursor

/** A blank page cursor means there is no page to go on from. */
internal class CursorMapper {
    fun map(cursor: String?): String? = cursor?.takeIf { it.isNotBlank() }
}
