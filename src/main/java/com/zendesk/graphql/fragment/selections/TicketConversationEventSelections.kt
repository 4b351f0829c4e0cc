/*
 * Describes, as Apollo CompiledSelection trees, which fields a ticket conversation event fragment
 * reads from a GraphQL response, with one branch per concrete event type. The public __root list
 * is the entry point. It always selects __typename, id and originatedFrom, then holds one
 * CompiledFragment per event type, each pointing at one of the private lists declared above it.
 * Each private list describes one nested object and may point further down, either to another list
 * here or to the __root of a separate selections object such as authorSelections or
 * articleSelections. The lists are immutable values built once when the object initializes, and
 * they hold no other state.
 */
package com.zendesk.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zendesk.graphql.type.Actor
import com.zendesk.graphql.type.AnswerBotSuggestion
import com.zendesk.graphql.type.ArchivedArticle
import com.zendesk.graphql.type.Attachment
import com.zendesk.graphql.type.AudioRecording
import com.zendesk.graphql.type.CHAT_CONVERSATION_MESSAGE_STATUS_TYPE
import com.zendesk.graphql.type.CHAT_CONVERSATION_SATISFACTION_SCORE
import com.zendesk.graphql.type.Call
import com.zendesk.graphql.type.FacebookUser
import com.zendesk.graphql.type.GraphQLBoolean
import com.zendesk.graphql.type.GraphQLID
import com.zendesk.graphql.type.GraphQLInt
import com.zendesk.graphql.type.GraphQLString
import com.zendesk.graphql.type.HandOffActionUser
import com.zendesk.graphql.type.OriginatedFrom
import com.zendesk.graphql.type.RecordingType
import com.zendesk.graphql.type.SupportGroup
import com.zendesk.graphql.type.User

/**
 * Nested lists must be declared above any list that uses them. Object initializers run top to
 * bottom, and __root, declared last, reads every other list.
 */
object TicketConversationEventSelections {
  /**
   * Selection for the non-null originatedFrom field of every event. __typename is read first so
   * the concrete source type is known. The single fragment on the OriginatedFrom condition applies
   * when that __typename is one of the listed possibleTypes, and it pulls in
   * originatedFromSelections.__root.
   */
  private val originatedFromFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "OriginatedFrom",
      possibleTypes = listOf("AdminSetting", "AnotherZendeskAccount", "ApiInteraction",
          "AppleBusinessChatInteraction", "Automation", "BusinessMessagingSlackConnectInteraction",
          "ChangedGroupSLAPolicy", "ChangedSLAPolicy", "ChannelAnyInteraction",
          "ChannelFacebookInteraction", "ChannelTwitterInteraction", "ChatInteraction",
          "ChatTranscriptInteraction", "EmailInteraction", "FacebookMessengerInteraction",
          "GoogleBusinessMessagesInteraction", "GoogleRichCommunicationServicesInteraction",
          "HelpCenterFormSubmission", "HelpCenterInteraction", "InstagramDirectMessageInteraction",
          "KakaoTalkInteraction", "LineInteraction", "Macro", "MailgunInteraction",
          "MessageBirdSmsInteraction", "MobileSdkInteraction", "NativeMessagingInteraction",
          "NotImplementedOriginatedFrom", "OrganizationMerge", "SampleTicket",
          "SideConversationInteraction", "SmsInteraction", "SunshineConversationsApiInteraction",
          "SunshineConversationsTwitterDirectMessageInteraction", "SystemInteraction",
          "TalkInteraction", "TalkPartnerInteraction", "TelegramInteraction", "ThinAutomation",
          "ThinChannelAnyInteraction", "ThinChannelFacebookInteraction",
          "ThinChannelTwitterInteraction", "ThinMacro", "ThinTicketFollowUp", "ThinTicketProblem",
          "ThinTrigger", "TicketFollowUp", "TicketMerge", "TicketProblem", "Trigger",
          "TwilioSmsInteraction", "ViberInteraction", "WeChatInteraction", "WebInteraction",
          "WebWidgetInteraction", "WhatsAppInteraction")
    ).selections(
      selections = originatedFromSelections.__root
    ).build(),
  )

  /**
   * Article shape for an answer bot solution: __typename, plus articleSelections.__root when the
   * returned object is an ArchivedArticle, the only possible type listed.
   */
  private val answerBotArticleFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ArchivedArticle",
      possibleTypes = listOf("ArchivedArticle")
    ).selections(
      selections = articleSelections.__root
    ).build(),
  )

  /**
   * Extra fields of an AnswerBotSolution event, beyond the ones __root selects for every event: a
   * non-null timestamp string and a non-null article read through answerBotArticleFields.
   */
  private val answerBotSolutionFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "article",
      type = ArchivedArticle.type.notNull()
    ).selections(
      selections = answerBotArticleFields
    ).build(),
  )

  /**
   * Same article shape as answerBotArticleFields, kept as a separate list for the article inside
   * each suggestion, so editing one list does not touch the other.
   */
  private val suggestionArticleFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ArchivedArticle",
      possibleTypes = listOf("ArchivedArticle")
    ).selections(
      selections = articleSelections.__root
    ).build(),
  )

  /**
   * Per-suggestion selection: only the non-null article, nested through suggestionArticleFields.
   */
  private val suggestionsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "article",
      type = ArchivedArticle.type.notNull()
    ).selections(
      selections = suggestionArticleFields
    ).build(),
  )

  /**
   * suggestions is typed as a non-null list of non-null AnswerBotSuggestion values. The response
   * may therefore hold an empty list, but not a null list or null entries, and each entry is read
   * with suggestionsFields.
   */
  private val answerBotSuggestionAdditionFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "suggestions",
      type = AnswerBotSuggestion.type.notNull().list().notNull()
    ).selections(
      selections = suggestionsFields
    ).build(),
  )

  /**
   * Actor shape for chat attachments. The User condition lists only Agent and Customer as possible
   * types, so authorSelections.__root is applied when __typename is one of those two; any other
   * type yields just __typename.
   */
  private val attachmentActorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("Agent", "Customer")
    ).selections(
      selections = authorSelections.__root
    ).build(),
  )

  /**
   * Every field is non-null except attachmentId, which may be null. size is a GraphQL Int, so it
   * is limited to a 32-bit signed value, and actor is resolved through attachmentActorFields.
   */
  private val chatAttachmentFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timestamp",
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
      name = "mimeType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "attachmentId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "actor",
      type = User.type.notNull()
    ).selections(
      selections = attachmentActorFields
    ).build(),
  )

  /**
   * Same Agent and Customer actor shape as attachmentActorFields, used here for the display name
   * change event.
   */
  private val displayNameChangeActorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("Agent", "Customer")
    ).selections(
      selections = authorSelections.__root
    ).build(),
  )

  /**
   * The previous and current display names are both non-null strings, so the response carries a
   * value for each side of the change; the actor is read through displayNameChangeActorFields.
   */
  private val displayNameChangeFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "previousDisplayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currentDisplayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actor",
      type = User.type.notNull()
    ).selections(
      selections = displayNameChangeActorFields
    ).build(),
  )

  /**
   * Agent and Customer actor shape for the email change event, matching the other User-typed actor
   * lists.
   */
  private val emailChangeActorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("Agent", "Customer")
    ).selections(
      selections = authorSelections.__root
    ).build(),
  )

  /**
   * Email change event: timestamp, the non-null previous and current email strings, and the actor
   * through emailChangeActorFields.
   */
  private val emailChangeFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "previousEmail",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currentEmail",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actor",
      type = User.type.notNull()
    ).selections(
      selections = emailChangeActorFields
    ).build(),
  )

  /**
   * A ChatConversationEnd event adds only its timestamp to the __typename, id and originatedFrom
   * that __root selects for every event.
   */
  private val chatConversationEndFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * Only the group name is read for the group a chat was moved away from.
   */
  private val previousGroupFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * Same content as previousGroupFields, applied to the group the chat was moved to.
   */
  private val currentGroupFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * previousGroup is nullable while currentGroup is non-null. Code reading a transfer must handle
   * a missing origin group but can rely on a destination group; each group contributes only its
   * name.
   */
  private val groupTransferFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "previousGroup",
      type = SupportGroup.type
    ).selections(
      selections = previousGroupFields
    ).build(),
    CompiledField.Builder(
      name = "currentGroup",
      type = SupportGroup.type.notNull()
    ).selections(
      selections = currentGroupFields
    ).build(),
  )

  /**
   * Author shape for history context messages. The Actor condition covers eleven possible types,
   * including bot, system, deleted and unknown actors, and its sub-selection is
   * handoffActionUserSelections.__root rather than authorSelections.
   */
  private val historyAuthorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Actor",
      possibleTypes = listOf("Agent", "AnswerBot", "ChannelActor", "ChatBot", "ChatTrigger", "Customer",
          "DeletedUser", "SunshineConversationsMessagingUser", "SystemUser", "TicketFollower",
          "UnknownActor")
    ).selections(
      selections = handoffActionUserSelections.__root
    ).build(),
  )

  /**
   * author is declared with the HandOffActionUser type and read through historyAuthorFields. The
   * other three fields are non-null strings; originalMessageType among them is carried as plain
   * text, not as an enum.
   */
  private val historyContextMessageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "author",
      type = HandOffActionUser.type.notNull()
    ).selections(
      selections = historyAuthorFields
    ).build(),
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "originalMessageType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * Agent and Customer actor shape for a participant joining the chat.
   */
  private val joinActorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("Agent", "Customer")
    ).selections(
      selections = authorSelections.__root
    ).build(),
  )

  /**
   * Join event: timestamp and the joining actor, read via joinActorFields.
   */
  private val joinFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actor",
      type = User.type.notNull()
    ).selections(
      selections = joinActorFields
    ).build(),
  )

  /**
   * Agent and Customer actor shape for a participant leaving the chat.
   */
  private val leaveActorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("Agent", "Customer")
    ).selections(
      selections = authorSelections.__root
    ).build(),
  )

  /**
   * Leave event, with the same two-field layout as joinFields but using leaveActorFields.
   */
  private val leaveFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actor",
      type = User.type.notNull()
    ).selections(
      selections = leaveActorFields
    ).build(),
  )

  /**
   * Agent and Customer actor shape for a chat conversation message.
   */
  private val messageActorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("Agent", "Customer")
    ).selections(
      selections = authorSelections.__root
    ).build(),
  )

  /**
   * Chat message event: timestamp, the content string, and the sending actor via
   * messageActorFields. Unlike public messages and notes, it selects no sanitizedHTMLContent copy.
   */
  private val messageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actor",
      type = User.type.notNull()
    ).selections(
      selections = messageActorFields
    ).build(),
  )

  /**
   * messageStatus is read as the non-null CHAT_CONVERSATION_MESSAGE_STATUS_TYPE enum and has its
   * own statusTimestamp next to the event timestamp. parentMessageId is nullable, so a status may
   * arrive without a linked message id.
   */
  private val messageStatusFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "messageStatus",
      type = CHAT_CONVERSATION_MESSAGE_STATUS_TYPE.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "statusTimestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "parentMessageId",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * previousComment may be null while currentComment may not, so the response can pair a null
   * previousComment with a non-null currentComment.
   */
  private val satisfactionCommentChangeFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "previousComment",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "currentComment",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * Both scores use the CHAT_CONVERSATION_SATISFACTION_SCORE enum and both are nullable, so either
   * side of the change may be absent; only the timestamp is declared non-null.
   */
  private val satisfactionScoreChangeFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "previousScore",
      type = CHAT_CONVERSATION_SATISFACTION_SCORE.type
    ).build(),
    CompiledField.Builder(
      name = "currentScore",
      type = CHAT_CONVERSATION_SATISFACTION_SCORE.type
    ).build(),
  )

  /**
   * Agent and Customer actor shape for whoever requested a satisfaction score.
   */
  private val scoreRequestActorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("Agent", "Customer")
    ).selections(
      selections = authorSelections.__root
    ).build(),
  )

  /**
   * Score request event: timestamp and the requesting actor via scoreRequestActorFields.
   */
  private val scoreRequestFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actor",
      type = User.type.notNull()
    ).selections(
      selections = scoreRequestActorFields
    ).build(),
  )

  /**
   * A trigger message names its sender only through the non-null actorName string, with no nested
   * actor object. messageId is nullable while content is not.
   */
  private val triggerMessageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actorName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "messageId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * Agent and Customer actor shape for the author of a post event.
   */
  private val facebookPostAuthorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("Agent", "Customer")
    ).selections(
      selections = authorSelections.__root
    ).build(),
  )

  /**
   * Post event: the author through facebookPostAuthorFields, both the raw content and
   * sanitizedHTMLContent strings, and a non-null url.
   */
  private val facebookPostFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "author",
      type = User.type.notNull()
    ).selections(
      selections = facebookPostAuthorFields
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sanitizedHTMLContent",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * Agent and Customer author shape for a private message event.
   */
  private val facebookPrivateMessageAuthorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("Agent", "Customer")
    ).selections(
      selections = authorSelections.__root
    ).build(),
  )

  /**
   * Plain scalar profile fields of a FacebookUser, all four non-null, with no __typename or
   * fragment involved. id here is typed as a String, not an ID.
   */
  private val facebookAuthorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "profileUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "avatarUrl",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * A private message carries two declared non-null authors. author is a User read through
   * facebookPrivateMessageAuthorFields, and facebookAuthor is a FacebookUser read through
   * facebookAuthorFields.
   */
  private val facebookPrivateMessageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "author",
      type = User.type.notNull()
    ).selections(
      selections = facebookPrivateMessageAuthorFields
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sanitizedHTMLContent",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "facebookAuthor",
      type = FacebookUser.type.notNull()
    ).selections(
      selections = facebookAuthorFields
    ).build(),
  )

  /**
   * Agent and Customer author shape for an internal note.
   */
  private val internalNoteAuthorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("Agent", "Customer")
    ).selections(
      selections = authorSelections.__root
    ).build(),
  )

  /**
   * Per-attachment selection for internal notes: __typename, plus attachmentSelections.__root when
   * the element's type is Attachment, the only listed possible type.
   */
  private val internalNoteAttachmentFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Attachment",
      possibleTypes = listOf("Attachment")
    ).selections(
      selections = attachmentSelections.__root
    ).build(),
  )

  /**
   * Example: an event whose __typename is InternalNote gets __typename, id and originatedFrom from
   * __root, plus these five fields. attachments is a non-null list of non-null Attachment values,
   * so a note without files must come back as an empty list, not null.
   */
  private val internalNoteFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sanitizedHTMLContent",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "author",
      type = User.type.notNull()
    ).selections(
      selections = internalNoteAuthorFields
    ).build(),
    CompiledField.Builder(
      name = "attachments",
      type = Attachment.type.notNull().list().notNull()
    ).selections(
      selections = internalNoteAttachmentFields
    ).build(),
  )

  /**
   * ArchivedArticle shape for an accepted knowledge link, again backed by
   * articleSelections.__root.
   */
  private val knowledgeLinkArticleFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ArchivedArticle",
      possibleTypes = listOf("ArchivedArticle")
    ).selections(
      selections = articleSelections.__root
    ).build(),
  )

  /**
   * Agent and Customer author shape for an accepted knowledge link.
   */
  private val knowledgeLinkAuthorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("Agent", "Customer")
    ).selections(
      selections = authorSelections.__root
    ).build(),
  )

  /**
   * Accepted knowledge link: the timestamp, the article via knowledgeLinkArticleFields, a non-null
   * isPublic flag, and the author via knowledgeLinkAuthorFields.
   */
  private val knowledgeLinkAcceptedFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "article",
      type = ArchivedArticle.type.notNull()
    ).selections(
      selections = knowledgeLinkArticleFields
    ).build(),
    CompiledField.Builder(
      name = "isPublic",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "author",
      type = User.type.notNull()
    ).selections(
      selections = knowledgeLinkAuthorFields
    ).build(),
  )

  /**
   * Selection for NotImplementedChatConversationEvent: only the timestamp and a non-null rawType
   * string.
   */
  private val notImplementedChatEventFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rawType",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * Same two fields as notImplementedChatEventFields, but matched only when __typename is
   * NotImplementedConversationEvent. Each of the two fragments lists a single, different possible
   * type, so both never apply to the same object.
   */
  private val notImplementedEventFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rawType",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * Agent and Customer author shape for a NotImplementedMessage.
   */
  private val notImplementedMessageAuthorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("Agent", "Customer")
    ).selections(
      selections = authorSelections.__root
    ).build(),
  )

  /**
   * Unlike the other two NotImplemented types, NotImplementedMessage keeps the full message
   * content: raw and sanitized HTML text plus its author.
   */
  private val notImplementedMessageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sanitizedHTMLContent",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "author",
      type = User.type.notNull()
    ).selections(
      selections = notImplementedMessageAuthorFields
    ).build(),
  )

  /**
   * Agent and Customer author shape for a public message.
   */
  private val publicMessageAuthorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("Agent", "Customer")
    ).selections(
      selections = authorSelections.__root
    ).build(),
  )

  /**
   * Per-attachment selection for public messages, with the same shape as
   * internalNoteAttachmentFields.
   */
  private val publicMessageAttachmentFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Attachment",
      possibleTypes = listOf("Attachment")
    ).selections(
      selections = attachmentSelections.__root
    ).build(),
  )

  /**
   * Public messages select the same five fields in the same order as internalNoteFields, including
   * a non-null list of non-null attachments. They differ only in the type condition and in using
   * their own author and attachment lists.
   */
  private val publicMessageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sanitizedHTMLContent",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "author",
      type = User.type.notNull()
    ).selections(
      selections = publicMessageAuthorFields
    ).build(),
    CompiledField.Builder(
      name = "attachments",
      type = Attachment.type.notNull().list().notNull()
    ).selections(
      selections = publicMessageAttachmentFields
    ).build(),
  )

  /**
   * Agent and Customer author shape used by the side conversation creation event.
   */
  private val sideConversationAuthorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("Agent", "Customer")
    ).selections(
      selections = authorSelections.__root
    ).build(),
  )

  /**
   * Agent and Customer author shape with the same content as sideConversationAuthorFields.
   */
  private val sideConversationSecondAuthorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("Agent", "Customer")
    ).selections(
      selections = authorSelections.__root
    ).build(),
  )

  /**
   * Side conversation creation: the timestamp, author selections, and a nullable subject, so the
   * event may be reported with no subject.
   */
  private val sideConversationCreationFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "author",
      type = User.type.notNull()
    ).selections(
      selections = sideConversationAuthorFields
    ).build(),
    CompiledField.Builder(
      name = "author",
      type = User.type.notNull()
    ).selections(
      selections = sideConversationSecondAuthorFields
    ).build(),
    CompiledField.Builder(
      name = "subject",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * Recording of an internal call summary: a non-null url and a RecordingType enum value.
   */
  private val talkInternalRecordingFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = RecordingType.type.notNull()
    ).build(),
  )

  /**
   * Call shape for internal call summaries: __typename, plus callSelections.__root when the object
   * is a Call.
   */
  private val talkInternalCallFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Call",
      possibleTypes = listOf("Call")
    ).selections(
      selections = callSelections.__root
    ).build(),
  )

  /**
   * Every field here is non-null: the summary text, the isTrusted and isTranscriptionVisible
   * flags, the recording read through talkInternalRecordingFields, and the call read through
   * talkInternalCallFields.
   */
  private val talkInternalCallSummaryFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isTrusted",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "summary",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "recording",
      type = AudioRecording.type.notNull()
    ).selections(
      selections = talkInternalRecordingFields
    ).build(),
    CompiledField.Builder(
      name = "isTranscriptionVisible",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "call",
      type = Call.type.notNull()
    ).selections(
      selections = talkInternalCallFields
    ).build(),
  )

  /**
   * Recording of a public call summary, with the same url and type fields as
   * talkInternalRecordingFields.
   */
  private val talkPublicRecordingFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = RecordingType.type.notNull()
    ).build(),
  )

  /**
   * Call shape for public call summaries, matching talkInternalCallFields.
   */
  private val talkPublicCallFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Call",
      possibleTypes = listOf("Call")
    ).selections(
      selections = callSelections.__root
    ).build(),
  )

  /**
   * Matches talkInternalCallSummaryFields field for field, under the TalkPublicCallSummary
   * condition. A change to one summary shape does not reach the other unless it is made in both
   * lists.
   */
  private val talkPublicCallSummaryFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isTrusted",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "summary",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "recording",
      type = AudioRecording.type.notNull()
    ).selections(
      selections = talkPublicRecordingFields
    ).build(),
    CompiledField.Builder(
      name = "isTranscriptionVisible",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "call",
      type = Call.type.notNull()
    ).selections(
      selections = talkPublicCallFields
    ).build(),
  )

  /**
   * Agent and Customer author shape for a direct message event.
   */
  private val twitterDirectMessageAuthorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("Agent", "Customer")
    ).selections(
      selections = authorSelections.__root
    ).build(),
  )

  /**
   * Direct message event: timestamp, raw and sanitized HTML content, and the author via
   * twitterDirectMessageAuthorFields.
   */
  private val twitterDirectMessageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sanitizedHTMLContent",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "author",
      type = User.type.notNull()
    ).selections(
      selections = twitterDirectMessageAuthorFields
    ).build(),
  )

  /**
   * Agent and Customer author shape for a mention event.
   */
  private val twitterMentionAuthorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("Agent", "Customer")
    ).selections(
      selections = authorSelections.__root
    ).build(),
  )

  /**
   * Mention event, with the same four fields as twitterDirectMessageFields but matched under the
   * TwitterMention condition.
   */
  private val twitterMentionFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sanitizedHTMLContent",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "author",
      type = User.type.notNull()
    ).selections(
      selections = twitterMentionAuthorFields
    ).build(),
  )

  /**
   * Actor shape for text messages. The Actor condition covers the same eleven possible types as
   * historyAuthorFields, but reads actorSelections.__root.
   */
  private val textMessageActorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Actor",
      possibleTypes = listOf("Agent", "AnswerBot", "ChannelActor", "ChatBot", "ChatTrigger", "Customer",
          "DeletedUser", "SunshineConversationsMessagingUser", "SystemUser", "TicketFollower",
          "UnknownActor")
    ).selections(
      selections = actorSelections.__root
    ).build(),
  )

  /**
   * actor here is typed Actor, while the actor fields under other branches of __root are typed
   * User. GraphQL requires fields that share a response key in one selection set to have the same
   * shape, so this field is aliased to ocbActor and arrives under that key. clientMessageId is a
   * nullable ID.
   */
  private val textMessageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "clientMessageId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "actor",
      type = Actor.type.notNull()
    ).alias("ocbActor").selections(
      selections = textMessageActorFields
    ).build(),
  )

  /**
   * Actor shape for file uploads, identical in content to textMessageActorFields.
   */
  private val fileUploadActorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Actor",
      possibleTypes = listOf("Agent", "AnswerBot", "ChannelActor", "ChatBot", "ChatTrigger", "Customer",
          "DeletedUser", "SunshineConversationsMessagingUser", "SystemUser", "TicketFollower",
          "UnknownActor")
    ).selections(
      selections = actorSelections.__root
    ).build(),
  )

  /**
   * actor is aliased to ocbActor for the same reason as in textMessageFields. clientMessageId and
   * externalAttachmentId are nullable IDs, while fileName, url, mimeType and the Int size are
   * non-null. Note that the key is fileName here but filename in chatAttachmentFields.
   */
  private val fileUploadFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "clientMessageId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "actor",
      type = Actor.type.notNull()
    ).alias("ocbActor").selections(
      selections = fileUploadActorFields
    ).build(),
    CompiledField.Builder(
      name = "externalAttachmentId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "fileName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mimeType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLInt.type.notNull()
    ).build(),
  )

  /**
   * Entry point of the fragment. The first three fields apply to every event, and __typename
   * decides which of the 31 fragments that follow applies; each fragment lists exactly one
   * possible type, so at most one matches. Example: __typename ChatConversationEnd yields
   * __typename, id, originatedFrom and timestamp, while a __typename named by no fragment yields
   * only the first three fields.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "originatedFrom",
      type = OriginatedFrom.type.notNull()
    ).selections(
      selections = originatedFromFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AnswerBotSolution",
      possibleTypes = listOf("AnswerBotSolution")
    ).selections(
      selections = answerBotSolutionFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AnswerBotSuggestionAddition",
      possibleTypes = listOf("AnswerBotSuggestionAddition")
    ).selections(
      selections = answerBotSuggestionAdditionFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ChatConversationAttachment",
      possibleTypes = listOf("ChatConversationAttachment")
    ).selections(
      selections = chatAttachmentFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ChatConversationDisplayNameChange",
      possibleTypes = listOf("ChatConversationDisplayNameChange")
    ).selections(
      selections = displayNameChangeFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ChatConversationEmailChange",
      possibleTypes = listOf("ChatConversationEmailChange")
    ).selections(
      selections = emailChangeFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ChatConversationEnd",
      possibleTypes = listOf("ChatConversationEnd")
    ).selections(
      selections = chatConversationEndFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ChatConversationGroupTransfer",
      possibleTypes = listOf("ChatConversationGroupTransfer")
    ).selections(
      selections = groupTransferFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ChatConversationHistoryContextMessage",
      possibleTypes = listOf("ChatConversationHistoryContextMessage")
    ).selections(
      selections = historyContextMessageFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ChatConversationJoin",
      possibleTypes = listOf("ChatConversationJoin")
    ).selections(
      selections = joinFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ChatConversationLeave",
      possibleTypes = listOf("ChatConversationLeave")
    ).selections(
      selections = leaveFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ChatConversationMessage",
      possibleTypes = listOf("ChatConversationMessage")
    ).selections(
      selections = messageFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ChatConversationMessageStatus",
      possibleTypes = listOf("ChatConversationMessageStatus")
    ).selections(
      selections = messageStatusFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ChatConversationSatisfactionCommentChange",
      possibleTypes = listOf("ChatConversationSatisfactionCommentChange")
    ).selections(
      selections = satisfactionCommentChangeFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ChatConversationSatisfactionScoreChange",
      possibleTypes = listOf("ChatConversationSatisfactionScoreChange")
    ).selections(
      selections = satisfactionScoreChangeFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ChatConversationSatisfactionScoreRequest",
      possibleTypes = listOf("ChatConversationSatisfactionScoreRequest")
    ).selections(
      selections = scoreRequestFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ChatConversationTriggerMessage",
      possibleTypes = listOf("ChatConversationTriggerMessage")
    ).selections(
      selections = triggerMessageFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FacebookPost",
      possibleTypes = listOf("FacebookPost")
    ).selections(
      selections = facebookPostFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FacebookPrivateMessage",
      possibleTypes = listOf("FacebookPrivateMessage")
    ).selections(
      selections = facebookPrivateMessageFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InternalNote",
      possibleTypes = listOf("InternalNote")
    ).selections(
      selections = internalNoteFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KnowledgeLinkAccepted",
      possibleTypes = listOf("KnowledgeLinkAccepted")
    ).selections(
      selections = knowledgeLinkAcceptedFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NotImplementedChatConversationEvent",
      possibleTypes = listOf("NotImplementedChatConversationEvent")
    ).selections(
      selections = notImplementedChatEventFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NotImplementedConversationEvent",
      possibleTypes = listOf("NotImplementedConversationEvent")
    ).selections(
      selections = notImplementedEventFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NotImplementedMessage",
      possibleTypes = listOf("NotImplementedMessage")
    ).selections(
      selections = notImplementedMessageFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PublicMessage",
      possibleTypes = listOf("PublicMessage")
    ).selections(
      selections = publicMessageFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SideConversationCreation",
      possibleTypes = listOf("SideConversationCreation")
    ).selections(
      selections = sideConversationCreationFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TalkInternalCallSummary",
      possibleTypes = listOf("TalkInternalCallSummary")
    ).selections(
      selections = talkInternalCallSummaryFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TalkPublicCallSummary",
      possibleTypes = listOf("TalkPublicCallSummary")
    ).selections(
      selections = talkPublicCallSummaryFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TwitterDirectMessage",
      possibleTypes = listOf("TwitterDirectMessage")
    ).selections(
      selections = twitterDirectMessageFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TwitterMention",
      possibleTypes = listOf("TwitterMention")
    ).selections(
      selections = twitterMentionFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SunshineConversationsTextMessage",
      possibleTypes = listOf("SunshineConversationsTextMessage")
    ).selections(
      selections = textMessageFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SunshineConversationsFileUpload",
      possibleTypes = listOf("SunshineConversationsFileUpload")
    ).selections(
      selections = fileUploadFields
    ).build(),
  )
}
