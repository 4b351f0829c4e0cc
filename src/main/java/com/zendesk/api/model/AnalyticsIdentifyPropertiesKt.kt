/*
 * Turns AnalyticsIdentifyProperties into a map keyed by snake_case names, and the JvmName fixes
 * the class name Java callers use.
 */
@file:JvmName("AnalyticsIdentifyPropertiesKt")

package com.zendesk.api.model

fun AnalyticsIdentifyProperties.toMap(): Map<String, Any?> {
    // linkedMapOf keeps insertion order, so keys come out in the listed order, and null fields
    // stay as entries: accountId = null gives "account_id" mapped to null.
    return linkedMapOf<String, Any?>().apply {
        put("account_created", accountCreated)
        put("account_created_month", accountCreatedMonth)
        put("account_created_week", accountCreatedWeek)
        put("account_id", accountId)
        put("account_type", accountType)
        put("created", created)
        put("created_month", createdMonth)
        put("customer_type", customerType)
        put("help_desk_size", helpDeskSize)
        put("is_end_user", isEndUser)
        put("is_owner", isOwner)
        put("is_partner", isPartner)
        put("is_trial", isTrial)
        put("language", language)
        put("locale_id", localeId)
        put("max_agents", maxAgents)
        put("plan_name", planName)
        put("plan_type", planType)
        put("subdomain", subdomain)
        put("user_role", userRole)
    }
}
