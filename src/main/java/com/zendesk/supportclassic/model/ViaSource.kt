/*
 * Models a via source as a rel string plus optional from and to objects, all nullable.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ViaSource(
  @Json(name = "rel") val rel: String?,
  @Json(name = "from") val from: ViaSourceFrom?,
  @Json(name = "to") val to: ViaSourceTo?
)
