/*
 * Declares a suspending tag search that returns plain string results.
 */
package com.zendesk.supportclassic.api

import com.zendesk.supportclassic.ResponseOrError

interface TagsApi {
    suspend fun searchTags(query: String): ResponseOrError<List<String>, Unit>
}
