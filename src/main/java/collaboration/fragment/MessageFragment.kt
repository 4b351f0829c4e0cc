/*
 * Holds one message read from a GraphQL response as Apollo Fragment.Data, with the sender,
 * attachments and an optional part carrying recipient lists nested as small data classes.
 */
package collaboration.fragment

import collaboration.type.Via
import com.apollographql.apollo3.api.Fragment

/**
 * from and onEmailMessage may be null, while fileAttachments is never null but may be empty.
 */
data class MessageFragment(
  val __typename: String,
  val id: String,
  val htmlBody: String,
  val via: Via,
  val previewText: String,
  val createdAt: Any,
  val from: From?,
  val fileAttachments: List<FileAttachment>,
  val onEmailMessage: OnEmailMessage?,
) : Fragment.Data {
  data class From(
    val __typename: String,
    val id: String,
    val personFragment: PersonFragment,
  )

  /**
   * previewUrl, height and width are nullable.
   */
  data class FileAttachment(
    val contentType: String,
    val id: String,
    val name: String,
    val size: Int,
    val url: String,
    val previewUrl: String?,
    val inline: Boolean,
    val height: Int?,
    val width: Int?,
    val __typename: String,
  )

  /**
   * Each recipient list is non-null, but its entries may be null, so callers must skip null
   * elements.
   */
  data class OnEmailMessage(
    val ccPeople: List<CcPeople?>,
    val bccPeople: List<BccPeople?>,
    val toPeople: List<ToPeople?>,
    val __typename: String,
  )

  /**
   * CcPeople, BccPeople and ToPeople have identical fields.
   */
  data class CcPeople(
    val __typename: String,
    val id: String,
    val participantPersonFragment: ParticipantPersonFragment,
  )

  data class BccPeople(
    val __typename: String,
    val id: String,
    val participantPersonFragment: ParticipantPersonFragment,
  )

  data class ToPeople(
    val __typename: String,
    val id: String,
    val participantPersonFragment: ParticipantPersonFragment,
  )
}
