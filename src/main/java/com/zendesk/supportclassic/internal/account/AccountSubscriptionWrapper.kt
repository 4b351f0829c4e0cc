/*
 * Models the JSON envelope whose required, non-null "subscription" key holds the account
 * subscription.
 */
package com.zendesk.supportclassic.internal.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.supportclassic.model.AccountSubscription

@JsonClass(generateAdapter = true)
internal data class AccountSubscriptionWrapper(
    @Json(name = "subscription") val subscription: AccountSubscription
)
