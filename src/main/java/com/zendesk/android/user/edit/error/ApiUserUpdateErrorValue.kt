package com.zendesk.android.user.edit.error

import com.google.gson.annotations.SerializedName

/**
 * One reason of a refused user update; its description may hold HTML.
 */
internal class ApiUserUpdateErrorValue(
    @SerializedName("description")
    val description: String
)
