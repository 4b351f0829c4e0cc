/*
 * Gson model of the token reply; it maps the JSON access_token onto accessToken.
 */
package com.zendesk.android.norauto

import com.google.gson.annotations.SerializedName

data class NorautoWebPageAuthorisationResponse(
    @SerializedName("access_token")
    val accessToken: String
)
