/*
 * Holds a response's nullable body and its status, kept as text.
 */
package com.zendesk.appextension.internal.model.http

internal data class HttpResponse(
    val body: String?,
    val status: String,
)
