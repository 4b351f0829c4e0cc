@file:JvmName("AuthenticationCredentialsKt")

package com.zendesk.android.base.api.interceptors.authentication

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * Joined as "email/token:apiToken", then encoded with the standard Base64 alphabet.
 */
@OptIn(ExperimentalEncodingApi::class)
fun AuthenticationCredentials.toAuthorizationHeaderValue() =
    when (this) {
        is AuthenticationCredentials.ApiToken -> "Basic ${Base64.Default.encode("$email/token:$apiToken".toByteArray())}"
        is AuthenticationCredentials.OAuth -> "Bearer $token"
    }
