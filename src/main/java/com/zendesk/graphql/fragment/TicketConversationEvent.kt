package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import com.zendesk.graphql.type.CHAT_CONVERSATION_MESSAGE_STATUS_TYPE
import com.zendesk.graphql.type.CHAT_CONVERSATION_SATISFACTION_SCORE
import com.zendesk.graphql.type.RecordingType

// Conversation event fragment: the typename, id and originator, plus one optional
// fragment per concrete event type, of which only the matching one is set.
data class TicketConversationEvent(
  public val __typename: String,
  public val id: String,
  public val originatedFrom: OriginatedFrom,
  public val onAnswerBotSolution: OnAnswerBotSolution?,
  public val onAnswerBotSuggestionAddition: OnAnswerBotSuggestionAddition?,
  public val onChatConversationAttachment: OnChatConversationAttachment?,
  public val onChatConversationDisplayNameChange: OnChatConversationDisplayNameChange?,
  public val onChatConversationEmailChange: OnChatConversationEmailChange?,
  public val onChatConversationEnd: OnChatConversationEnd?,
  public val onChatConversationGroupTransfer: OnChatConversationGroupTransfer?,
  public val onChatConversationHistoryContextMessage: OnChatConversationHistoryContextMessage?,
  public val onChatConversationJoin: OnChatConversationJoin?,
  public val onChatConversationLeave: OnChatConversationLeave?,
  public val onChatConversationMessage: OnChatConversationMessage?,
  public val onChatConversationMessageStatus: OnChatConversationMessageStatus?,
  public val onChatConversationSatisfactionCommentChange: OnChatConversationSatisfactionCommentChange?,
  public val onChatConversationSatisfactionScoreChange: OnChatConversationSatisfactionScoreChange?,
  public val onChatConversationSatisfactionScoreRequest: OnChatConversationSatisfactionScoreRequest?,
  public val onChatConversationTriggerMessage: OnChatConversationTriggerMessage?,
  public val onFacebookPost: OnFacebookPost?,
  public val onFacebookPrivateMessage: OnFacebookPrivateMessage?,
  public val onInternalNote: OnInternalNote?,
  public val onKnowledgeLinkAccepted: OnKnowledgeLinkAccepted?,
  public val onNotImplementedChatConversationEvent: OnNotImplementedChatConversationEvent?,
  public val onNotImplementedConversationEvent: OnNotImplementedConversationEvent?,
  public val onNotImplementedMessage: OnNotImplementedMessage?,
  public val onPublicMessage: OnPublicMessage?,
  public val onSideConversationCreation: OnSideConversationCreation?,
  public val onTalkInternalCallSummary: OnTalkInternalCallSummary?,
  public val onTalkPublicCallSummary: OnTalkPublicCallSummary?,
  public val onTwitterDirectMessage: OnTwitterDirectMessage?,
  public val onTwitterMention: OnTwitterMention?,
  public val onSunshineConversationsTextMessage: OnSunshineConversationsTextMessage?,
  public val onSunshineConversationsFileUpload: OnSunshineConversationsFileUpload?,
) : Fragment.Data
 {
  // This override replaces the one the data class would generate, so a property added to the
  // constructor is ignored by equality until it is compared here too. The same goes for hashCode
  // and toString.
  override fun equals(other: Any?): Boolean {
    // The identity check skips the field-by-field walk when a value is compared with itself.
    if (this === other) return true
    // Data classes are final, so this type check accepts only another TicketConversationEvent and
    // never a subclass.
    if (other !is TicketConversationEvent) return false
    if (__typename != other.__typename) return false
    if (id != other.id) return false
    if (originatedFrom != other.originatedFrom) return false
    // Kotlin's != on nullable values is null-safe. Two nulls compare equal, and null never equals
    // a non-null value. Two events match only when the same `on...` properties are set and their
    // contents are equal.
    if (onAnswerBotSolution != other.onAnswerBotSolution) return false
    if (onAnswerBotSuggestionAddition != other.onAnswerBotSuggestionAddition) return false
    if (onChatConversationAttachment != other.onChatConversationAttachment) return false
    if (onChatConversationDisplayNameChange != other.onChatConversationDisplayNameChange) return false
    if (onChatConversationEmailChange != other.onChatConversationEmailChange) return false
    if (onChatConversationEnd != other.onChatConversationEnd) return false
    if (onChatConversationGroupTransfer != other.onChatConversationGroupTransfer) return false
    if (onChatConversationHistoryContextMessage !=
        other.onChatConversationHistoryContextMessage) return false
    if (onChatConversationJoin != other.onChatConversationJoin) return false
    if (onChatConversationLeave != other.onChatConversationLeave) return false
    if (onChatConversationMessage != other.onChatConversationMessage) return false
    if (onChatConversationMessageStatus != other.onChatConversationMessageStatus) return false
    if (onChatConversationSatisfactionCommentChange !=
        other.onChatConversationSatisfactionCommentChange) return false
    if (onChatConversationSatisfactionScoreChange !=
        other.onChatConversationSatisfactionScoreChange) return false
    if (onChatConversationSatisfactionScoreRequest !=
        other.onChatConversationSatisfactionScoreRequest) return false
    if (onChatConversationTriggerMessage != other.onChatConversationTriggerMessage) return false
    if (onFacebookPost != other.onFacebookPost) return false
    if (onFacebookPrivateMessage != other.onFacebookPrivateMessage) return false
    if (onInternalNote != other.onInternalNote) return false
    if (onKnowledgeLinkAccepted != other.onKnowledgeLinkAccepted) return false
    if (onNotImplementedChatConversationEvent !=
        other.onNotImplementedChatConversationEvent) return false
    if (onNotImplementedConversationEvent != other.onNotImplementedConversationEvent) return false
    if (onNotImplementedMessage != other.onNotImplementedMessage) return false
    if (onPublicMessage != other.onPublicMessage) return false
    if (onSideConversationCreation != other.onSideConversationCreation) return false
    if (onTalkInternalCallSummary != other.onTalkInternalCallSummary) return false
    if (onTalkPublicCallSummary != other.onTalkPublicCallSummary) return false
    if (onTwitterDirectMessage != other.onTwitterDirectMessage) return false
    if (onTwitterMention != other.onTwitterMention) return false
    if (onSunshineConversationsTextMessage != other.onSunshineConversationsTextMessage) return false
    if (onSunshineConversationsFileUpload != other.onSunshineConversationsFileUpload) return false
    return true
  }

  // This must stay consistent with equals: every property compared there has to be folded in here,
  // or equal values could hash differently. Order matters, and Int overflow wraps silently, which
  // is harmless for a hash. For example, if __typename hashes to 2 and id to 3, the first two
  // steps give 31 * 2 + 3 = 65.
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + originatedFrom.hashCode()
    // A null `on...` property contributes 0, matching equals, where two nulls count as equal.
    result = 31 * result + (onAnswerBotSolution?.hashCode() ?: 0)
    result = 31 * result + (onAnswerBotSuggestionAddition?.hashCode() ?: 0)
    result = 31 * result + (onChatConversationAttachment?.hashCode() ?: 0)
    result = 31 * result + (onChatConversationDisplayNameChange?.hashCode() ?: 0)
    result = 31 * result + (onChatConversationEmailChange?.hashCode() ?: 0)
    result = 31 * result + (onChatConversationEnd?.hashCode() ?: 0)
    result = 31 * result + (onChatConversationGroupTransfer?.hashCode() ?: 0)
    result = 31 * result + (onChatConversationHistoryContextMessage?.hashCode() ?: 0)
    result = 31 * result + (onChatConversationJoin?.hashCode() ?: 0)
    result = 31 * result + (onChatConversationLeave?.hashCode() ?: 0)
    result = 31 * result + (onChatConversationMessage?.hashCode() ?: 0)
    result = 31 * result + (onChatConversationMessageStatus?.hashCode() ?: 0)
    result = 31 * result + (onChatConversationSatisfactionCommentChange?.hashCode() ?: 0)
    result = 31 * result + (onChatConversationSatisfactionScoreChange?.hashCode() ?: 0)
    result = 31 * result + (onChatConversationSatisfactionScoreRequest?.hashCode() ?: 0)
    result = 31 * result + (onChatConversationTriggerMessage?.hashCode() ?: 0)
    result = 31 * result + (onFacebookPost?.hashCode() ?: 0)
    result = 31 * result + (onFacebookPrivateMessage?.hashCode() ?: 0)
    result = 31 * result + (onInternalNote?.hashCode() ?: 0)
    result = 31 * result + (onKnowledgeLinkAccepted?.hashCode() ?: 0)
    result = 31 * result + (onNotImplementedChatConversationEvent?.hashCode() ?: 0)
    result = 31 * result + (onNotImplementedConversationEvent?.hashCode() ?: 0)
    result = 31 * result + (onNotImplementedMessage?.hashCode() ?: 0)
    result = 31 * result + (onPublicMessage?.hashCode() ?: 0)
    result = 31 * result + (onSideConversationCreation?.hashCode() ?: 0)
    result = 31 * result + (onTalkInternalCallSummary?.hashCode() ?: 0)
    result = 31 * result + (onTalkPublicCallSummary?.hashCode() ?: 0)
    result = 31 * result + (onTwitterDirectMessage?.hashCode() ?: 0)
    result = 31 * result + (onTwitterMention?.hashCode() ?: 0)
    result = 31 * result + (onSunshineConversationsTextMessage?.hashCode() ?: 0)
    result = 31 * result + (onSunshineConversationsFileUpload?.hashCode() ?: 0)
    return result
  }

  // Every property is printed, and a null interpolates as the text "null". The line that ends with
  // "," carries its trailing space at the start of the next literal, so editing either piece can
  // drop the separator.
  override fun toString(): String = "TicketConversationEvent(__typename=$__typename, id=$id, " +

      "originatedFrom=$originatedFrom, onAnswerBotSolution=$onAnswerBotSolution, " +

      "onAnswerBotSuggestionAddition=$onAnswerBotSuggestionAddition, " +

      "onChatConversationAttachment=$onChatConversationAttachment, " +

      "onChatConversationDisplayNameChange=$onChatConversationDisplayNameChange, " +

      "onChatConversationEmailChange=$onChatConversationEmailChange, " +

      "onChatConversationEnd=$onChatConversationEnd, " +

      "onChatConversationGroupTransfer=$onChatConversationGroupTransfer, " +

      "onChatConversationHistoryContextMessage=$onChatConversationHistoryContextMessage, " +

      "onChatConversationJoin=$onChatConversationJoin, " +

      "onChatConversationLeave=$onChatConversationLeave, " +

      "onChatConversationMessage=$onChatConversationMessage, " +

      "onChatConversationMessageStatus=$onChatConversationMessageStatus, " +

      "onChatConversationSatisfactionCommentChange=$onChatConversationSatisfactionCommentChange," +

      " onChatConversationSatisfactionScoreChange=$onChatConversationSatisfactionScoreChange, " +

      "onChatConversationSatisfactionScoreRequest=$onChatConversationSatisfactionScoreRequest, " +

      "onChatConversationTriggerMessage=$onChatConversationTriggerMessage, " +

      "onFacebookPost=$onFacebookPost, onFacebookPrivateMessage=$onFacebookPrivateMessage, " +

      "onInternalNote=$onInternalNote, onKnowledgeLinkAccepted=$onKnowledgeLinkAccepted, " +

      "onNotImplementedChatConversationEvent=$onNotImplementedChatConversationEvent, " +

      "onNotImplementedConversationEvent=$onNotImplementedConversationEvent, " +

      "onNotImplementedMessage=$onNotImplementedMessage, " +

      "onPublicMessage=$onPublicMessage, " +

      "onSideConversationCreation=$onSideConversationCreation, " +

      "onTalkInternalCallSummary=$onTalkInternalCallSummary, " +

      "onTalkPublicCallSummary=$onTalkPublicCallSummary, " +

      "onTwitterDirectMessage=$onTwitterDirectMessage, onTwitterMention=$onTwitterMention, " +

      "onSunshineConversationsTextMessage=$onSunshineConversationsTextMessage, " +

      "onSunshineConversationsFileUpload=$onSunshineConversationsFileUpload)"

  // Actor and Actor1 have the same shape but are distinct types. Their generated equals checks the
  // class, so an Actor never equals an Actor1 with identical fields.
  public data class Actor(
    public val __typename: String,
    public val author: com.zendesk.graphql.fragment.Author,
  )

  public data class Actor1(
    public val __typename: String,
    public val author: com.zendesk.graphql.fragment.Author,
  )

    /**
     * Actor2 to Actor6 share fields but are distinct types; data class equality checks the class,
     * so an Actor2 never equals an identical Actor3.
     */
    data class Actor2(
        val __typename: String,
        val author: com.zendesk.graphql.fragment.Author,
    )

    data class Actor3(
        val __typename: String,
        val author: com.zendesk.graphql.fragment.Author,
    )

    data class Actor4(
        val __typename: String,
        val author: com.zendesk.graphql.fragment.Author,
    )

    data class Actor5(
        val __typename: String,
        val author: com.zendesk.graphql.fragment.Author,
    )

    data class Actor6(
        val __typename: String,
        val author: com.zendesk.graphql.fragment.Author,
    )

    data class Article(
        val __typename: String,
        val article: com.zendesk.graphql.fragment.Article,
    )

    data class Article1(
        val __typename: String,
        val article: com.zendesk.graphql.fragment.Article,
    )

    data class Article2(
        val __typename: String,
        val article: com.zendesk.graphql.fragment.Article,
    )

    data class Attachment(
        val __typename: String,
        val attachment: com.zendesk.graphql.fragment.Attachment,
    )

    data class Attachment1(
        val __typename: String,
        val attachment: com.zendesk.graphql.fragment.Attachment,
    )

    /**
     * This nested Author shadows the fragment Author inside this class, so the other wrappers must
     * spell out com.zendesk.graphql.fragment.Author in full.
     */
    data class Author(
        val __typename: String,
        val handoffActionUser: HandoffActionUser?,
    )

    data class Author1(
        val __typename: String,
        val author: com.zendesk.graphql.fragment.Author,
    )

  /**
   * As data classes, these wrappers compare __typename as well as author, so two wrappers holding
   * equal authors but different typenames are not equal.
   */
  public data class Author3(
    public val __typename: String,
    public val author: com.zendesk.graphql.fragment.Author,
  )

  public data class Author5(
    public val __typename: String,
    public val author: com.zendesk.graphql.fragment.Author,
  )

  public data class Author9(
    public val __typename: String,
    public val author: com.zendesk.graphql.fragment.Author,
  )

  public data class Call1(
    public val __typename: String,
    public val call: com.zendesk.graphql.fragment.Call,
  )

  public data class Author7(
    public val __typename: String,
    public val author: com.zendesk.graphql.fragment.Author,
  )

  public data class Author2(
    public val __typename: String,
    public val author: com.zendesk.graphql.fragment.Author,
  )

  public data class Author8(
    public val __typename: String,
    public val author: com.zendesk.graphql.fragment.Author,
  )

  public data class CurrentGroup(
    public val name: String,
  )

  public data class FacebookAuthor(
    public val id: String,
    public val name: String,
    public val profileUrl: String,
    public val avatarUrl: String,
  )

  /**
   * Inside this class a plain "Call" would name this nested class itself, so the field must keep
   * the fully qualified type to reach the fragment's Call.
   */
  public data class Call(
    public val __typename: String,
    public val call: com.zendesk.graphql.fragment.Call,
  )

  public data class Author6(
    public val __typename: String,
    public val author: com.zendesk.graphql.fragment.Author,
  )

  public data class Author4(
    public val __typename: String,
    public val author: com.zendesk.graphql.fragment.Author,
  )

  /**
   * attachmentId is the only nullable field here; size is an Int, so it tops out at Int.MAX_VALUE.
   */
  data class OnChatConversationAttachment(
    val timestamp: String,
    val filename: String,
    val url: String,
    val mimeType: String,
    val size: Int,
    val attachmentId: String?,
    val actor: Actor,
  )

  data class OnAnswerBotSuggestionAddition(
    val timestamp: String,
    val suggestions: List<Suggestion>,
  )

  data class OnAnswerBotSolution(
    val timestamp: String,
    val article: Article,
  )

  data class OnChatConversationDisplayNameChange(
    val timestamp: String,
    val previousDisplayName: String,
    val currentDisplayName: String,
    val actor: Actor1,
  )

  data class OnChatConversationEmailChange(
    val timestamp: String,
    val previousEmail: String,
    val currentEmail: String,
    val actor: Actor2,
  )

  data class OnChatConversationEnd(
    val timestamp: String,
  )

  // Wraps the top-level Actor fragment, not the nested Actor class.
  data class OcbActor(
    val __typename: String,
    val actor: com.zendesk.graphql.fragment.Actor,
  )

  /**
   * The fully qualified type keeps this pointing at the top-level Actor fragment, as OcbActor
   * does.
   */
  data class OcbActor1(
    val __typename: String,
    val actor: com.zendesk.graphql.fragment.Actor,
  )

  data class OnChatConversationJoin(
    val timestamp: String,
    val actor: Actor3
  )

  data class OnChatConversationLeave(
    val timestamp: String,
    val actor: Actor4
  )

  data class OnChatConversationMessage(
    val timestamp: String,
    val content: String,
    val actor: Actor5
  )

  /**
   * Either score may be null, unlike the comment variant, where only the previous value is.
   */
  data class OnChatConversationSatisfactionScoreChange(
    val timestamp: String,
    val previousScore: CHAT_CONVERSATION_SATISFACTION_SCORE?,
    val currentScore: CHAT_CONVERSATION_SATISFACTION_SCORE?
  )

  data class OnChatConversationSatisfactionCommentChange(
    val timestamp: String,
    val previousComment: String?,
    val currentComment: String
  )

  /**
   * Only previousGroup is nullable, so a transfer always has a current group.
   */
  data class OnChatConversationGroupTransfer(
    val timestamp: String,
    val previousGroup: PreviousGroup?,
    val currentGroup: CurrentGroup
  )

  /**
   * statusTimestamp is kept apart from the event timestamp, and parentMessageId may be null.
   */
  data class OnChatConversationMessageStatus(
    val timestamp: String,
    val messageStatus: CHAT_CONVERSATION_MESSAGE_STATUS_TYPE,
    val statusTimestamp: String,
    val parentMessageId: String?
  )

  data class OnChatConversationHistoryContextMessage(
    val author: Author,
    val timestamp: String,
    val originalMessageType: String,
    val content: String
  )

  /**
   * The deprecated author is still a required constructor argument, so every instance must supply
   * one.
   */
  data class OnInternalNote(
    val timestamp: String,
    val content: String,
    val sanitizedHTMLContent: String,
    @Deprecated(message = "use actor instead, this field will be deleted")
    val author: Author3,
    val attachments: List<Attachment>
  )

  data class OnKnowledgeLinkAccepted(
    val timestamp: String,
    val article: Article2,
    val isPublic: Boolean,
    @Deprecated(message = "use actor instead, this field will be deleted")
    val author: Author4
  )

  data class OnFacebookPrivateMessage(
    val timestamp: String,
    @Deprecated(message = "use actor instead, this field will be deleted")
    val author: Author2,
    val content: String,
    val sanitizedHTMLContent: String,
    val facebookAuthor: FacebookAuthor
  )

  data class OnFacebookPost(
    val timestamp: String,
    @Deprecated(message = "use actor instead, this field will be deleted")
    val author: Author1,
    val content: String,
    val sanitizedHTMLContent: String,
    val url: String
  )

  /**
   * messageId is the only nullable field; actorName stays required despite its deprecation.
   */
  data class OnChatConversationTriggerMessage(
    val timestamp: String,
    @Deprecated(message = "use actor instead")
    val actorName: String,
    val messageId: String?,
    val content: String
  )

  /**
   * Holds only the timestamp and the raw type string, for chat events that have no dedicated shape
   * here.
   */
  data class OnNotImplementedChatConversationEvent(
    val timestamp: String,
    val rawType: String
  )

  data class OnChatConversationSatisfactionScoreRequest(
    val timestamp: String,
    val actor: Actor6
  )

  /**
   * The deprecated author is still non-null, and reading it raises a deprecation warning.
   */
  public data class OnPublicMessage(
    public val timestamp: String,
    public val content: String,
    public val sanitizedHTMLContent: String,
    @Deprecated(message = "use actor instead, this field will be deleted")
    public val author: Author6,
    public val attachments: List<Attachment1>
  )

  /**
   * Holds only the timestamp and rawType.
   */
  public data class OnNotImplementedConversationEvent(
    public val timestamp: String,
    public val rawType: String
  )

  public data class OnSideConversationCreation(
    public val timestamp: String,
    @Deprecated(message = "use actor instead, this field will be deleted")
    public val author: Author7,
    public val subject: String?
  )

  public data class OnNotImplementedMessage(
    public val timestamp: String,
    public val content: String,
    public val sanitizedHTMLContent: String,
    @Deprecated(message = "use actor instead, this field will be deleted")
    public val author: Author5
  )

  public data class OnSunshineConversationsTextMessage(
    public val timestamp: String,
    public val text: String,
    public val clientMessageId: String?,
    public val ocbActor: OcbActor
  )

  /**
   * clientMessageId and externalAttachmentId may be null. size is an Int, so it cannot hold values
   * above 2147483647.
   */
  public data class OnSunshineConversationsFileUpload(
    public val timestamp: String,
    public val clientMessageId: String?,
    public val ocbActor: OcbActor1,
    public val externalAttachmentId: String?,
    public val fileName: String,
    public val url: String,
    public val mimeType: String,
    public val size: Int
  )

  data class PreviousGroup(
    val name: String
  )

  data class Suggestion(
    val article: Article1
  )

  data class OnTalkInternalCallSummary(
    val timestamp: String,
    val isTrusted: Boolean,
    val summary: String,
    val recording: Recording,
    val isTranscriptionVisible: Boolean,
    val call: Call
  )

  /**
   * Mirrors OnTalkInternalCallSummary field for field, yet neither class extends a shared type.
   */
  data class OnTalkPublicCallSummary(
    val timestamp: String,
    val isTrusted: Boolean,
    val summary: String,
    val recording: Recording1,
    val isTranscriptionVisible: Boolean,
    val call: Call1
  )

  data class OnTwitterDirectMessage(
    val timestamp: String,
    val content: String,
    val sanitizedHTMLContent: String,
    @Deprecated(message = "use actor instead, this field will be deleted")
    val author: Author8
  )

  data class OnTwitterMention(
    val timestamp: String,
    val content: String,
    val sanitizedHTMLContent: String,
    @Deprecated(message = "use actor instead, this field will be deleted")
    val author: Author9
  )

  data class OriginatedFrom(
    val __typename: String,
    // The fragment of the same name, not this nested class
    val originatedFrom: com.zendesk.graphql.fragment.OriginatedFrom
  )

  data class Recording(
    val url: String,
    val type: RecordingType
  )

  /**
   * Same fields as Recording, but a distinct type, so a public call's recording cannot be passed
   * where an internal call's Recording is expected.
   */
  data class Recording1(
    val url: String,
    val type: RecordingType
  )
}
