/*
 * Carries a comment body and public flag, both nullable, so either may be absent.
 */
package com.zendesk.repository.model.macro

data class MacroComment(
    val body: String?,
    val `public`: Boolean?
)
