/*
 * Checks the Retrofit Invocation tag's method for the annotation; a request with no tag yields
 * false.
 */
package com.zendesk.base.network

import okhttp3.Request
import retrofit2.Invocation

internal val Request.requiresAuthentication: Boolean
    get() {
        val invocation = tag(Invocation::class.java)
        val method = invocation?.method()
        val annotation = method?.getAnnotation(RequiresAuthentication::class.java)
        return annotation != null
    }
