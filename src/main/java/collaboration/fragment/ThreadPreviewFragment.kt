/*
 * Immutable holders for one thread preview as selected by a GraphQL fragment, marked as Apollo
 * fragment data. Nested classes mirror the nested selections. Events are reached through events,
 * then edges, then node, and each of these can be null, so readers must null-check at every level.
 */
package collaboration.fragment

import collaboration.type.ThreadState
import com.apollographql.apollo3.api.Fragment

/**
 * Time fields such as createdAt, deadline and updatedAt are typed Any, so callers must cast them
 * to whatever the scalar adapter produced.
 */
public data class ThreadPreviewFragment(
  public val __typename: String,
  public val createdAt: Any,
  public val deadline: Any?,
  public val entityUris: List<String>,
  public val externalIds: List<ExternalId>,
  public val hasAttachments: Boolean,
  public val id: String,
  public val messageAddedAt: Any,
  public val messageCount: Int,
  public val previewText: String,
  public val state: ThreadState,
  public val subject: String,
  public val updatedAt: Any,
  public val participantPeople: List<ParticipantPeople?>,
  public val readReceipts: List<ReadReceipt>,
  public val creator: Creator?,
  public val events: Events?,
) : Fragment.Data {
  public data class ExternalId(
    public val type: String,
    public val value: String,
    public val __typename: String,
  )

  public data class ParticipantPeople(
    public val __typename: String,
    public val id: String,
    public val participantPersonFragment: ParticipantPersonFragment,
  )

  public data class ReadReceipt(
    public val __typename: String,
    public val receiptFragment: ReceiptFragment,
  )

  public data class Creator(
    public val __typename: String,
    public val id: String,
    public val personFragment: PersonFragment,
  )

  /**
   * Both the edges list and each entry in it are nullable.
   */
  public data class Events(
    public val edges: List<Edge?>?,
    public val __typename: String,
  )

  public data class Edge(
    public val node: Node?,
    public val __typename: String,
  )

  /**
   * All three variant fields are nullable, so callers test each one rather than assume a node
   * carries exactly one.
   */
  public data class Node(
    public val __typename: String,
    public val onCollapsedEvents: OnCollapsedEvents?,
    public val messageAddedFragment: MessageAddedFragment?,
    public val stateChangedFragment: StateChangedFragment?,
  )

  /**
   * Like the parent's time fields, timestamp is untyped Any.
   */
  public data class OnCollapsedEvents(
    public val id: String,
    public val messageCount: Int,
    public val timestamp: Any,
    public val __typename: String,
  )
}
