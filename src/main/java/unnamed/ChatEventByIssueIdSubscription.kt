/*
 * Declares a GraphQL subscription that streams chat events for one issue through the Apollo Kotlin
 * runtime. The issueId passed to the constructor is written out as the $issueId variable. The
 * query text, its identifier and its name come from the companion object. Each incoming payload is
 * parsed by the response adapter into Data, whose Node holds the fields every event shares plus
 * one nullable property per inline fragment. rootField describes the same selection tree starting
 * from the subscription root type.
 */
package unnamed

import adapter.ChatEventByIssueIdSubscription_ResponseAdapter
import adapter.ChatEventByIssueIdSubscription_VariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import selections.ChatEventByIssueIdSubscriptionSelections
import type.ACTOR_TYPE
import type.CHAT_MESSAGE_SOURCE_TYPE
import type.CHAT_MESSAGE_STATUS_TYPE
import type.CHAT_RATING

/**
 * issueId is the only variable. Because this is a data class, two subscriptions built with the
 * same issueId compare equal.
 */
data class ChatEventByIssueIdSubscription(val issueId: String) :
  Subscription<ChatEventByIssueIdSubscription.Data> {
  data class Data(val chatEventByIssueId: ChatEventByIssueId) : Subscription.Data

  data class ChatEventByIssueId(
    val node: Node
  )

  /**
   * __typename names the concrete event type. Each on-prefixed property mirrors one "... on"
   * fragment of the document, and in Apollo's generated models it is null when the event's type
   * does not match that fragment. Callers branch on __typename or on which property is non-null.
   */
  data class Node(
    val __typename: String,
    val id: String,
    val actorType: ACTOR_TYPE,
    val timestamp: Double,
    val onChatMessageEvent: OnChatMessageEvent?,
    val onChatJoinEvent: OnChatJoinEvent?,
    val onChatLeaveEvent: OnChatLeaveEvent?,
    val onChatFileEvent: OnChatFileEvent?,
    val onChatRatingEvent: OnChatRatingEvent?,
    val onChatRatingCommentEvent: OnChatRatingCommentEvent?,
    val onChatRequestRatingEvent: OnChatRequestRatingEvent?,
    val onChatNameChangeEvent: OnChatNameChangeEvent?,
    val onChatEmailChangeEvent: OnChatEmailChangeEvent?,
    val onChatDepartmentTransferEvent: OnChatDepartmentTransferEvent?,
    val onChatMessageStatusEvent: OnChatMessageStatusEvent?
  )

  /**
   * messageSource, messageId and translation may be absent. index is non-null.
   */
  data class OnChatMessageEvent(
    val actorId: String,
    val actorDisplayName: String,
    val message: String,
    val messageSource: CHAT_MESSAGE_SOURCE_TYPE?,
    val messageId: String?,
    val index: Int,
    val translation: Translation?
  )

  data class Translation(
    val message: String
  )

  data class OnChatJoinEvent(
    val actorId: String,
    val actorDisplayName: String
  )

  data class OnChatLeaveEvent(
    val actorId: String,
    val actorDisplayName: String
  )

  data class OnChatFileEvent(
    val actorId: String,
    val actorDisplayName: String,
    val messageSource: CHAT_MESSAGE_SOURCE_TYPE?,
    val mimeType: String,
    val filename: String,
    val url: String,
    val index: Int,
    val size: Int,
    val supportAttachmentId: String?
  )

  data class OnChatRatingEvent(
    val actorId: String,
    val actorDisplayName: String,
    val newRating: CHAT_RATING?,
    val oldRating: CHAT_RATING?
  )

  data class OnChatRatingCommentEvent(
    val actorId: String,
    val actorDisplayName: String,
    val comment: String
  )

  data class OnChatRequestRatingEvent(
    val actorId: String,
    val actorDisplayName: String
  )

  data class OnChatNameChangeEvent(
    val actorId: String,
    val actorDisplayName: String,
    val userNewDisplayName: String,
    val userOldDisplayName: String
  )

  data class OnChatEmailChangeEvent(
    val actorId: String,
    val actorDisplayName: String,
    val userNewEmail: String,
    val userOldEmail: String
  )

  data class OnChatDepartmentTransferEvent(
    val actorId: String,
    val actorDisplayName: String,
    val departmentName: String
  )

  /**
   * Unlike the other fragments, this one carries no actor fields. The event's author is known only
   * through the shared Node fields.
   */
  data class OnChatMessageStatusEvent(
    val statusTimestamp: Double,
    val messageStatus: CHAT_MESSAGE_STATUS_TYPE,
    val parentMessageIndex: Int?
  )

  /**
   * Returns a fixed identifier for the operation. It has to change together with
   * OPERATION_DOCUMENT whenever the query text is edited.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the variables object, which holds the issueId value under the $issueId name declared in
   * the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ChatEventByIssueIdSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> =
      ChatEventByIssueIdSubscription_ResponseAdapter.Data.obj()

  /**
   * Builds a field named "data" of the schema's Subscription type. The precomputed selection tree
   * is attached to it, so this structure must stay in line with the document and the data classes.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Subscription.type
  )
      .selections(ChatEventByIssueIdSubscriptionSelections.__root)
      .build()

  companion object {
    const val OPERATION_ID: String =
        "465bd05c6f83394526b8e301963557d6efa4592a1c5220ae14b432e1f21f52ca"

    // A getter, so the string is returned on each access rather than stored in a field. The dollar
    // signs are escaped so Kotlin does not treat $issueId as string interpolation.
    val OPERATION_DOCUMENT: String
      get() =
        "subscription chatEventByIssueIdSubscription(\$issueId: ID!) { chatEventByIssueId(filter: { issueId: \$issueId } ) { node { __typename id actorType timestamp ... on ChatMessageEvent { actorId actorDisplayName message messageSource messageId index translation { message } } ... on ChatJoinEvent { actorId actorDisplayName } ... on ChatLeaveEvent { actorId actorDisplayName } ... on ChatFileEvent { actorId actorDisplayName messageSource mimeType filename url index size supportAttachmentId } ... on ChatRatingEvent { actorId actorDisplayName newRating oldRating } ... on ChatRatingCommentEvent { actorId actorDisplayName comment } ... on ChatRequestRatingEvent { actorId actorDisplayName } ... on ChatNameChangeEvent { actorId actorDisplayName userNewDisplayName userOldDisplayName } ... on ChatEmailChangeEvent { actorId actorDisplayName userNewEmail userOldEmail } ... on ChatDepartmentTransferEvent { actorId actorDisplayName departmentName } ... on ChatMessageStatusEvent { statusTimestamp messageStatus parentMessageIndex } } } }"

    // Must match the operation name written inside OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "chatEventByIssueIdSubscription"
  }
}
