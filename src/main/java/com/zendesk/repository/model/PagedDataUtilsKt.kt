/*
 * Turns numbered pages into one lazy flow of items, fetching page 1 on collection and each next
 * page only after the previous page's items are emitted.
 */
package com.zendesk.repository.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun <T> flattenPagesData(getPage: suspend (Int) -> PagedData<List<T>>): Flow<T> = flow {
    var currentPage = 1
    var pageData = getPage(currentPage)
    while (true) {
        pageData.data.forEach { emit(value = it) }
        if (pageData.hasNextPage.not()) return@flow
        pageData = getPage(++currentPage)
    }
}
