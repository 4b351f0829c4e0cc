/*
 * Gson model for an update error body and its optional details.
 */
package com.zendesk.android.user.edit.error

import com.google.gson.annotations.SerializedName

internal class ApiUserUpdateError(
    @SerializedName("details")
    val details: ApiUserUpdateErrorDetails?
)
