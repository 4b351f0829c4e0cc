/*
 * Value type pairing a required identifier with an optional requirement id.
 */
package com.zendesk.repository.model.app

data class AppRequirement(
    val requirementId: String?,
    val identifier: String
)
