/*
 * Builds a GraphQL client for the collaboration service and exposes its thread and user operations
 * through one lazily created ThreadApi. The supplied OkHttp client is copied with newBuilder and
 * an authentication interceptor is added to the copy, so the caller's own client is left
 * unchanged. Apollo sends every request through that copy to baseUrl plus /collaboration/graphql.
 * It always goes to the network and runs on the given dispatcher. The mappers and the ThreadApi
 * are only created when threadApi is first read.
 */
package com.zendesk.android.collaborationapiclient

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import com.apollographql.apollo3.network.okHttpClient
import com.zendesk.android.base.api.interceptors.authentication.AuthenticationCredentials
import com.zendesk.android.base.api.interceptors.authentication.AuthenticationInterceptor
import com.zendesk.android.collaborationapiclient.internal.ThreadApiImpl
import com.zendesk.android.collaborationapiclient.mapper.CreateThreadMapper
import com.zendesk.android.collaborationapiclient.mapper.ThreadMapper
import com.zendesk.android.collaborationapiclient.mapper.ThreadsListMapper
import com.zendesk.android.collaborationapiclient.mapper.UserListQueryMapper
import com.zendesk.android.collaborationapiclient.mapper.UserQueryMapper

import kotlinx.coroutines.CoroutineDispatcher

import okhttp3.OkHttpClient

class CollaborationClient(
    httpClient: OkHttpClient,
    baseUrl: String,
    networkDispatcher: CoroutineDispatcher,
    authenticationCredentials: AuthenticationCredentials,
) {

    private val authenticationInterceptor = AuthenticationInterceptor(authenticationCredentials)

    /**
     * This shadows the constructor parameter, so apolloClient must refer to it as this.httpClient.
     * The bare name there is the parameter without authentication. The property must also stay
     * declared above apolloClient, because initializers run in order and would otherwise see it
     * unset.
     */
    private val httpClient: OkHttpClient =
        httpClient
            .newBuilder()
            .addInterceptor(authenticationInterceptor)
            .build()

    /**
     * NetworkOnly bypasses the HTTP cache for every fetch. A baseUrl ending in a slash yields a
     * double slash before collaboration/graphql.
     */
    private val apolloClient: ApolloClient = ApolloClient.Builder()
        .okHttpClient(this.httpClient)
        .serverUrl("$baseUrl/collaboration/graphql")
        .httpFetchPolicy(HttpFetchPolicy.NetworkOnly)
        .dispatcher(networkDispatcher)
        .build()

    private val threadListMapper by lazy { ThreadsListMapper() }
    private val threadMapper by lazy { ThreadMapper() }
    private val createThreadMapper by lazy { CreateThreadMapper() }
    private val userQueryMapper by lazy { UserQueryMapper() }
    private val userListQueryMapper by lazy { UserListQueryMapper() }

    /**
     * Each mapper is handed to this single ThreadApi instance and nowhere else.
     */
    val threadApi: ThreadApi by lazy {
        ThreadApiImpl(
            apolloClient = apolloClient,
            threadsListMapper = threadListMapper,
            threadMapper = threadMapper,
            createThreadMapper = createThreadMapper,
            userQueryMapper = userQueryMapper,
            userListQueryMapper = userListQueryMapper,
        )
    }
}
