/*
 * Holds a flat record of account, plan, user and locale attributes that Moshi reads from or writes
 * to a JSON object with snake_case keys, each key bound to one property through its Json
 * annotation.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at compile time rather than relying on reflection. Every property
 * is nullable with a null default, so a key missing from the JSON leaves its property null instead
 * of failing the parse.
 */
@JsonClass(generateAdapter = true)
data class TrackingProperties(
    @Json(name = "account_created") val accountCreated: String? = null,
    @Json(name = "account_created_month") val accountCreatedMonth: String? = null,
    @Json(name = "account_created_week") val accountCreatedWeek: String? = null,
    @Json(name = "account_id") val accountId: Long? = null,
    @Json(name = "account_type") val accountType: String? = null,
    @Json(name = "created") val created: String? = null,
    @Json(name = "created_month") val createdMonth: String? = null,
    @Json(name = "customer_type") val customerType: String? = null,
    @Json(name = "help_desk_size") val helpDeskSize: String? = null,
    @Json(name = "is_end_user") val isEndUser: Boolean? = null,
    @Json(name = "is_owner") val isOwner: Boolean? = null,
    @Json(name = "is_partner") val isPartner: Boolean? = null,
    @Json(name = "is_trial") val isTrial: Boolean? = null,
    @Json(name = "language") val language: String? = null,
    @Json(name = "locale_id") val localeId: Long? = null,
    @Json(name = "max_agents") val maxAgents: Long? = null,
    @Json(name = "plan_name") val planName: String? = null,
    @Json(name = "plan_type") val planType: Long? = null,
    @Json(name = "subdomain") val subdomain: String? = null,
    @Json(name = "user_id") val userId: Long? = null,
    @Json(name = "user_role") val userRole: String? = null
)
