package com.zendesk.supportclassic.model

/**
 * No range or consistency is enforced on currentPage or count here.
 */
data class PagedData<out T : Any>(
    val data: T,
    val currentPage: Int,
    val count: Int,
    /** Paged results might contain more results  */
    val hasNextPage: Boolean,
    /** Paged results might have earlier results  */
    val hasPreviousPage: Boolean,
)
