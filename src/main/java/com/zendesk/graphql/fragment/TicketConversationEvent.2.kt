package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Fragment data for a ticket conversation event. Every `on...` property holds the fields
 * of one concrete event type and is null unless the event is of that type.
 */
public data class TicketConversationEvent(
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
) : Fragment.Data {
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
}
