/*
 * Searches tags through the Retrofit-created TagsService and unwraps TagsWrapper so callers get
 * only the names; an error keeps its status code, message and error result.
 */
package com.zendesk.supportclassic.internal.tags

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.api.TagsApi
import com.zendesk.supportclassic.internal.toResponse
import retrofit2.Retrofit

internal class TagsApiImpl(retrofit: Retrofit) : TagsApi {
    /**
     * The service proxy is built on the first search, not at construction.
     */
    private val tagsService by lazy {
        retrofit.create(TagsService::class.java)
    }

    override suspend fun searchTags(query: String): ResponseOrError<out List<String>, Unit> =
        when (val response = tagsService.searchTags(query = query).toResponse()) {
            is ResponseOrError.Error -> ResponseOrError.Error(
                response.httpStatusCode,
                response.message,
                response.errorResult
            )
            is ResponseOrError.Success -> ResponseOrError.Success(response.success.tags)
        }
}
