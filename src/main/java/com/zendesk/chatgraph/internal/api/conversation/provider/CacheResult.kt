package com.zendesk.chatgraph.internal.api.conversation.provider

import com.zendesk.chatgraph.internal.api.conversation.ProfileMapping

/**
 * Result of reading the cache
 */
internal data class CacheResult(val cachedProfiles: Set<ProfileMapping>, val missingProfileIds: List<String>)
