package com.zendesk.api.model.apps

import java.util.Date

/**
 * Holds Requirements of Zendesk Apps
 */
data class Requirement(
    val accountId: Long,
    val identifier: String,
    val requirementId: Long,
    val requirementType: String,
    val createdAt: Date,
    val updatedAt: Date
)
