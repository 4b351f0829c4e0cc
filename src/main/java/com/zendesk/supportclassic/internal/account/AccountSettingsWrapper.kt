/*
 * Models the JSON envelope whose required, non-null "settings" key holds the account settings.
 */
package com.zendesk.supportclassic.internal.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.supportclassic.model.AccountSettings

@JsonClass(generateAdapter = true)
internal data class AccountSettingsWrapper(
    @Json(name = "settings") val accountSettings: AccountSettings
)
