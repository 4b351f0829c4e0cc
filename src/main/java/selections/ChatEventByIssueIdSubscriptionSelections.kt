/*
 * Describes, as Apollo compiled selections, the field tree of a subscription on
 * chatEventByIssueId, filtered by the issueId variable. __root is the only public member; it nests
 * the payload's node, whose shared fields and per-type inline fragments come from the private
 * lists above it. Each list is declared before the list that embeds it, because object properties
 * are initialised top to bottom and a list read before its own initialiser ran would still be
 * null. Fields wrapped in notNull() are non-nullable in the schema; the rest may come back null.
 */
package selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import type.ACTOR_TYPE
import type.CHAT_MESSAGE_SOURCE_TYPE
import type.CHAT_MESSAGE_STATUS_TYPE
import type.CHAT_RATING
import type.ChatEvent
import type.ChatEventSubscriptionPayload
import type.ChatTranslation
import type.GraphQLFloat
import type.GraphQLID
import type.GraphQLInt
import type.GraphQLString

object ChatEventByIssueIdSubscriptionSelections {
  /**
   * Sub-selection for the optional translation object on a message event; only its message string
   * is fetched, and when translation itself is null no nested field applies.
   */
  private val __translation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields fetched only when the node's __typename is ChatMessageEvent. messageSource, messageId
   * and translation carry no notNull(), so a message may arrive without a source, an id or a
   * translation, while index must be present as an Int.
   */
  private val __onChatMessageEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "actorId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actorDisplayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "messageSource",
      type = CHAT_MESSAGE_SOURCE_TYPE.type
    ).build(),
    CompiledField.Builder(
      name = "messageId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "index",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "translation",
      type = ChatTranslation.type
    ).selections(__translation).build()
  )

  /**
   * Join, leave and request-rating events select just the actor's id and display name; each
   * fragment still gets its own list even where the contents are identical.
   */
  private val __onChatJoinEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "actorId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actorDisplayName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onChatLeaveEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "actorId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actorDisplayName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * File events carry the attachment details; of the nine fields, all but messageSource and
   * supportAttachmentId are non-null, so seven must be present.
   */
  private val __onChatFileEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "actorId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actorDisplayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "messageSource",
      type = CHAT_MESSAGE_SOURCE_TYPE.type
    ).build(),
    CompiledField.Builder(
      name = "mimeType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "filename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "index",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "supportAttachmentId",
      type = GraphQLString.type
    ).build()
  )

  /**
   * newRating and oldRating are both nullable CHAT_RATING values, so either one may be absent in
   * an event.
   */
  private val __onChatRatingEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "actorId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actorDisplayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "newRating",
      type = CHAT_RATING.type
    ).build(),
    CompiledField.Builder(
      name = "oldRating",
      type = CHAT_RATING.type
    ).build()
  )

  /**
   * Rating-comment events add a required comment string to the two actor fields.
   */
  private val __onChatRatingCommentEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "actorId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actorDisplayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onChatRequestRatingEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "actorId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actorDisplayName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Name and email change events each report both the new and the old value, with all four fields
   * required.
   */
  private val __onChatNameChangeEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "actorId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actorDisplayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userNewDisplayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userOldDisplayName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onChatEmailChangeEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "actorId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actorDisplayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userNewEmail",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userOldEmail",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onChatDepartmentTransferEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "actorId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actorDisplayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "departmentName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Status events select no actor fields, unlike every other fragment here; statusTimestamp and
   * messageStatus are required, and parentMessageIndex is a nullable Int.
   */
  private val __onChatMessageStatusEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "statusTimestamp",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "messageStatus",
      type = CHAT_MESSAGE_STATUS_TYPE.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "parentMessageIndex",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Selections on each event node: four shared fields, then eleven inline fragments. __typename is
   * selected so the node's concrete type can be matched against each fragment's possibleTypes. For
   * example, a node typed ChatFileEvent gets the four shared fields plus the nine of
   * __onChatFileEvent, and the other ten fragments add nothing.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actorType",
      type = ACTOR_TYPE.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ChatMessageEvent",
      possibleTypes = listOf("ChatMessageEvent")
    ).selections(__onChatMessageEvent).build(),
    CompiledFragment.Builder(
      typeCondition = "ChatJoinEvent",
      possibleTypes = listOf("ChatJoinEvent")
    ).selections(__onChatJoinEvent).build(),
    CompiledFragment.Builder(
      typeCondition = "ChatLeaveEvent",
      possibleTypes = listOf("ChatLeaveEvent")
    ).selections(__onChatLeaveEvent).build(),
    CompiledFragment.Builder(
      typeCondition = "ChatFileEvent",
      possibleTypes = listOf("ChatFileEvent")
    ).selections(__onChatFileEvent).build(),
    CompiledFragment.Builder(
      typeCondition = "ChatRatingEvent",
      possibleTypes = listOf("ChatRatingEvent")
    ).selections(__onChatRatingEvent).build(),
    CompiledFragment.Builder(
      typeCondition = "ChatRatingCommentEvent",
      possibleTypes = listOf("ChatRatingCommentEvent")
    ).selections(__onChatRatingCommentEvent).build(),
    CompiledFragment.Builder(
      typeCondition = "ChatRequestRatingEvent",
      possibleTypes = listOf("ChatRequestRatingEvent")
    ).selections(__onChatRequestRatingEvent).build(),
    CompiledFragment.Builder(
      typeCondition = "ChatNameChangeEvent",
      possibleTypes = listOf("ChatNameChangeEvent")
    ).selections(__onChatNameChangeEvent).build(),
    CompiledFragment.Builder(
      typeCondition = "ChatEmailChangeEvent",
      possibleTypes = listOf("ChatEmailChangeEvent")
    ).selections(__onChatEmailChangeEvent).build(),
    CompiledFragment.Builder(
      typeCondition = "ChatDepartmentTransferEvent",
      possibleTypes = listOf("ChatDepartmentTransferEvent")
    ).selections(__onChatDepartmentTransferEvent).build(),
    CompiledFragment.Builder(
      typeCondition = "ChatMessageStatusEvent",
      possibleTypes = listOf("ChatMessageStatusEvent")
    ).selections(__onChatMessageStatusEvent).build()
  )

  /**
   * The payload wraps one non-null node of type ChatEvent, whose fields come from __node.
   */
  private val __chatEventByIssueId: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = ChatEvent.type.notNull()
    ).selections(__node).build()
  )

  /**
   * Root field of the subscription. The filter argument is an input object whose issueId slot is
   * bound to the operation variable issueId, so its value is taken from the variables supplied
   * with the operation; with issueId set to "42", the filter sent is {issueId: "42"}.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "chatEventByIssueId",
      type = ChatEventSubscriptionPayload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = mapOf<String, Any?>(
          "issueId" to CompiledVariable("issueId")
        )
      ).build()
    )).selections(__chatEventByIssueId).build()
  )
}
