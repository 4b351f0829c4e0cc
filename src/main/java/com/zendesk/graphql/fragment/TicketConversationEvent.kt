package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Fragment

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
