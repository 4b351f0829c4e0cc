package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

// Holds the adapter for the TicketConversationEvent type: it reads the common fields, then tries
// each possible concrete event type and builds the matching TicketConversationEvent.
object TicketConversationEventImpl_ResponseAdapter {

  /**
   * Adapter for the TicketConversationEvent fragment. It reads the shared fields first, then
   * parses the same JSON object once more for each inline fragment whose type condition matches
   * __typename. A value written by toJson can be read back by fromJson, because both sides walk
   * the same fields and the same inline fragments.
   */
  object TicketConversationEvent : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent> {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson match on. Reordering, inserting or removing a name without changing those branches
     * would store values in the wrong variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "originatedFrom",
    )


    /**
     * Requires a reader that can rewind to the start of the current object, because every matching
     * inline fragment reads the object again from its first field. Throws if __typename, id or
     * originatedFrom is absent. An unmatched __typename is not an error: all fragment fields are
     * just left null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent {
      var __typename: String? = null
      var id: String? = null
      var originatedFrom: com.zendesk.graphql.fragment.TicketConversationEvent.OriginatedFrom? = null
      // Each of these stays null unless its type condition below matches __typename. This is how
      // the returned value tells which concrete event it holds.
      var onAnswerBotSolution: com.zendesk.graphql.fragment.TicketConversationEvent.OnAnswerBotSolution? = null
      var onAnswerBotSuggestionAddition: com.zendesk.graphql.fragment.TicketConversationEvent.OnAnswerBotSuggestionAddition?
          = null
      var onChatConversationAttachment: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationAttachment? =
          null
      var onChatConversationDisplayNameChange: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationDisplayNameChange? =
          null
      var onChatConversationEmailChange: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationEmailChange? =
          null
      var onChatConversationEnd: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationEnd?
          = null
      var onChatConversationGroupTransfer: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationGroupTransfer?
          = null
      var onChatConversationHistoryContextMessage:
          com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationHistoryContextMessage?
              = null
      var onChatConversationJoin: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationJoin?
          = null
      var onChatConversationLeave: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationLeave?
          = null
      var onChatConversationMessage: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationMessage?
          = null
      var onChatConversationMessageStatus: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationMessageStatus?
          = null
      var onChatConversationSatisfactionCommentChange:
          com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationSatisfactionCommentChange?
              = null
      var onChatConversationSatisfactionScoreChange:
          com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationSatisfactionScoreChange?
              = null
      var onChatConversationSatisfactionScoreRequest:
          com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationSatisfactionScoreRequest?
              = null
      var onChatConversationTriggerMessage: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationTriggerMessage?
          = null
      var onFacebookPost: com.zendesk.graphql.fragment.TicketConversationEvent.OnFacebookPost? = null
      var onFacebookPrivateMessage: com.zendesk.graphql.fragment.TicketConversationEvent.OnFacebookPrivateMessage?
          = null
      var onInternalNote: com.zendesk.graphql.fragment.TicketConversationEvent.OnInternalNote? = null
      var onKnowledgeLinkAccepted: com.zendesk.graphql.fragment.TicketConversationEvent.OnKnowledgeLinkAccepted?
          = null
      var onNotImplementedChatConversationEvent:
          com.zendesk.graphql.fragment.TicketConversationEvent.OnNotImplementedChatConversationEvent?
              = null
      var onNotImplementedConversationEvent: com.zendesk.graphql.fragment.TicketConversationEvent.OnNotImplementedConversationEvent?
          = null
      var onNotImplementedMessage: com.zendesk.graphql.fragment.TicketConversationEvent.OnNotImplementedMessage?
          = null
      var onPublicMessage: com.zendesk.graphql.fragment.TicketConversationEvent.OnPublicMessage? = null
      var onSideConversationCreation: com.zendesk.graphql.fragment.TicketConversationEvent.OnSideConversationCreation?
          = null
      var onTalkInternalCallSummary: com.zendesk.graphql.fragment.TicketConversationEvent.OnTalkInternalCallSummary?
          = null
      var onTalkPublicCallSummary: com.zendesk.graphql.fragment.TicketConversationEvent.OnTalkPublicCallSummary?
          = null
      var on_TwitterDirectMessage: com.zendesk.graphql.fragment.TicketConversationEvent.OnTwitterDirectMessage?
          = null
      var on_TwitterMention: com.zendesk.graphql.fragment.TicketConversationEvent.OnTwitterMention? = null
      var onSunshineConversationsTextMessage:
          com.zendesk.graphql.fragment.TicketConversationEvent.OnSunshineConversationsTextMessage? =
          null
      var onSunshineConversationsFileUpload:
          com.zendesk.graphql.fragment.TicketConversationEvent.OnSunshineConversationsFileUpload? =
          null
      // Reads the three shared fields, in whatever order they arrive. The loop ends as soon as
      // selectName returns any index outside 0..2, so only these three names are captured here.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object before parsing it. This lets the OriginatedFrom
          // adapter move around inside it without affecting this reader's position in the outer
          // object.
          2 -> originatedFrom = OriginatedFrom.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every type condition below is evaluated against __typename, so it must be present. Without
      // it, a missing __typename would end in an IllegalStateException with this message.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each check stands alone with no else. So the order of these blocks does not choose a
      // winner. Each condition names exactly one type, which means a given __typename sets at most
      // one of the fragment fields. For example, "InternalNote" sets only onInternalNote and
      // leaves the other 30 fields null.
      if (possibleTypes("AnswerBotSolution").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The loop above has already consumed fields from this object. Rewinding returns to its
        // first field so the fragment adapter sees the whole object, including fields it shares
        // with the outer selection. Without the rewind, the fragment would start mid-object and
        // miss fields it needs.
        reader.rewind()
        // This adapter is called directly, with no obj wrapper. It reads fields straight from the
        // current object instead of from a nested one. The same pattern holds for every fragment
        // below.
        onAnswerBotSolution = OnAnswerBotSolution.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("AnswerBotSuggestionAddition").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onAnswerBotSuggestionAddition = OnAnswerBotSuggestionAddition.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("ChatConversationAttachment").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatConversationAttachment = OnChatConversationAttachment.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("ChatConversationDisplayNameChange").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatConversationDisplayNameChange = OnChatConversationDisplayNameChange.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("ChatConversationEmailChange").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatConversationEmailChange = OnChatConversationEmailChange.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("ChatConversationEnd").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatConversationEnd = OnChatConversationEnd.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChatConversationGroupTransfer").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatConversationGroupTransfer = OnChatConversationGroupTransfer.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("ChatConversationHistoryContextMessage").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatConversationHistoryContextMessage =
            OnChatConversationHistoryContextMessage.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChatConversationJoin").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatConversationJoin = OnChatConversationJoin.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChatConversationLeave").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatConversationLeave = OnChatConversationLeave.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChatConversationMessage").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatConversationMessage = OnChatConversationMessage.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("ChatConversationMessageStatus").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatConversationMessageStatus = OnChatConversationMessageStatus.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("ChatConversationSatisfactionCommentChange").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null))
          {
        reader.rewind()
        onChatConversationSatisfactionCommentChange =
            OnChatConversationSatisfactionCommentChange.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChatConversationSatisfactionScoreChange").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatConversationSatisfactionScoreChange =
            OnChatConversationSatisfactionScoreChange.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChatConversationSatisfactionScoreRequest").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null))
          {
        reader.rewind()
        onChatConversationSatisfactionScoreRequest =
            OnChatConversationSatisfactionScoreRequest.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChatConversationTriggerMessage").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatConversationTriggerMessage = OnChatConversationTriggerMessage.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("FacebookPost").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFacebookPost = OnFacebookPost.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FacebookPrivateMessage").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFacebookPrivateMessage = OnFacebookPrivateMessage.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("InternalNote").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onInternalNote = OnInternalNote.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("KnowledgeLinkAccepted").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onKnowledgeLinkAccepted = OnKnowledgeLinkAccepted.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("NotImplementedChatConversationEvent").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onNotImplementedChatConversationEvent =
            OnNotImplementedChatConversationEvent.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("NotImplementedConversationEvent").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onNotImplementedConversationEvent =
            OnNotImplementedConversationEvent.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("NotImplementedMessage").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onNotImplementedMessage = OnNotImplementedMessage.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("PublicMessage").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onPublicMessage = OnPublicMessage.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("SideConversationCreation").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSideConversationCreation = OnSideConversationCreation.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("TalkInternalCallSummary").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onTalkInternalCallSummary = OnTalkInternalCallSummary.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TalkPublicCallSummary").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onTalkPublicCallSummary = OnTalkPublicCallSummary.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TwitterDirectMessage").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        on_TwitterDirectMessage = OnTwitterDirectMessage.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TwitterMention").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        on_TwitterMention = OnTwitterMention.fromJson(reader, customScalarAdapters)
      }
      // Names like this follow the same single-type rule as the entries above. A new event type
      // needs its own variable, check, constructor argument and toJson branch. Otherwise it is
      // parsed as an unmatched type and its fragment data is dropped.
      if (possibleTypes("SunshineConversationsTextMessage").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSunshineConversationsTextMessage =
            OnSunshineConversationsTextMessage.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("SunshineConversationsFileUpload").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSunshineConversationsFileUpload =
            OnSunshineConversationsFileUpload.fromJson(reader, customScalarAdapters)
      }
      // id and originatedFrom are non-null in the result. The !! throws a NullPointerException
      // when the response left either one out, rather than building a partial event.
      return com.zendesk.graphql.fragment.TicketConversationEvent(
        __typename = __typename,
        id = id!!,
        originatedFrom = originatedFrom!!,
        onAnswerBotSolution = onAnswerBotSolution,
        onAnswerBotSuggestionAddition = onAnswerBotSuggestionAddition,
        onChatConversationAttachment = onChatConversationAttachment,
        onChatConversationDisplayNameChange = onChatConversationDisplayNameChange,
        onChatConversationEmailChange = onChatConversationEmailChange,
        onChatConversationEnd = onChatConversationEnd,
        onChatConversationGroupTransfer = onChatConversationGroupTransfer,
        onChatConversationHistoryContextMessage = onChatConversationHistoryContextMessage,
        onChatConversationJoin = onChatConversationJoin,
        onChatConversationLeave = onChatConversationLeave,
        onChatConversationMessage = onChatConversationMessage,
        onChatConversationMessageStatus = onChatConversationMessageStatus,
        onChatConversationSatisfactionCommentChange = onChatConversationSatisfactionCommentChange,
        onChatConversationSatisfactionScoreChange = onChatConversationSatisfactionScoreChange,
        onChatConversationSatisfactionScoreRequest = onChatConversationSatisfactionScoreRequest,
        onChatConversationTriggerMessage = onChatConversationTriggerMessage,
        onFacebookPost = onFacebookPost,
        onFacebookPrivateMessage = onFacebookPrivateMessage,
        onInternalNote = onInternalNote,
        onKnowledgeLinkAccepted = onKnowledgeLinkAccepted,
        onNotImplementedChatConversationEvent = onNotImplementedChatConversationEvent,
        onNotImplementedConversationEvent = onNotImplementedConversationEvent,
        onNotImplementedMessage = onNotImplementedMessage,
        onPublicMessage = onPublicMessage,
        onSideConversationCreation = onSideConversationCreation,
        onTalkInternalCallSummary = onTalkInternalCallSummary,
        onTalkPublicCallSummary = onTalkPublicCallSummary,
        on_TwitterDirectMessage = on_TwitterDirectMessage,
        on_TwitterMention = on_TwitterMention,
        onSunshineConversationsTextMessage = onSunshineConversationsTextMessage,
        onSunshineConversationsFileUpload = onSunshineConversationsFileUpload
      )
    }

    /**
     * Writes fields only. It never opens or closes an object, so the caller must already have
     * begun the enclosing JSON object and must end it afterwards.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.TicketConversationEvent
    ) {
      // The shared fields are written first and always. __typename is what lets fromJson choose
      // the matching fragments again when the output is read back.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("originatedFrom")
      // The buffered wrapper is used here too, which keeps writing symmetric with the way fromJson
      // reads this nested object.
      OriginatedFrom.obj(true).toJson(writer, customScalarAdapters,
          value.originatedFrom)
      // A fragment adapter writes its fields into the same flat object as the shared fields, not
      // under a key of its own. That is why no writer.name call precedes it. A null fragment
      // writes nothing at all.
      if (value.onAnswerBotSolution != null) {
        OnAnswerBotSolution.toJson(writer, customScalarAdapters, value.onAnswerBotSolution)
      }
      if (value.onAnswerBotSuggestionAddition != null) {
        OnAnswerBotSuggestionAddition.toJson(writer, customScalarAdapters,
            value.onAnswerBotSuggestionAddition)
      }
      if (value.onChatConversationAttachment != null) {
        OnChatConversationAttachment.toJson(writer, customScalarAdapters,
            value.onChatConversationAttachment)
      }
      if (value.onChatConversationDisplayNameChange != null) {
        OnChatConversationDisplayNameChange.toJson(writer, customScalarAdapters,
            value.onChatConversationDisplayNameChange)
      }
      if (value.onChatConversationEmailChange != null) {
        OnChatConversationEmailChange.toJson(writer, customScalarAdapters,
            value.onChatConversationEmailChange)
      }
      if (value.onChatConversationEnd != null) {
        OnChatConversationEnd.toJson(writer, customScalarAdapters, value.onChatConversationEnd)
      }
      if (value.onChatConversationGroupTransfer != null) {
        OnChatConversationGroupTransfer.toJson(writer, customScalarAdapters,
            value.onChatConversationGroupTransfer)
      }
      if (value.onChatConversationHistoryContextMessage != null) {
        OnChatConversationHistoryContextMessage.toJson(writer, customScalarAdapters,
            value.onChatConversationHistoryContextMessage)
      }
      if (value.onChatConversationJoin != null) {
        OnChatConversationJoin.toJson(writer, customScalarAdapters, value.onChatConversationJoin)
      }
      if (value.onChatConversationLeave != null) {
        OnChatConversationLeave.toJson(writer, customScalarAdapters, value.onChatConversationLeave)
      }
      if (value.onChatConversationMessage != null) {
        OnChatConversationMessage.toJson(writer, customScalarAdapters,
            value.onChatConversationMessage)
      }
      if (value.onChatConversationMessageStatus != null) {
        OnChatConversationMessageStatus.toJson(writer, customScalarAdapters,
            value.onChatConversationMessageStatus)
      }
      if (value.onChatConversationSatisfactionCommentChange != null) {
        OnChatConversationSatisfactionCommentChange.toJson(writer, customScalarAdapters,
            value.onChatConversationSatisfactionCommentChange)
      }
      if (value.onChatConversationSatisfactionScoreChange != null) {
        OnChatConversationSatisfactionScoreChange.toJson(writer, customScalarAdapters,
            value.onChatConversationSatisfactionScoreChange)
      }
      if (value.onChatConversationSatisfactionScoreRequest != null) {
        OnChatConversationSatisfactionScoreRequest.toJson(writer, customScalarAdapters,
            value.onChatConversationSatisfactionScoreRequest)
      }
      if (value.onChatConversationTriggerMessage != null) {
        OnChatConversationTriggerMessage.toJson(writer, customScalarAdapters,
            value.onChatConversationTriggerMessage)
      }
      if (value.onFacebookPost != null) {
        OnFacebookPost.toJson(writer, customScalarAdapters, value.onFacebookPost)
      }
      if (value.onFacebookPrivateMessage != null) {
        OnFacebookPrivateMessage.toJson(writer, customScalarAdapters,
            value.onFacebookPrivateMessage)
      }
      if (value.onInternalNote != null) {
        OnInternalNote.toJson(writer, customScalarAdapters, value.onInternalNote)
      }
      if (value.onKnowledgeLinkAccepted != null) {
        OnKnowledgeLinkAccepted.toJson(writer, customScalarAdapters, value.onKnowledgeLinkAccepted)
      }
      if (value.onNotImplementedChatConversationEvent != null) {
        OnNotImplementedChatConversationEvent.toJson(writer, customScalarAdapters,
            value.onNotImplementedChatConversationEvent)
      }
      if (value.onNotImplementedConversationEvent != null) {
        OnNotImplementedConversationEvent.toJson(writer, customScalarAdapters,
            value.onNotImplementedConversationEvent)
      }
      if (value.onNotImplementedMessage != null) {
        OnNotImplementedMessage.toJson(writer, customScalarAdapters,
            value.onNotImplementedMessage)
      }
      if (value.onPublicMessage != null) {
        OnPublicMessage.toJson(writer, customScalarAdapters, value.onPublicMessage)
      }
      if (value.onSideConversationCreation != null) {
        OnSideConversationCreation.toJson(writer, customScalarAdapters,
            value.onSideConversationCreation)
      }
      if (value.onTalkInternalCallSummary != null) {
        OnTalkInternalCallSummary.toJson(writer, customScalarAdapters,
            value.onTalkInternalCallSummary)
      }
      if (value.onTalkPublicCallSummary != null) {
        OnTalkPublicCallSummary.toJson(writer, customScalarAdapters,
            value.onTalkPublicCallSummary)
      }
      if (value.on_TwitterDirectMessage != null) {
        OnTwitterDirectMessage.toJson(writer, customScalarAdapters, value.on_TwitterDirectMessage)
      }
      if (value.on_TwitterMention != null) {
        OnTwitterMention.toJson(writer, customScalarAdapters, value.on_TwitterMention)
      }
      if (value.onSunshineConversationsTextMessage != null) {
        OnSunshineConversationsTextMessage.toJson(writer, customScalarAdapters,
            value.onSunshineConversationsTextMessage)
      }
      // At most one of these branches writes anything for a value produced by fromJson, since at
      // most one fragment field is set there.
      if (value.onSunshineConversationsFileUpload != null) {
        OnSunshineConversationsFileUpload.toJson(writer, customScalarAdapters,
            value.onSunshineConversationsFileUpload)
      }
    }
  }
}
