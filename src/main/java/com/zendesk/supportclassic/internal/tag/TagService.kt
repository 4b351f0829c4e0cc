/*
 * Declares one authenticated GET request that sends the query as the name parameter and returns
 * the tag list wrapper.
 */
package com.zendesk.supportclassic.internal.tag

import com.zendesk.base.network.RequiresAuthentication
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

internal interface TagService {
    @RequiresAuthentication
    @GET("/api/v2/autocomplete/tags.json")
    suspend fun searchTags(
        @Query("name") query: String
    ): Response<TagsWrapper>
}
