// Stand-in for Apollo Kotlin 3's HTTP cache (apollo-http-cache, not served here): written from this app's callers.
package com.apollographql.apollo3.cache.http

import com.apollographql.apollo3.api.MutableExecutionOptions

enum class HttpFetchPolicy { CacheFirst, CacheOnly, NetworkFirst, NetworkOnly }

/** Tags requests with the policy for an HTTP cache to read; with no cache installed, every fetch goes to the network. */
fun <T> MutableExecutionOptions<T>.httpFetchPolicy(httpFetchPolicy: HttpFetchPolicy): T =
    addHttpHeader("X-APOLLO-CACHE-FETCH-POLICY", httpFetchPolicy.name)
