/*
 * Pairs a lookup of macros by id with the currently opened directory.
 */
package com.zendesk.ticketdetails.internal.macros

import com.zendesk.repository.model.macro.Macro

internal data class Macros(
    val mapById: Map<Long, Macro>,
    val openedDirectory: PathTree.Directory<Macro>,
)
