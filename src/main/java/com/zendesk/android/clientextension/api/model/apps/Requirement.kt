/*
 * One requirement record: account id, two string identifiers, its type, and created and updated
 * Dates.
 */
package com.zendesk.android.clientextension.api.model.apps

import java.util.Date

data class Requirement(
    val accountId: Long,
    val identifier: String,
    val requirementId: String,
    val requirementType: String,
    val createdAt: Date,
    val updatedAt: Date,
)
