/*
 * Describes a user as exchanged in JSON, combining nested Group, Organization, Identity and
 * TimeZone values with scalar fields, tags and a free-form map of user fields.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.SerializeMapNullValues
import com.zendesk.jsonadapters.SerializeNulls
import java.util.Locale

/**
 * Only id, the three lists, tags and userFields are non-nullable, so a generated adapter would
 * require them; every nullable field carries SerializeNulls, and userFields may hold null values
 * per key under SerializeMapNullValues.
 */
@JsonClass(generateAdapter = true)
data class User(
  @Json(name = "id") val id: Long,
  @Json(name = "name") @SerializeNulls val name: String?,
  @Json(name = "email") @SerializeNulls val email: String?,
  @Json(name = "groups") val groups: List<Group>,
  @Json(name = "organizations") val organizations: List<Organization>,
  @Json(name = "identities") val identities: List<Identity>,
  @Json(name = "role") @SerializeNulls val role: String?,
  @Json(name = "externalId") @SerializeNulls val externalId: String?,
  @Json(name = "locale") @SerializeNulls val locale: Locale?,
  @Json(name = "details") @SerializeNulls val details: String?,
  @Json(name = "notes") @SerializeNulls val notes: String?,
  @Json(name = "alias") @SerializeNulls val alias: String?,
  @Json(name = "signature") @SerializeNulls val signature: String?,
  @Json(name = "timeZone") @SerializeNulls val timeZone: TimeZone?,
  @Json(name = "tags") val tags: List<String>,
  @Json(name = "avatarUrl") @SerializeNulls val avatarUrl: String?,
  @Json(name = "userFields") @SerializeMapNullValues val userFields: Map<String, Any?>
)
