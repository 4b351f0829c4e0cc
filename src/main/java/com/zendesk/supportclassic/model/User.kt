package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.NullAsEmptyList
import java.time.Instant
import java.util.Locale
import java.util.TimeZone

/**
 * A user in Support
 */
@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "id") val id: Long,
    @Json(name = "email") val email: String?,
    @Json(name = "name") val name: String,
    @Json(name = "phone") val phone: String?,
    @Json(name = "external_id") val externalId: String?,
    @Json(name = "created_at") val createdAt: Instant,
    @Json(name = "updated_at") val updatedAt: Instant,
    @Json(name = "iana_time_zone") val timeZone: TimeZone,
    @Json(name = "locale") val locale: Locale,
    @Json(name = "organization_id") val organizationId: Long?,
    @Json(name = "role") val role: Role,
    @Json(name = "role_type") val roleType: RoleType?,
    @Json(name = "tags") @NullAsEmptyList val tags: List<String> = emptyList(),
    @Json(name = "alias") val alias: String?,
    @Json(name = "last_login_at") val lastLoginAt: Instant?,
    @Json(name = "signature") val signature: String?,
    @Json(name = "details") val details: String?,
    @Json(name = "notes") val notes: String?,
    @Json(name = "only_private_comments") val onlyPrivateComments: Boolean,
    @Json(name = "photo") val photo: Attachment?,
    @Json(name = "ticket_restriction") val ticketRestriction: TicketRestriction?,
    @Json(name = "custom_role_id") val customRoleId: Long?,
    @Json(name = "user_fields") val userFields: Map<String, Any?>,
    @Json(name = "shared_phone_number") val sharedPhoneNumber: Boolean?
)
