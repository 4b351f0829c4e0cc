package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Every variant keeps its timestamp as an unparsed String.
 */
public class TicketConversationEvent : Fragment.Data {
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
}
