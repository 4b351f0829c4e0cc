package com.zendesk.appextension.model

/**
 * Organization model object
 */
data class Organization(
    val id: Long,
    val name: String,
    val domains: List<String>,
    val externalId: String?,
    val groups: List<Group>,
    val details: String?,
    val notes: String?,
    val sharedComments: Boolean,
    val sharedTickets: Boolean,
    val tags: List<String>,
    val customFields: Map<String, Any>
)
