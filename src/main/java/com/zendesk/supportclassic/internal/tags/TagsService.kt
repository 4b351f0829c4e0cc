package com.zendesk.supportclassic.internal.tags

import com.zendesk.base.network.RequiresAuthentication
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Returning Response keeps the HTTP status, so a failure is not mistaken for an empty result.
 */
internal interface TagsService {
  /**
   * Looks up tags by name through the autocomplete endpoint.
   *
   * @param query the name to search for
   */
  @GET("/api/v2/autocomplete/tags.json")
  @RequiresAuthentication
  suspend fun searchTags(@Query("name") query: String): Response<TagsWrapper>
}
