/*
 * Holds one user record as an immutable value: identifiers, contact and profile text, timestamps,
 * time zone and locale, organization and role data, tags, photo and custom fields.
 */
package com.zendesk.repository.model.user

import com.zendesk.repository.model.attachment.Attachment
import java.time.Instant
import java.util.Locale
import java.util.TimeZone

/**
 * Data-class equality and copy cover every field, including the tags list and userFields map
 * contents.
 */
data class User(
    val id: Long,
    val email: String?,
    val name: String,
    val phone: String?,
    val externalId: String?,
    val createdAt: Instant,
    val updatedAt: Instant,
    val timeZone: TimeZone,
    val locale: Locale,
    val organizationId: Long?,
    val role: Role,
    val roleType: RoleType?,
    val tags: List<String>,
    val alias: String?,
    val lastLoginAt: Instant?,
    val signature: String?,
    val details: String?,
    val notes: String?,
    val onlyPrivateComments: Boolean,
    val photo: Attachment?,
    val ticketRestriction: TicketRestriction?,
    val customRoleId: Long?,
    val userFields: Map<String, Any?>,
    val sharedPhoneNumber: Boolean?
)
