package com.zendesk.ticketdetails.internal.dialog.tags

import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import javax.inject.Inject

internal class TagsProvider @Inject constructor(
    private val repositoryProvider: SupportRepositoryProvider,
) {
    suspend fun fetchTags(query: String): List<String>? {
        return try {
            // surrounding whitespace is trimmed so that the same results are shown
            // for queries such as  "symptom\t", "symptom ", and "symptom".
            repositoryProvider.get().tagRepository.searchTags(query.trim())
        } catch (e: NetworkingOperationException) {
            // Network failure maps to null, which TagsUiStateFactory shows as the selected tags,
            // not as a not-found message.
            null
        }
    }
}
