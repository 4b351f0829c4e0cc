/*
 * Declares one CacheKey per cached dataset, pairing a string name with the type of its data.
 * List-valued entries build a parameterized List type through Moshi's Types.newParameterizedType,
 * because a plain Class object cannot carry the element type after erasure. Single-object entries
 * pass their class directly. Each key's generic parameter fixes the cache-model type that a
 * CacheModelMapper used with it must accept.
 */
package com.zendesk.repository.cache

import com.squareup.moshi.Types
import com.zendesk.repository.cache.model.AccountFeatures
import com.zendesk.repository.cache.model.AccountSettings
import com.zendesk.repository.cache.model.AccountSubscription
import com.zendesk.repository.cache.model.AppExtension
import com.zendesk.repository.cache.model.AppRequirement
import com.zendesk.repository.cache.model.Brand
import com.zendesk.repository.cache.model.CustomTicketStatus
import com.zendesk.repository.cache.model.Group
import com.zendesk.repository.cache.model.MonitoredXCorpHandle
import com.zendesk.repository.cache.model.Organization
import com.zendesk.repository.cache.model.TicketField
import com.zendesk.repository.cache.model.TicketForm

object Keys {
    /**
     * Built as List<Brand>, not bare List::class.java, so the element type is still known at
     * runtime.
     */
    val BRANDS: CacheKey<List<Brand>> = CacheKey(
        "brands",
        Types.newParameterizedType(List::class.java, Brand::class.java)
    )
    val ORGANIZATIONS: CacheKey<List<Organization>> = CacheKey(
        "organizations",
        Types.newParameterizedType(List::class.java, Organization::class.java)
    )
    val TICKET_FIELDS: CacheKey<List<TicketField>> = CacheKey(
        "ticket_fields",
        Types.newParameterizedType(List::class.java, TicketField::class.java)
    )
    val TICKET_FORMS: CacheKey<List<TicketForm>> = CacheKey(
        "ticket_forms",
        Types.newParameterizedType(List::class.java, TicketForm::class.java)
    )
    val CUSTOM_TICKET_STATUSES: CacheKey<List<CustomTicketStatus>> = CacheKey(
        "custom_ticket_statuses",
        Types.newParameterizedType(List::class.java, CustomTicketStatus::class.java)
    )
    /**
     * A single object needs no parameterized type, so the class itself is passed, and CacheKey's
     * Class<T> constructor widens it to Type.
     */
    val ACCOUNT_FEATURES: CacheKey<AccountFeatures> = CacheKey(
        "account_features",
        AccountFeatures::class.java
    )
    val ACCOUNT_SETTINGS: CacheKey<AccountSettings> = CacheKey(
        "account_settings",
        AccountSettings::class.java
    )
    val ACCOUNT_SUBSCRIPTION: CacheKey<AccountSubscription> = CacheKey(
        "account_subscription",
        AccountSubscription::class.java
    )
    val GROUPS: CacheKey<List<Group>> = CacheKey(
        "groups",
        Types.newParameterizedType(List::class.java, Group::class.java)
    )
    val APP_EXTENSIONS: CacheKey<List<AppExtension>> = CacheKey(
        "app_extensions",
        Types.newParameterizedType(List::class.java, AppExtension::class.java)
    )
    val APP_REQUIREMENTS: CacheKey<List<AppRequirement>> = CacheKey(
        "app_requirements",
        Types.newParameterizedType(List::class.java, AppRequirement::class.java)
    )
    /**
     * The generic argument and the element class passed to newParameterizedType must name the same
     * model, because nothing in CacheKey checks that they agree.
     */
    val MONITORED_X_CORP_HANDLES: CacheKey<List<MonitoredXCorpHandle>> = CacheKey(
        "monitored_x_corp_handles",
        Types.newParameterizedType(List::class.java, MonitoredXCorpHandle::class.java)
    )
}
