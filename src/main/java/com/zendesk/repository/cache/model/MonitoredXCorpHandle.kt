/*
 * Pairs a numeric id with a screen name; Moshi generates its JSON adapter.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MonitoredXCorpHandle(
  public val id: Long,
  public val screenName: String
)
