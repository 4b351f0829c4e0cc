@file:JvmName("AuthenticationCredentialsKt")

package com.zendesk.android.base.api.interceptors.authentication

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * Joined as "email/token:apiToken", then encoded with the URL-safe Base64 alphabet, not the
 * standard one.
 */
@OptIn(ExperimentalEncodingApi::class)
fun AuthenticationCredentials.toAuthorizationHeaderValue() =
    when (this) {
        is AuthenticationCredentials.ApiToken -> "Basic ${Base64.UrlSafe.encode("$email/token:$apiToken".toByteArray())}"
        is AuthenticationCredentials.OAuth -> "Bearer $token"
    }
