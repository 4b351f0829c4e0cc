/*
 * Models the JSON envelope whose required, non-null "features" key holds the account features.
 */
package com.zendesk.supportclassic.internal.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.supportclassic.model.AccountFeatures

@JsonClass(generateAdapter = true)
internal data class AccountFeaturesWrapper(
    @Json(name = "features") val accountFeatures: AccountFeatures
)
