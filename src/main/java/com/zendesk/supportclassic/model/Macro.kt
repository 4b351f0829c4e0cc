/*
 * Holds a macro's id, title, action list, attachment ids and nullable restriction under the named
 * JSON keys. Both lists default to empty when they are omitted from the constructor.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.NullAsEmptyList

@JsonClass(generateAdapter = true)
data class Macro(
  @Json(name = "id")
  val id: Long,
  @Json(name = "title")
  val title: String,
  @Json(name = "actions")
  @NullAsEmptyList
  val actions: List<MacroAction> = listOf(),
  @Json(name = "attachments")
  @NullAsEmptyList
  val attachments: List<Long> = listOf(),
  @Json(name = "restriction")
  val restriction: Restriction?
)
