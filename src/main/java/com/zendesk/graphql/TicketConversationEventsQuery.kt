/*
 * Describes a paged GraphQL query that reads one ticket's conversation events through the Apollo
 * Kotlin runtime. An instance holds the request variables. Apollo takes the text from document(),
 * id() and name() and writes the variables through serializeVariables. It then parses the reply
 * with adapter() into the nested chain Data, Ticket, ConversationEvents, Edge and Node, whose
 * events are held as TicketConversationEvent fragments. The next page is fetched with a new
 * instance whose cursor is the previous reply's PageInfo.endCursor.
 */
package com.zendesk.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zendesk.graphql.adapter.TicketConversationEventsQuery_ResponseAdapter
import com.zendesk.graphql.adapter.TicketConversationEventsQuery_VariablesAdapter
import com.zendesk.graphql.fragment.TicketConversationEvent
import com.zendesk.graphql.selections.TicketConversationEventsQuerySelections

/**
 * The three properties map to the document's variables: ticketId to $ticketId (ID!), eventCount to
 * $eventCount (Int!, sent as `first`) and cursor to $cursor (String, sent as `after`). The cursor
 * default of Optional.Absent is the first-page case. Because this is a data class, two queries
 * with equal variables compare equal.
 */
data class TicketConversationEventsQuery(
  val ticketId: String,
  val eventCount: Int,
  val cursor: Optional<String> = Optional.Absent,
) : Query<TicketConversationEventsQuery.Data> {
  /**
   * Returns the same constant for every instance, whatever the variables, so the identifier names
   * the operation text rather than one request.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The full text includes every fragment that TicketConversationEvent spreads, since a GraphQL
   * document must define each fragment it uses. It has to match the selections and the response
   * adapter, which expect exactly these fields.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this whole instance to the generated variables adapter, which writes ticketId,
   * eventCount and cursor into the request JSON. The custom scalar adapters are handed on
   * unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = TicketConversationEventsQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  /**
   * obj() wraps the generated Data adapter as an object adapter, so a reply body is read into a
   * Data instance.
   */
  override fun adapter(): Adapter<Data> = TicketConversationEventsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the reply tree for the runtime as a root field named "data" of the schema's Query
   * type. Its child fields come from the generated selections object rather than from parsing the
   * document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.zendesk.graphql.type.Query.type
  )
  .selections(TicketConversationEventsQuerySelections.__root)
  .build()

  /**
   * ticket is nullable, so a reply without a ticket gives Data(ticket = null). Callers must check
   * it before reaching the events.
   */
  data class Data(
    val ticket: Ticket?,
  ) : Query.Data

  /**
   * Unlike ticket, conversationEvents is non-null here, so once a ticket is present its event page
   * is always there.
   */
  data class Ticket(
    val conversationEvents: ConversationEvents,
  )

  /**
   * The list itself is non-null, but each edge may be null, so code walking the events has to skip
   * null entries.
   */
  data class ConversationEvents(
    val pageInfo: PageInfo,
    val edges: List<Edge?>,
  )

  /**
   * An edge carries only its node. Per-edge cursors are not requested, so paging relies on
   * PageInfo alone.
   */
  data class Edge(
    /**
     * The item at the end of the edge.
     */
    val node: Node,
  )

  /**
   * __typename names the concrete event type and is requested before the fragment spread. Which
   * type-specific fields inside ticketConversationEvent are filled depends on that name.
   */
  data class Node(
    val __typename: String,
    val ticketConversationEvent: TicketConversationEvent,
  )

  /**
   * Forward paging example: a first request with eventCount = 20 and no cursor returns hasNextPage
   * = true and endCursor = "c1". The following request is TicketConversationEventsQuery(ticketId,
   * 20, Optional.Present("c1")). Stop when hasNextPage is false. startCursor and hasPreviousPage
   * are read, but this query only pages forwards, because it passes `first`/`after`.
   */
  data class PageInfo(
    /**
     * When paginating forwards, are there more items?
     */
    val hasNextPage: Boolean,
    /**
     * When paginating backwards, are there more items?
     */
    val hasPreviousPage: Boolean,
    /**
     * When paginating backwards, the cursor to continue.
     */
    val startCursor: String?,
    /**
     * When paginating forwards, the cursor to continue.
     */
    val endCursor: String?,
  )

  /**
   * Values shared by every instance, returned by id(), document() and name().
   */
  companion object {
    const val OPERATION_ID: String =
        "073d2dd7037db7817cbef035afe75636be35990f40dedc23d9051230ee12d2e9"

    /**
     * Defined as a getter, so the string is built on each access instead of being kept in a
     * backing field. Each ${'$'} yields a literal dollar sign; a bare $ in a Kotlin string would
     * start a template. Aliases such as ocbActor and emptyField rename those fields in the reply,
     * and the response adapter reads them under those alias names.
     */
    val OPERATION_DOCUMENT: String
      get() = "query TicketConversationEvents(${'$'}ticketId: ID!, ${'$'}eventCount: Int!, ${'$'}cursor: String) { ticket(id: ${'$'}ticketId) { conversationEvents(first: ${'$'}eventCount, after: ${'$'}cursor) { pageInfo { hasNextPage hasPreviousPage startCursor endCursor } edges { node { __typename ...TicketConversationEvent } } } } }  fragment ccRecipient on CCRecipient { __typename ... on Agent { id email name } ... on Customer { id email name } ... on Envelope { email name } }  fragment originatedFrom on OriginatedFrom { __typename ... on AdminSetting { id name } ... on AnotherZendeskAccount { emptyField: _ } ... on ApiInteraction { toCCs { __typename ...ccRecipient } } ... on AppleBusinessChatInteraction { conversationId } ... on Automation { id title } ... on BusinessMessagingSlackConnectInteraction { conversationId } ... on ChangedGroupSLAPolicy { title } ... on ChangedSLAPolicy { title } ... on ChannelAnyInteraction { externalId } ... on ChannelFacebookInteraction { externalId } ... on ChannelTwitterInteraction { externalId } ... on ChatInteraction { emptyField: _ } ... on ChatTranscriptInteraction { conversationId } ... on EmailInteraction { toCCs { __typename ...ccRecipient } } ... on FacebookMessengerInteraction { conversationId } ... on GoogleBusinessMessagesInteraction { conversationId } ... on GoogleRichCommunicationServicesInteraction { conversationId } ... on HelpCenterFormSubmission { emptyField: _ } ... on HelpCenterInteraction { client } ... on InstagramDirectMessageInteraction { conversationId } ... on KakaoTalkInteraction { conversationId } ... on LineInteraction { conversationId } ... on Macro { id } ... on MailgunInteraction { conversationId } ... on MessageBirdSmsInteraction { conversationId } ... on MobileSdkInteraction { client } ... on NativeMessagingInteraction { conversationId } ... on NotImplementedOriginatedFrom { channel rel } ... on SampleTicket { emptyField: _ } ... on SideConversationInteraction { emptyField: _ } ... on SmsInteraction { emptyField: _ } ... on SunshineConversationsApiInteraction { conversationId } ... on SunshineConversationsTwitterDirectMessageInteraction { conversationId } ... on SystemInteraction { client } ... on TalkInteraction { rel } ... on TalkPartnerInteraction { rel } ... on TelegramInteraction { conversationId } ... on ThinAutomation { title } ... on ThinChannelAnyInteraction { emptyField: _ } ... on ThinChannelFacebookInteraction { emptyField: _ } ... on ThinChannelTwitterInteraction { emptyField: _ } ... on ThinMacro { title } ... on ThinTicketFollowUp { ticket { id } } ... on ThinTicketProblem { ticket { id } } ... on ThinTrigger { title } ... on TicketFollowUp { toCCs { __typename ...ccRecipient } } ... on TicketMerge { mergedFrom { id } mergedTo { id } } ... on TicketProblem { ticket { id } } ... on Trigger { id title } ... on TwilioSmsInteraction { conversationId } ... on ViberInteraction { conversationId } ... on WeChatInteraction { conversationId } ... on WebInteraction { toCCs { __typename ...ccRecipient } } ... on WebWidgetInteraction { client } ... on WhatsAppInteraction { conversationId } }  fragment article on ArchivedArticle { id title url }  fragment author on User { id role email workaroundToGraphQlBugWithIncorrectTypes: name }  fragment handoffActionUser on Actor { __typename ... on Bot { id name avatarUrl } ... on Agent { id name photo { contentUrl } } ... on Customer { id name photo { contentUrl } } ... on UnknownActor { id name avatarUrl } }  fragment attachment on Attachment { id fileName size contentType contentUrl height width malwareScanResult malwareAccessOverride }  fragment call on Call { from to author { __typename ...author } answeredBy { __typename ...author } startedAt duration location }  fragment actor on Actor { __typename id name ... on Agent { agentRoleType } ... on AnswerBot { avatarUrl } ... on ChannelActor { actorAvatarUrl: avatarUrl } ... on ChatBot { avatarUrl } ... on ChatTrigger { __typename } ... on Customer { __typename } ... on SunshineConversationsMessagingUser { __typename } ... on SystemUser { __typename } ... on UnknownActor { avatarUrl } }  fragment TicketConversationEvent on ConversationEvent { __typename id originatedFrom { __typename ...originatedFrom } ... on AnswerBotSolution { timestamp article { __typename ...article } } ... on AnswerBotSuggestionAddition { timestamp suggestions { article { __typename ...article } } } ... on ChatConversationAttachment { timestamp filename url mimeType size attachmentId actor { __typename ...author } } ... on ChatConversationDisplayNameChange { timestamp previousDisplayName currentDisplayName actor { __typename ...author } } ... on ChatConversationEmailChange { timestamp previousEmail currentEmail actor { __typename ...author } } ... on ChatConversationEnd { timestamp } ... on ChatConversationGroupTransfer { timestamp previousGroup { name } currentGroup { name } } ... on ChatConversationHistoryContextMessage { author { __typename ...handoffActionUser } timestamp originalMessageType content } ... on ChatConversationJoin { timestamp actor { __typename ...author } } ... on ChatConversationLeave { timestamp actor { __typename ...author } } ... on ChatConversationMessage { timestamp content actor { __typename ...author } } ... on ChatConversationMessageStatus { timestamp messageStatus statusTimestamp parentMessageId } ... on ChatConversationSatisfactionCommentChange { timestamp previousComment currentComment } ... on ChatConversationSatisfactionScoreChange { timestamp previousScore currentScore } ... on ChatConversationSatisfactionScoreRequest { timestamp actor { __typename ...author } } ... on ChatConversationTriggerMessage { timestamp actorName messageId content } ... on FacebookPost { timestamp author { __typename ...author } content sanitizedHTMLContent url } ... on FacebookPrivateMessage { timestamp author { __typename ...author } content sanitizedHTMLContent facebookAuthor { id name profileUrl avatarUrl } } ... on InternalNote { timestamp content sanitizedHTMLContent author { __typename ...author } attachments { __typename ...attachment } } ... on KnowledgeLinkAccepted { timestamp article { __typename ...article } isPublic author { __typename ...author } } ... on NotImplementedChatConversationEvent { timestamp rawType } ... on NotImplementedConversationEvent { timestamp rawType } ... on NotImplementedMessage { timestamp content sanitizedHTMLContent author { __typename ...author } } ... on PublicMessage { timestamp content sanitizedHTMLContent author { __typename ...author } attachments { __typename ...attachment } } ... on SideConversationCreation { timestamp author { __typename ...author } author { __typename ...author } subject } ... on TalkInternalCallSummary { timestamp isTrusted summary recording { url type } isTranscriptionVisible call { __typename ...call } } ... on TalkPublicCallSummary { timestamp isTrusted summary recording { url type } isTranscriptionVisible call { __typename ...call } } ... on TwitterDirectMessage { timestamp content sanitizedHTMLContent author { __typename ...author } } ... on TwitterMention { timestamp content sanitizedHTMLContent author { __typename ...author } } ... on SunshineConversationsTextMessage { timestamp text clientMessageId ocbActor: actor { __typename ...actor } } ... on SunshineConversationsFileUpload { timestamp clientMessageId ocbActor: actor { __typename ...actor } externalAttachmentId fileName url mimeType size } }"

    /**
     * Matches the name after `query` in OPERATION_DOCUMENT. If one of them is renamed, the other
     * must change with it.
     */
    const val OPERATION_NAME: String = "TicketConversationEvents"
  }
}
