/*
 * Session values that SessionDataProvider caches and returns inside SessionDataResult.Success.
 */
package com.zendesk.chatgraph.internal.authentication

data class SessionData(
    val accountId: Long,
    val isVoltron: Boolean?,
    val wsid: String,
)
