package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.SerializeNulls
import java.time.Instant

/** A conversation entry read from its JSON object. */
@JsonClass(generateAdapter = true)
internal data class Conversation(
    @Json(name = "author") @SerializeNulls val author: Author?,
    @Json(name = "timestamp") @SerializeNulls val timestamp: Instant?,
    @Json(name = "channel") @SerializeNulls val channel: Channel?,
    @Json(name = "message") @SerializeNulls val message: Message?,
    @Json(name = "attachments") val attachments: List<Attachment>
) {

  /** The author of a conversation entry. */
  @JsonClass(generateAdapter = true)
  internal data class Author(
      @Json(name = "id") val id: Long,
      @Json(name = "name") val name: String,
      @Json(name = "avatar") @SerializeNulls val avatar: String?,
      @Json(name = "role") @SerializeNulls val role: String?,
  )

  /** The channel of a conversation entry. */
  @JsonClass(generateAdapter = true)
  internal data class Channel(
      @Json(name = "name") val name: String,
  )

  /** The message of a conversation entry. */
  @JsonClass(generateAdapter = true)
  internal data class Message(
      @Json(name = "content") @SerializeNulls val content: String?,
      @Json(name = "contentType") val contentType: String,
  )

  /** An attachment of a conversation entry. */
  @JsonClass(generateAdapter = true)
  internal data class Attachment(
      @Json(name = "contentType") val contentType: String,
      @Json(name = "contentUrl") val contentUrl: String,
      @Json(name = "filename") val filename: String,
  )
}
