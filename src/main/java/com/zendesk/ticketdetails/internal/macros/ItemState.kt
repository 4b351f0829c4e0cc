/*
 * Models list rows as either a macro directory or a single macro.
 */
package com.zendesk.ticketdetails.internal.macros

internal sealed class ItemState {
    /**
     * Each subtype must supply clickable, which can be read without checking which subtype a row
     * is.
     */
    abstract val clickable: Boolean

    data class Directory(
        val name: String,
        val macrosCount: Int,
        override val clickable: Boolean,
    ) : ItemState()

    data class Macro(
        val name: String,
        val parentDirectoryName: String?,
        val macroId: Long,
        val selected: Boolean,
        override val clickable: Boolean,
    ) : ItemState()
}
