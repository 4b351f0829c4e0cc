/*
 * Holds a macro's id, title, actions, attachment ids and optional restriction, with a shared "::"
 * path delimiter.
 */
package com.zendesk.repository.model.macro

data class Macro (
    val id: Long,
    val title: String,
    val actions: List<MacroAction>,
    val attachments: List<Long>,
    val restriction: Restriction?,
) {
    companion object {
        const val PATH_DELIMITER = "::"
    }
}
