package com.zendesk.appextension.model

import java.util.Locale
import java.util.TimeZone

/**
 * User model object
 */
data class User(
    val id: Long,
    val name: String,
    val email: String?,
    val groups: List<Group>,
    val organizations: List<Organization>,
    val identities: List<Identity>,
    val role: String?,
    val externalId: String?,
    val locale: Locale?,
    val details: String?,
    val notes: String?,
    val alias: String?,
    val signature: String?,
    val timeZone: TimeZone,
    val tags: List<String>,
    val avatarUrl: String?,
    val customFields: Map<String, Any>
)
