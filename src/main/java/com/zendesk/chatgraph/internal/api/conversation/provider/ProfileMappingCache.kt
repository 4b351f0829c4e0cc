/*
 * Map from string id to ProfileMapping, backed by ConcurrentHashMap so it can be used from several
 * threads; get returns null for unknown ids and set overwrites any earlier entry.
 */
package com.zendesk.chatgraph.internal.api.conversation.provider

import com.zendesk.chatgraph.internal.api.conversation.ProfileMapping

import java.util.concurrent.ConcurrentHashMap

internal class ProfileMappingCache {
    private val cache = ConcurrentHashMap<String, ProfileMapping>()

    operator fun get(id: String) = cache[id]

    operator fun set(id: String, profile: ProfileMapping) {
        cache[id] = profile
    }
}
