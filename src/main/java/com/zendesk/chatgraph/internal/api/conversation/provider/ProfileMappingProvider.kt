/*
 * Resolves chat profile ids to profile mappings by answering from an in-memory cache where it can
 * and fetching only the rest over the web socket. get splits the ids through checkCache, sends all
 * missing ids in one query, stores each fetched mapping under its chatId, and returns the cached
 * and fetched mappings together as one set.
 */
package com.zendesk.chatgraph.internal.api.conversation.provider

import com.apollographql.apollo3.api.Optional
import com.zendesk.chatgraph.internal.api.conversation.ProfileMapping
import com.zendesk.chatgraph.internal.api.conversation.mapper.ProfileMappingMapper
import com.zendesk.chatgraph.internal.protocol.GraphOperation
import com.zendesk.chatgraph.internal.protocol.MeshimWebSocket
import com.zendesk.chatgraph.internal.protocol.toGraphOperation
import com.zendesk.chatgraph.internal.utils.successOrCrash

import type.AgentChatProfilesQueryFilter

import unnamed.AgentChatProfilesQuery

internal class ProfileMappingProvider(
    private val meshimWebSocket: MeshimWebSocket,
    private val profileMappingMapper: ProfileMappingMapper
) {

    /**
     * Belongs to this provider instance; this class only adds entries to it, so a mapping fetched
     * once can be reused by later get calls on the same provider.
     */
    private val cache = ProfileMappingCache()

    suspend fun get(chatProfileIds: List<String>): Set<ProfileMapping> {
        val cacheResult = checkCache(chatProfileIds)
        // The result is a set, so ids repeated in the request do not produce repeated mappings.
        return cacheResult.cachedProfiles + fetchMissing(cacheResult.missingProfileIds)
    }

    private suspend fun fetchMissing(chatProfileIds: List<String>): Set<ProfileMapping> {
        // An empty list, as when every requested id was already cached, skips the network query
        // entirely.
        return if (chatProfileIds.isEmpty()) {
            emptySet()
        } else {
            queryMissing(chatProfileIds)
        }
    }

    private suspend fun queryMissing(profileIds: List<String>): Set<ProfileMapping> {
        val operation = createQueryOperation(profileIds)
        val result = meshimWebSocket.query(operation)
        val data = result.successOrCrash()
        val profiles = data.agentChatProfiles
        val profileMappings = profileMappingMapper.map(profiles)
        // Stored before returning so that a later get for these ids is answered from the cache
        // without another query.
        updateCache(profileMappings)
        return profileMappings
    }

    private fun createQueryOperation(
        profileIds: List<String>,
    ): GraphOperation<AgentChatProfilesQuery.Data> {
        // The filter carries only the ids that were not found in the cache, so one query fetches
        // all of them at once.
        val queryFilter = AgentChatProfilesQueryFilter(ids = Optional.present(profileIds))
        return AgentChatProfilesQuery(Optional.presentIfNotNull(queryFilter)).toGraphOperation()
    }

    private fun updateCache(profileMappings: Set<ProfileMapping>) {
        profileMappings.forEach { profileMapping ->
            cache.set(profileMapping.chatId, profileMapping)
        }
    }

    // Splits the requested ids into profiles already cached and ids that still need fetching.
    private fun checkCache(profileIds: List<String>): CacheResult {
        // Each id is looked up once, and both lists below are built from these pairs in request
        // order; for ids [a, b] with only a cached, cachedProfiles holds a's mapping and
        // missingProfileIds is [b].
        val idsWithMappings = profileIds.map { it to cache.get(it) }
        val profileMappings = idsWithMappings
            .mapNotNull { it.second }
        val missingIds = idsWithMappings
            .filter { it.second == null }
            .map { it.first }
        return CacheResult(cachedProfiles = profileMappings.toSet(), missingProfileIds = missingIds)
    }
}
