package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import com.zendesk.graphql.type.RecordingType

data class TicketConversationEvent(
  val __typename: String,
  val originatedFrom: TicketConversationEvent.OriginatedFrom?
) : Fragment.Data {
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
