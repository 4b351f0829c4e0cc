/*
 * Searches tags by a free-text query and returns the matching tag names.
 */
package com.zendesk.repository

interface TagRepository {
    suspend fun searchTags(query: String): List<String>
}
