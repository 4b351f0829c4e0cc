/*
 * Describes a GraphQL query that fetches the list of active messaging conversation events for the
 * one ticket named by ticketId, each with the fields of the TicketConversationEvent fragment. An
 * Apollo client calls id, document and name to identify and send the operation, serializeVariables
 * to write ticketId into the variables JSON, and adapter to turn the JSON response into Data. The
 * nested classes Data, Ticket and ActiveMessagingConversationEvent mirror the selection in
 * OPERATION_DOCUMENT level by level. A field added to the document must also be added to these
 * classes and to the adapters and selections the methods point to.
 */
package com.zendesk.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zendesk.graphql.adapter.ActiveMessagingConversationEventsQuery_ResponseAdapter
import com.zendesk.graphql.adapter.ActiveMessagingConversationEventsQuery_VariablesAdapter
import com.zendesk.graphql.fragment.TicketConversationEvent
import com.zendesk.graphql.selections.ActiveMessagingConversationEventsQuerySelections

/**
 * ticketId is the only constructor property, so two queries for the same ticket are equal and
 * share a hash code. Its value becomes the $ticketId variable, which the document declares as ID!,
 * so it is required.
 */
data class ActiveMessagingConversationEventsQuery(
  val ticketId: String
) : Query<ActiveMessagingConversationEventsQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID and uses nothing from this instance, so every ticketId yields
   * the same id; only the variables differ between requests.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The text sent to the server holds the query and every fragment it spreads, directly or through
   * other fragments, because a GraphQL document must define each fragment it uses.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns OPERATION_NAME, which is the name the document declares after the query keyword.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes this instance's ticketId into the JSON
   * writer; customScalarAdapters is passed through for any custom scalar encoding.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = ActiveMessagingConversationEventsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the Data adapter so that it reads a JSON object into Data. The adapter must expect
   * the same field names that OPERATION_DOCUMENT selects, aliases included.
   */
  override fun adapter(): Adapter<Data> = ActiveMessagingConversationEventsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root of the response as a field named data of the schema's Query type, carrying
   * the compiled selection tree. Apollo walks this tree rather than the document text when it
   * needs the field structure, for example for its normalized cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zendesk.graphql.type.Query.type
  ).selections(
    selections = ActiveMessagingConversationEventsQuerySelections.__root
  ).build()

  /**
   * ticket is nullable, so a response in which the server returns null for ticket(id:) still
   * parses. Callers must check it before reading events.
   */
  data class Data(
    val ticket: Ticket?
  ) : Query.Data

  /**
   * The document requests __typename at every object level, and it is kept here. The event list
   * itself is non-null, but it may be empty.
   */
  data class Ticket(
    val __typename: String,
    val activeMessagingConversationEvents: List<ActiveMessagingConversationEvent>
  )

  /**
   * Holds each event's __typename next to the TicketConversationEvent fragment data. That fragment
   * carries the shared id and originatedFrom, plus whichever type-specific fields match the
   * event's concrete type.
   */
  data class ActiveMessagingConversationEvent(
    val __typename: String,
    val ticketConversationEvent: TicketConversationEvent
  )

  companion object {
    /**
     * An opaque identifier returned by id() for every instance of this query.
     */
    const val OPERATION_ID: String = "edf8b760a2f348305e6c6e81476c17820234a45ddc7d592b2cd7b15c99833517"

    /**
     * Must match the operation name written in OPERATION_DOCUMENT, because name() reports it for
     * that same operation.
     */
    const val OPERATION_NAME: String = "ActiveMessagingConversationEvents"

    /**
     * This getter returns a string literal, so each read yields the same text. Several selections
     * use aliases, such as emptyField: _, ocbActor: actor and actorAvatarUrl: avatarUrl, and the
     * response arrives under those alias keys, so the adapters must read them. The dollar signs
     * are escaped so that Kotlin does not treat $ticketId as string interpolation. Fragments nest:
     * TicketConversationEvent spreads originatedFrom, article, author, handoffActionUser,
     * attachment, call and actor, and originatedFrom in turn spreads ccRecipient, so removing any
     * of these definitions breaks the document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ActiveMessagingConversationEvents(\$ticketId: ID!) { ticket(id: \$ticketId) { __typename activeMessagingConversationEvents { __typename ...TicketConversationEvent } } }  fragment ccRecipient on CCRecipient { __typename ... on Agent { id email name } ... on Customer { id email name } ... on Envelope { email name } }  fragment originatedFrom on OriginatedFrom { __typename ... on AdminSetting { id name } ... on AnotherZendeskAccount { emptyField: _ } ... on ApiInteraction { toCCs { __typename ...ccRecipient } } ... on AppleBusinessChatInteraction { conversationId } ... on Automation { id title } ... on BusinessMessagingSlackConnectInteraction { conversationId } ... on ChangedGroupSLAPolicy { title } ... on ChangedSLAPolicy { title } ... on ChannelAnyInteraction { externalId } ... on ChannelFacebookInteraction { externalId } ... on ChannelTwitterInteraction { externalId } ... on ChatInteraction { emptyField: _ } ... on ChatTranscriptInteraction { conversationId } ... on EmailInteraction { toCCs { __typename ...ccRecipient } } ... on FacebookMessengerInteraction { conversationId } ... on GoogleBusinessMessagesInteraction { conversationId } ... on GoogleRichCommunicationServicesInteraction { conversationId } ... on HelpCenterFormSubmission { emptyField: _ } ... on HelpCenterInteraction { client } ... on InstagramDirectMessageInteraction { conversationId } ... on KakaoTalkInteraction { conversationId } ... on LineInteraction { conversationId } ... on Macro { id } ... on MailgunInteraction { conversationId } ... on MessageBirdSmsInteraction { conversationId } ... on MobileSdkInteraction { client } ... on NativeMessagingInteraction { conversationId } ... on NotImplementedOriginatedFrom { channel rel } ... on SampleTicket { emptyField: _ } ... on SideConversationInteraction { emptyField: _ } ... on SmsInteraction { emptyField: _ } ... on SunshineConversationsApiInteraction { conversationId } ... on SunshineConversationsTwitterDirectMessageInteraction { conversationId } ... on SystemInteraction { client } ... on TalkInteraction { rel } ... on TalkPartnerInteraction { rel } ... on TelegramInteraction { conversationId } ... on ThinAutomation { title } ... on ThinChannelAnyInteraction { emptyField: _ } ... on ThinChannelFacebookInteraction { emptyField: _ } ... on ThinChannelTwitterInteraction { emptyField: _ } ... on ThinMacro { title } ... on ThinTicketFollowUp { ticket { id } } ... on ThinTicketProblem { ticket { id } } ... on ThinTrigger { title } ... on TicketFollowUp { toCCs { __typename ...ccRecipient } } ... on TicketMerge { mergedFrom { id } mergedTo { id } } ... on TicketProblem { ticket { id } } ... on Trigger { id title } ... on TwilioSmsInteraction { conversationId } ... on ViberInteraction { conversationId } ... on WeChatInteraction { conversationId } ... on WebInteraction { toCCs { __typename ...ccRecipient } } ... on WebWidgetInteraction { client } ... on WhatsAppInteraction { conversationId } }  fragment article on ArchivedArticle { id title url }  fragment author on User { id role email workaroundToGraphQlBugWithIncorrectTypes: name }  fragment handoffActionUser on Actor { __typename ... on Bot { id name avatarUrl } ... on Agent { id name photo { contentUrl } } ... on Customer { id name photo { contentUrl } } ... on UnknownActor { id name avatarUrl } }  fragment attachment on Attachment { id fileName size contentType contentUrl height width malwareScanResult malwareAccessOverride }  fragment call on Call { from to author { __typename ...author } answeredBy { __typename ...author } startedAt duration location }  fragment actor on Actor { __typename id name ... on Agent { agentRoleType } ... on AnswerBot { avatarUrl } ... on ChannelActor { actorAvatarUrl: avatarUrl } ... on ChatBot { avatarUrl } ... on ChatTrigger { __typename } ... on Customer { __typename } ... on SunshineConversationsMessagingUser { __typename } ... on SystemUser { __typename } ... on UnknownActor { avatarUrl } }  fragment TicketConversationEvent on ConversationEvent { __typename id originatedFrom { __typename ...originatedFrom } ... on AnswerBotSolution { timestamp article { __typename ...article } } ... on AnswerBotSuggestionAddition { timestamp suggestions { article { __typename ...article } } } ... on ChatConversationAttachment { timestamp filename url mimeType size attachmentId actor { __typename ...author } } ... on ChatConversationDisplayNameChange { timestamp previousDisplayName currentDisplayName actor { __typename ...author } } ... on ChatConversationEmailChange { timestamp previousEmail currentEmail actor { __typename ...author } } ... on ChatConversationEnd { timestamp } ... on ChatConversationGroupTransfer { timestamp previousGroup { name } currentGroup { name } } ... on ChatConversationHistoryContextMessage { author { __typename ...handoffActionUser } timestamp originalMessageType content } ... on ChatConversationJoin { timestamp actor { __typename ...author } } ... on ChatConversationLeave { timestamp actor { __typename ...author } } ... on ChatConversationMessage { timestamp content actor { __typename ...author } } ... on ChatConversationMessageStatus { timestamp messageStatus statusTimestamp parentMessageId } ... on ChatConversationSatisfactionCommentChange { timestamp previousComment currentComment } ... on ChatConversationSatisfactionScoreChange { timestamp previousScore currentScore } ... on ChatConversationSatisfactionScoreRequest { timestamp actor { __typename ...author } } ... on ChatConversationTriggerMessage { timestamp actorName messageId content } ... on FacebookPost { timestamp author { __typename ...author } content sanitizedHTMLContent url } ... on FacebookPrivateMessage { timestamp author { __typename ...author } content sanitizedHTMLContent facebookAuthor { id name profileUrl avatarUrl } } ... on InternalNote { timestamp content sanitizedHTMLContent author { __typename ...author } attachments { __typename ...attachment } } ... on KnowledgeLinkAccepted { timestamp article { __typename ...article } isPublic author { __typename ...author } } ... on NotImplementedChatConversationEvent { timestamp rawType } ... on NotImplementedConversationEvent { timestamp rawType } ... on NotImplementedMessage { timestamp content sanitizedHTMLContent author { __typename ...author } } ... on PublicMessage { timestamp content sanitizedHTMLContent author { __typename ...author } attachments { __typename ...attachment } } ... on SideConversationCreation { timestamp author { __typename ...author } author { __typename ...author } subject } ... on TalkInternalCallSummary { timestamp isTrusted summary recording { url type } isTranscriptionVisible call { __typename ...call } } ... on TalkPublicCallSummary { timestamp isTrusted summary recording { url type } isTranscriptionVisible call { __typename ...call } } ... on TwitterDirectMessage { timestamp content sanitizedHTMLContent author { __typename ...author } } ... on TwitterMention { timestamp content sanitizedHTMLContent author { __typename ...author } } ... on SunshineConversationsTextMessage { timestamp text clientMessageId ocbActor: actor { __typename ...actor } } ... on SunshineConversationsFileUpload { timestamp clientMessageId ocbActor: actor { __typename ...actor } externalAttachmentId fileName url mimeType size } }"
  }
}
