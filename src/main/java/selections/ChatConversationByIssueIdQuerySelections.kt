/*
 * Describes, as a fixed tree of Apollo compiled selections, which fields a query for one chat
 * conversation looked up by issue id requests, so the runtime can walk response data and cache
 * records field by field. Each private list holds the children of one field or inline fragment,
 * and a parent attaches it through selections(). The public __root is the entry point and wraps
 * everything under one field that takes an argument. Because an object's properties initialize top
 * to bottom, every child list is declared above the list that uses it; moving a parent above its
 * child would make the parent capture a null reference. Event nodes branch by __typename into one
 * inline fragment per concrete event type.
 */
package selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import fragment.selections.ChatMessageEventFragmentSelections

import type.ACTOR_TYPE
import type.AgentChatProfile
import type.AgentChatProfileConnection
import type.AgentChatProfileEdge
import type.CHAT_CONVERSATION_SOURCE_TYPE
import type.CHAT_CONVERSATION_STATE
import type.CHAT_CUSTOMER_IDENTITY_PROVIDER
import type.CHAT_MESSAGE_SOURCE_TYPE
import type.CHAT_MESSAGE_STATUS_TYPE
import type.CHAT_RATING
import type.ChatConversation
import type.ChatConversationLastReadTimestampInfo
import type.ChatConversationTypingStatus
import type.ChatEvent
import type.ChatEventConnection
import type.ChatEventEdge
import type.CustomerChatIdentity
import type.CustomerChatProfile
import type.CustomerSuncoFields
import type.GraphQLBoolean
import type.GraphQLFloat
import type.GraphQLID
import type.GraphQLInt
import type.GraphQLString

/**
 * Holds only read-only lists built once, when the object is first accessed, and shared by every
 * caller after that.
 */
public object ChatConversationByIssueIdQuerySelections {
  /**
   * Only the agent's id is read; the enclosing node field has no notNull(), so a node may be null,
   * but a present one must carry an id.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = AgentChatProfile.type
    ).selections(__node).build()
  )

  /**
   * list() is applied to a type without notNull(), so both the edges list and each edge in it may
   * be null; lastReadTimestamps below applies notNull() first, which makes the items non-null
   * while the list itself stays nullable.
   */
  private val __agents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = AgentChatProfileEdge.type.list()
    ).selections(__edges).build()
  )

  /**
   * The provider is a required enum value, selected whenever the customer's nullable identity is
   * present.
   */
  private val __identity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "provider",
      type = CHAT_CUSTOMER_IDENTITY_PROVIDER.type.notNull()
    ).build()
  )

  /**
   * A single nullable string; the enclosing sunco object is nullable as well.
   */
  private val __sunco: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userExternalId",
      type = GraphQLString.type
    ).build()
  )

  /**
   * id is the only required field of the customer; displayName, identity and sunco may all be
   * null, and the last two have their own sub-selections.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "identity",
      type = CustomerChatIdentity.type
    ).selections(__identity).build(),
    CompiledField.Builder(
      name = "sunco",
      type = CustomerSuncoFields.type
    ).selections(__sunco).build()
  )

  /**
   * Each entry pairs a required actor id with a required Float timestamp.
   */
  private val __lastReadTimestamps: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "actorId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Each entry pairs a required actor id with a required typing flag.
   */
  private val __typingStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "actorId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isTyping",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Applied when a node's __typename is ChatMessageEvent. It nests a second fragment with the same
   * type condition whose fields are the list in ChatMessageEventFragmentSelections.__root, so
   * message-event fields are edited in that object and not here.
   */
  private val __onChatMessageEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ChatMessageEvent",
      possibleTypes = listOf("ChatMessageEvent")
    ).selections(ChatMessageEventFragmentSelections.__root).build()
  )

  /**
   * Join, leave and request-rating events select the same two actor fields, but each has its own
   * list, so editing one does not change the others.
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

  /**
   * Same fields as the join-event list, kept as a separate list.
   */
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
   * The file metadata (mimeType, filename, url, index, size) is required, while messageSource and
   * supportAttachmentId may be null; index and size use GraphQL Int, which is a 32-bit signed
   * value.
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
   * Besides the required actor fields, both rating values are nullable enums, so either one can be
   * absent in a response.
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
   * The comment text is required along with the actor fields.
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

  /**
   * Same two actor fields as the join and leave lists.
   */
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
   * The old and new display names are both required strings.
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

  /**
   * The old and new email values are both required strings.
   */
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

  /**
   * Adds one required department name to the actor fields.
   */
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
   * Unlike the other event lists, this one selects no actor fields; it has a required status
   * timestamp and status enum, and parentMessageIndex is a nullable Int.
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
   * The first four fields are common to every event and are always read. __typename decides which
   * of the inline fragments below applies: each one has a single concrete possible type, so a node
   * whose __typename matches none of them yields only id, actorType and timestamp.
   */
  private val __node1: List<CompiledSelection> = listOf(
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
   * The node is a nullable ChatEvent, and its fields come from the type-branching list above.
   */
  private val __edges1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = ChatEvent.type
    ).selections(__node1).build()
  )

  /**
   * As with agents, the edges list and its items are both nullable.
   */
  private val __events: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = ChatEventEdge.type.list()
    ).selections(__edges1).build()
  )

  /**
   * Required here are agents, customer, id, state, sourceType, events and the two list fields;
   * lastMessage and lastMessageTimestamp may be null. For lastReadTimestamps and typingStatus,
   * notNull().list() means the items are non-null while the list itself may be absent.
   */
  private val __chatConversationByIssueId: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "agents",
      type = AgentChatProfileConnection.type.notNull()
    ).selections(__agents).build(),
    CompiledField.Builder(
      name = "customer",
      type = CustomerChatProfile.type.notNull()
    ).selections(__customer).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastMessage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastMessageTimestamp",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "lastReadTimestamps",
      type = ChatConversationLastReadTimestampInfo.type.notNull().list()
    ).selections(__lastReadTimestamps).build(),
    CompiledField.Builder(
      name = "state",
      type = CHAT_CONVERSATION_STATE.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "typingStatus",
      type = ChatConversationTypingStatus.type.notNull().list()
    ).selections(__typingStatus).build(),
    CompiledField.Builder(
      name = "sourceType",
      type = CHAT_CONVERSATION_SOURCE_TYPE.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "events",
      type = ChatEventConnection.type.notNull()
    ).selections(__events).build()
  )

  /**
   * issueId is bound as a CompiledVariable, so its value is read from the operation's variables at
   * run time. The cache therefore keys this field by the resolved argument, which keeps
   * conversations fetched for different issue ids apart.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "chatConversationByIssueId",
      type = ChatConversation.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "issueId",
        value = CompiledVariable("issueId")
      ).build()
    )).selections(__chatConversationByIssueId).build()
  )
}
