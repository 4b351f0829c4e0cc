/*
 * Models a ticket for JSON with Moshi: the generated adapter for Ticket maps each key given in
 * @Json to a constructor property, and the nested Assignee and CustomStatus classes have their own
 * generated adapters for those fields.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.SerializeMapNullValues
import com.zendesk.jsonadapters.SerializeNulls
import java.time.OffsetDateTime

/**
 * Reading fails with a JsonDataException when a non-null property such as id, tags or createdAt is
 * missing or null. The timestamps need an OffsetDateTime adapter registered on the Moshi instance,
 * since Moshi has none built in. Values in customFields are typed Any?, so JSON numbers in them
 * come back as Double.
 */
@JsonClass(generateAdapter = true)
internal data class Ticket(

  @Json(name = "id")
  val id: Long,

  @Json(name = "assignee")
  @SerializeNulls
  val assignee: Assignee?,

  @Json(name = "brand")
  @SerializeNulls
  val brand: Brand?,

  @Json(name = "organization")
  @SerializeNulls
  val organization: Organization?,

  @Json(name = "collaborators")
  val collaborators: List<User>,

  @Json(name = "comment")
  @SerializeNulls
  val comment: Comment?,

  @Json(name = "comments")
  val comments: List<CommentEvent>,

  @Json(name = "conversation")
  val conversation: List<Conversation>,

  @Json(name = "customFields")
  @SerializeMapNullValues
  val customFields: Map<String, Any?>,

  @Json(name = "customStatus")
  @SerializeNulls
  val customStatus: CustomStatus?,

  @Json(name = "createdAt")
  val createdAt: OffsetDateTime,

  @Json(name = "updatedAt")
  val updatedAt: OffsetDateTime,

  @Json(name = "description")
  @SerializeNulls
  val description: String?,

  @Json(name = "externalId")
  @SerializeNulls
  val externalId: String?,

  @Json(name = "priority")
  @SerializeNulls
  val priority: String?,

  @Json(name = "recipient")
  @SerializeNulls
  val recipient: String?,

  @Json(name = "requester")
  @SerializeNulls
  val requester: User?,

  @Json(name = "status")
  @SerializeNulls
  val status: String?,

  @Json(name = "statusCategory")
  @SerializeNulls
  val statusCategory: String?,

  @Json(name = "subject")
  @SerializeNulls
  val subject: String?,

  @Json(name = "tags")
  val tags: List<String>,

  @Json(name = "type")
  @SerializeNulls
  val type: String?,

  @Json(name = "via")
  @SerializeNulls
  val via: Via?
) {

  // Both group and user may be null, so an assignee can name just a group.
  @JsonClass(generateAdapter = true)
  internal data class Assignee(

    @Json(name = "group")
    @SerializeNulls
    val group: Group?,

    @Json(name = "user")
    @SerializeNulls
    val user: User?
  )

  // Both properties are required, so a custom status without a name fails to parse.
  @JsonClass(generateAdapter = true)
  internal data class CustomStatus(

    @Json(name = "id")
    val id: Long,

    @Json(name = "name")
    val name: String
  )
}
