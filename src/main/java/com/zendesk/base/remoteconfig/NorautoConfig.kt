/*
 * Groups credential strings, a web page URL, a base URL and allowed hosts, exposed as nullable by
 * RemoteConfig.
 */
package com.zendesk.base.remoteconfig

data class NorautoConfig(
    val clientSecret: String,
    val clientId: String,
    val xApiKey: String,
    val webPageUrl: String,
    val allowedHosts: List<String>,
    val baseUrl: String,
)
