/*
 * Rebuilds a paged response around the mapper's result for its data, copying the page number,
 * count and next/previous flags unchanged.
 */
package com.zendesk.repository.model

internal fun <E : Any, T : Any> com.zendesk.supportclassic.model.PagedData<E>.toPagedData(mapper: (E) -> T): PagedData<T> {
    val mappedToNetworkingModel = mapper.invoke(data)
    return PagedData(
        data = mappedToNetworkingModel,
        currentPage = currentPage,
        count = count,
        hasNextPage = hasNextPage,
        hasPreviousPage = hasPreviousPage
    )
}
