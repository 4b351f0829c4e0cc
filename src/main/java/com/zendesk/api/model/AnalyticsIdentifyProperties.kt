/*
 * Carries optional account and user attributes for an analytics identify call, so callers fill in
 * only the fields they know.
 */
package com.zendesk.api.model

/**
 * Every property defaults to null, so AnalyticsIdentifyProperties(accountId = 7) is valid and
 * equals any other instance built the same way.
 */
data class AnalyticsIdentifyProperties(
    val accountCreated: String? = null,
    val accountCreatedMonth: String? = null,
    val accountCreatedWeek: String? = null,
    val accountId: Long? = null,
    val accountType: String? = null,
    val created: String? = null,
    val createdMonth: String? = null,
    val customerType: String? = null,
    val helpDeskSize: String? = null,
    val isEndUser: Boolean? = null,
    val isOwner: Boolean? = null,
    val isPartner: Boolean? = null,
    val isTrial: Boolean? = null,
    val language: String? = null,
    val localeId: Long? = null,
    val maxAgents: Long? = null,
    val planName: String? = null,
    val planType: Long? = null,
    val subdomain: String? = null,
    val userId: Long? = null,
    val userRole: String? = null
)
