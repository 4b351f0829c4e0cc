/*
 * Searches tag names for a query through a lazily created TagService and returns only the list of
 * tag strings, passing error details through unchanged.
 */
package com.zendesk.supportclassic.internal.tag

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.api.TagApi
import com.zendesk.supportclassic.internal.toResponse
import retrofit2.Retrofit

class TagApiImpl(retrofit: Retrofit) : TagApi {

    private val tagService: TagService by lazy {
        retrofit.create(TagService::class.java)
    }

    override suspend fun searchTags(query: String): ResponseOrError<List<String>, Unit> {
        // The error is rebuilt instead of returned as is, because the result's success type is
        // List<String>, not the wrapper.
        return when (val response = tagService.searchTags(query).toResponse()) {
            is ResponseOrError.Error -> ResponseOrError.Error(
                response.httpStatusCode,
                response.message,
                response.errorResult
            )
            is ResponseOrError.Success -> ResponseOrError.Success(response.success.tags)
        }
    }
}
