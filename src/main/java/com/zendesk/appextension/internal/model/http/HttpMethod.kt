/*
 * Lists the five HTTP verbs a request can use.
 */
package com.zendesk.appextension.internal.model.http

internal enum class HttpMethod {
    Get,
    Post,
    Put,
    Delete,
    Patch,
}
