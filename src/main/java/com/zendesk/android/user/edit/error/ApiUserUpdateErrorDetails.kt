/*
 * Gson model of error details; maps the JSON "value" array to values.
 */
package com.zendesk.android.user.edit.error

import com.google.gson.annotations.SerializedName

internal class ApiUserUpdateErrorDetails(
    @SerializedName("value")
    val values: List<ApiUserUpdateErrorValue>?
)
