/*
 * Describes the JSON payload that Gson parses. Each property is read from the snake_case key named
 * in its @SerializedName annotation.
 */
package com.zendesk.android.remoteconfig

import com.google.gson.annotations.SerializedName

data class NetworkNorautoConfig(
    @SerializedName("client_secret") val clientSecret: String,
    @SerializedName("client_id") val clientId: String,
    @SerializedName("x_api_key") val xApiKey: String,
    @SerializedName("web_page_url") val webPageUrl: String,
    @SerializedName("allowed_hosts") val allowedHosts: List<String>,
    @SerializedName("base_url") val baseUrl: String
)
