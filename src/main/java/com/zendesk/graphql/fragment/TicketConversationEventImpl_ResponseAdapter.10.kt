package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object TicketConversationEventImpl_ResponseAdapter {
  public object TicketConversationEvent : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent>
      {


    // Writes the shared fields, then each optional typed variant only when it is present.
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.TicketConversationEvent,
    ) {
      // __typename goes out before id and every variant field, so a reader that picks variants by
      // type name meets it before any of their fields.
      writer.name("__typename")
      // StringAdapter takes a non-null String, so __typename and id are always written, never as
      // JSON null.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      // obj wraps the OriginatedFrom adapter so its fields are written as a nested JSON object
      // under this key.
      writer.name("originatedFrom")
      OriginatedFrom.obj(true).toJson(writer, customScalarAdapters,
          value.originatedFrom)

      // Variant adapters get no writer.name call and no nested object, so their fields land flat
      // in the same JSON object as __typename and id. A null variant writes no keys at all, not a
      // null entry.
      if (value.onAnswerBotSolution !== null) {
        OnAnswerBotSolution.toJson(writer, customScalarAdapters, value.onAnswerBotSolution)
      }
      // The order of these checks sets the key order in the output: when several variants are set,
      // their fields follow one another in the order listed here.
      if (value.onAnswerBotSuggestionAddition !== null) {
        OnAnswerBotSuggestionAddition.toJson(writer, customScalarAdapters,
            value.onAnswerBotSuggestionAddition)
      }
      if (value.onChatConversationAttachment !== null) {
        OnChatConversationAttachment.toJson(writer, customScalarAdapters,
            value.onChatConversationAttachment)
      }
      if (value.onChatConversationDisplayNameChange !== null) {
        OnChatConversationDisplayNameChange.toJson(writer, customScalarAdapters,
            value.onChatConversationDisplayNameChange)
      }
      if (value.onChatConversationEmailChange !== null) {
        OnChatConversationEmailChange.toJson(writer, customScalarAdapters,
            value.onChatConversationEmailChange)
      }
      if (value.onChatConversationEnd !== null) {
        OnChatConversationEnd.toJson(writer, customScalarAdapters, value.onChatConversationEnd)
      }
      if (value.onChatConversationGroupTransfer !== null) {
        OnChatConversationGroupTransfer.toJson(writer, customScalarAdapters,
            value.onChatConversationGroupTransfer)
      }
      if (value.onChatConversationHistoryContextMessage !== null) {
        OnChatConversationHistoryContextMessage.toJson(writer, customScalarAdapters,
            value.onChatConversationHistoryContextMessage)
      }
      if (value.onChatConversationJoin !== null) {
        OnChatConversationJoin.toJson(writer, customScalarAdapters, value.onChatConversationJoin)
      }
      if (value.onChatConversationLeave !== null) {
        OnChatConversationLeave.toJson(writer, customScalarAdapters, value.onChatConversationLeave)
      }
      if (value.onChatConversationMessage !== null) {
        OnChatConversationMessage.toJson(writer, customScalarAdapters,
            value.onChatConversationMessage)
      }
      if (value.onChatConversationMessageStatus !== null) {
        OnChatConversationMessageStatus.toJson(writer, customScalarAdapters,
            value.onChatConversationMessageStatus)
      }
      if (value.onChatConversationSatisfactionCommentChange !== null) {
        OnChatConversationSatisfactionCommentChange.toJson(writer, customScalarAdapters,
            value.onChatConversationSatisfactionCommentChange)
      }
      if (value.onChatConversationSatisfactionScoreChange !== null) {
        OnChatConversationSatisfactionScoreChange.toJson(writer, customScalarAdapters,
            value.onChatConversationSatisfactionScoreChange)
      }
      if (value.onChatConversationSatisfactionScoreRequest !== null) {
        OnChatConversationSatisfactionScoreRequest.toJson(writer, customScalarAdapters,
            value.onChatConversationSatisfactionScoreRequest)
      }
      if (value.onChatConversationTriggerMessage !== null) {
        OnChatConversationTriggerMessage.toJson(writer, customScalarAdapters,
            value.onChatConversationTriggerMessage)
      }
      if (value.onFacebookPost !== null) {
        OnFacebookPost.toJson(writer, customScalarAdapters, value.onFacebookPost)
      }
      if (value.onFacebookPrivateMessage !== null) {
        OnFacebookPrivateMessage.toJson(writer, customScalarAdapters,
            value.onFacebookPrivateMessage)
      }
      if (value.onInternalNote !== null) {
        OnInternalNote.toJson(writer, customScalarAdapters, value.onInternalNote)
      }
      if (value.onKnowledgeLinkAccepted !== null) {
        OnKnowledgeLinkAccepted.toJson(writer, customScalarAdapters, value.onKnowledgeLinkAccepted)
      }
      // The NotImplemented variants are written like any other variant when set; nothing here
      // drops them.
      if (value.onNotImplementedChatConversationEvent !== null) {
        OnNotImplementedChatConversationEvent.toJson(writer, customScalarAdapters,
            value.onNotImplementedChatConversationEvent)
      }
      if (value.onNotImplementedConversationEvent !== null) {
        OnNotImplementedConversationEvent.toJson(writer, customScalarAdapters,
            value.onNotImplementedConversationEvent)
      }
      if (value.onNotImplementedMessage !== null) {
        OnNotImplementedMessage.toJson(writer, customScalarAdapters, value.onNotImplementedMessage)
      }
      if (value.onPublicMessage !== null) {
        OnPublicMessage.toJson(writer, customScalarAdapters, value.onPublicMessage)
      }
      if (value.onSideConversationCreation !== null) {
        OnSideConversationCreation.toJson(writer, customScalarAdapters,
            value.onSideConversationCreation)
      }
      if (value.onTalkInternalCallSummary !== null) {
        OnTalkInternalCallSummary.toJson(writer, customScalarAdapters,
            value.onTalkInternalCallSummary)
      }
      if (value.onTalkPublicCallSummary !== null) {
        OnTalkPublicCallSummary.toJson(writer, customScalarAdapters,
            value.onTalkPublicCallSummary)
      }
      if (value.onTwitterDirectMessage !== null) {
        OnTwitterDirectMessage.toJson(writer, customScalarAdapters, value.onTwitterDirectMessage)
      }
      if (value.onTwitterMention !== null) {
        OnTwitterMention.toJson(writer, customScalarAdapters, value.onTwitterMention)
      }
      if (value.onSunshineConversationsTextMessage !== null) {
        OnSunshineConversationsTextMessage.toJson(writer, customScalarAdapters,
            value.onSunshineConversationsTextMessage)
      }
      // Adding a variant to the fragment needs its own check here too, or its fields are left out
      // of the output without any error.
      if (value.onSunshineConversationsFileUpload !== null) {
        OnSunshineConversationsFileUpload.toJson(writer, customScalarAdapters,
            value.onSunshineConversationsFileUpload)
      }
    }
  }
}
