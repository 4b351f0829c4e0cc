/*
 * Serializable pairing of a macro action identifier with a list of string values.
 */
package com.zendesk.conversations.model.macro

import kotlinx.serialization.Serializable

@Serializable
data class SupportedMacroAction(
    val identifier: MacroActionIdentifier,
    val values: List<String>
)
