/*
 * Maps a parsed session response to SessionData, returning null when the message is "not
 * entitled". Otherwise it requires accountId and wsid and throws if either is null.
 */
@file:JvmName("SessionDataProviderKt")

package com.zendesk.chatgraph.internal.authentication

internal fun SessionDataResponse.toSessionDataOrNull(): SessionData? {
    if (message == "not entitled") return null

    return SessionData(
        accountId = accountId!!,
        isVoltron = isVoltron,
        wsid = wsid!!,
    )
}
