package unnamed

import adapter.ChatConversationByIssueIdQuery_ResponseAdapter
import adapter.ChatConversationByIssueIdQuery_VariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import fragment.ChatMessageEventFragment
import selections.ChatConversationByIssueIdQuerySelections
import type.ACTOR_TYPE
import type.CHAT_CONVERSATION_SOURCE_TYPE
import type.CHAT_CONVERSATION_STATE
import type.CHAT_CUSTOMER_IDENTITY_PROVIDER
import type.CHAT_MESSAGE_SOURCE_TYPE
import type.CHAT_MESSAGE_STATUS_TYPE
import type.CHAT_RATING

data class ChatConversationByIssueIdQuery(
  val issueId: String
) : Query<ChatConversationByIssueIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes issueId as the $issueId variable. The document declares it ID!, so it is always sent as
   * a non-null value.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, ) {
    ChatConversationByIssueIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      ChatConversationByIssueIdQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" with the Query type, and the selections mirror OPERATION_DOCUMENT,
   * which is how the response is walked field by field.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = type.Query.type
    )
        .selections(selections = ChatConversationByIssueIdQuerySelections.__root)
        .build()
  }

  /**
   * Get the conversation details (read timestamps, status, etc.)  based on the issue id.
   *
   */
  data class Data(
    @Deprecated("Some fields are being filtered for ended chat conversation due to ACL reasons, use `chatOngoingConversationByIssueId instead`")

    val chatConversationByIssueId: ChatConversationByIssueId
  ) : Query.Data

  data class ChatConversationByIssueId(
    val agents: Agents,
    val customer: Customer,
    val id: String,
    val lastMessage: String?,
    /**
     * The last message's timestamp
     */
    val lastMessageTimestamp: Double?,
    /**
     * Array of last read timestamps, if any
     */
    val lastReadTimestamps: List<LastReadTimestamp>?,
    val state: CHAT_CONVERSATION_STATE,
    val typingStatus: List<TypingStatus>?,
    val sourceType: CHAT_CONVERSATION_SOURCE_TYPE,
    /**
     * The list of events for the conversation
     */
    val events: Events
  )

  /**
   * Both the edge list and each edge's node may be null, so callers must handle a missing list as
   * well as gaps inside it.
   */
  data class Agents(
    val edges: List<Edge?>?
  )

  /**
   * The user is someone with access to the control panel.
   * They help an end user in a customer conversation.
   */
  data class Edge(
    val node: Node?
  )

  data class Node(
    val id: String
  )

  data class Customer(
    val id: String,
    /**
     * The display name given by the customer on the client
     */
    val displayName: String?,
    /**
     * The identity provider for the customer
     */
    val identity: Identity?,
    /**
     * Sunco-specific data for the customer
     */
    val sunco: Sunco?
  )

  /**
   * The identity provider for the customer
   */
  data class Identity(
    /**
     * The identity provider
     */
    val provider: CHAT_CUSTOMER_IDENTITY_PROVIDER
  )

  /**
   * Sunco-specific data for the customer
   */
  data class Sunco(
    /**
     * The user's externalId
     */
    val userExternalId: String?
  )

  data class LastReadTimestamp(
    /**
     * The id of the entity that read the conversation
     */
    val actorId: String,
    /**
     * The timestamp the conversation was last read by this entity
     */
    val timestamp: Double
  )

  data class TypingStatus(
    val actorId: String,
    val isTyping: Boolean
  )

  /**
   * Same nullability as Agents: a null edges list is distinct from an empty one, and a single node
   * may also be null.
   */
  data class Events(
    val edges: List<Edge1?>?
  )

  /**
   * An event is a piece of information on a conversation, such as those on-chat related
   *  (message sent, chat initiated, etc.), updates for agents (agent joined, chatting transfer, etc.),
   *  files sent, etc.
   *
   */
  data class Edge1(
    val node: Node1?
  )

  /**
   * Each on* property is filled only when __typename names that event type, so at most one is
   * non-null. An event type not listed in the query leaves all of them null, and only the common
   * fields are set.
   */
  data class Node1(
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
   * __typename is selected again inside this inline fragment because the named fragment is spread
   * there; ChatMessageEventFragment holds the message fields.
   */
  data class OnChatMessageEvent(
    val __typename: String,
    val chatMessageEventFragment: ChatMessageEventFragment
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
    /**
     * The mime type of the file
     */
    val mimeType: String,
    /**
     * The name of the file
     */
    val filename: String,
    /**
     * The URL of the file
     */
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

  data class OnChatMessageStatusEvent(
    val statusTimestamp: Double,
    val messageStatus: CHAT_MESSAGE_STATUS_TYPE,
    val parentMessageIndex: Int?
  )

  companion object {
    // This id is sent alongside the document text, so editing OPERATION_DOCUMENT without replacing
    // this value leaves the two out of step for any server that looks queries up by id.
    const val OPERATION_ID: String =
        "96d057dc507d3900b27e72bc759df88594e30df4c18c4421608aaba9454b9a2c"

    // This must equal the operation name inside OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "chatConversationByIssueIdQuery"

    // The ${'$'} escapes write a literal dollar sign into the GraphQL text, since a bare $issueId
    // would be read as Kotlin string interpolation. Every field and inline fragment listed here
    // must match the properties of the classes above, or responses will not map onto them.
    val OPERATION_DOCUMENT: String = "query chatConversationByIssueIdQuery(${'$'}issueId: ID!) { chatConversationByIssueId(issueId: ${'$'}issueId) { agents { edges { node { id } } } customer { id displayName identity { provider } sunco { userExternalId } } id lastMessage lastMessageTimestamp lastReadTimestamps { actorId timestamp } state typingStatus { actorId isTyping } sourceType events { edges { node { __typename id actorType timestamp ... on ChatMessageEvent { __typename ...ChatMessageEventFragment } ... on ChatJoinEvent { actorId actorDisplayName } ... on ChatLeaveEvent { actorId actorDisplayName } ... on ChatFileEvent { actorId actorDisplayName messageSource mimeType filename url index size supportAttachmentId } ... on ChatRatingEvent { actorId actorDisplayName newRating oldRating } ... on ChatRatingCommentEvent { actorId actorDisplayName comment } ... on ChatRequestRatingEvent { actorId actorDisplayName } ... on ChatNameChangeEvent { actorId actorDisplayName userNewDisplayName userOldDisplayName } ... on ChatEmailChangeEvent { actorId actorDisplayName userNewEmail userOldEmail } ... on ChatDepartmentTransferEvent { actorId actorDisplayName departmentName } ... on ChatMessageStatusEvent { statusTimestamp messageStatus parentMessageIndex } } } } } }  fragment ChatMessageEventFragment on ChatMessageEvent { id actorType timestamp actorId actorDisplayName message messageId messageSource index translation { message } }"
  }
}
