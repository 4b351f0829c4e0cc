/*
 * Bundles a request's method, URL, headers and nullable body into one value.
 */
package com.zendesk.appextension.internal.model.http

internal data class HttpRequest(
    val method: HttpMethod,
    val url: String,
    val headers: Map<String, String>,
    val body: String?,
)
