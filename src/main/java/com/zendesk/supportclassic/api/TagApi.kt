/*
 * Suspending tag search that maps a query string to a plain list of tag strings.
 */
package com.zendesk.supportclassic.api

import com.zendesk.supportclassic.ResponseOrError

interface TagApi {
    suspend fun searchTags(query: String): ResponseOrError<List<String>, Unit>
}
