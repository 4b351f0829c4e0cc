package com.zendesk.repository.model

/**
 * Represents zendesk paged response.
 */
data class PagedData<T : Any>(
    val data: T,
    val currentPage: Int,
    val count: Int,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean
)
