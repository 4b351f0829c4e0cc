/*
 * Immutable value describing one organization's sharing flags, identifiers and free-form data.
 */
package com.zendesk.repository.model.organization

/**
 * Only domain names and tags have defaults, both empty lists.
 */
data class Organization(
    val id: Long,
    val name: String,
    val sharedTickets: Boolean,
    val sharedComments: Boolean,
    val externalId: String?,
    val domainNames: List<String> = emptyList(),
    val details: String?,
    val notes: String?,
    val groupId: Long?,
    val tags: List<String> = emptyList(),
    val organizationFields: Map<String, Any?>?,
)
