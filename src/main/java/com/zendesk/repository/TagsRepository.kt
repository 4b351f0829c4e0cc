/*
 * Suspends to search tags by a query string, returning the matching strings.
 */
package com.zendesk.repository

public interface TagsRepository {
    public suspend fun searchTags(query: String): List<String>
}
