/*
 * Defines a GraphQL query that takes one thread id and fetches the viewer's personId, the viewer's
 * person and that thread with its preview fields, participants, receipts, creator and uncollapsed
 * event list. A client sends the text from document() along with id() and name(), and
 * serializeVariables() writes this object's id as the $id variable. The reply is parsed by the
 * adapter() result into Data, then Viewer, whose Person and Thread wrap PersonFragment and
 * ThreadPreviewFragment. rootField() describes the same selection tree, rooted at a field named
 * data of the schema's Query type.
 */
package collaboration

import collaboration.adapter.ThreadQuery_ResponseAdapter
import collaboration.adapter.ThreadQuery_VariablesAdapter
import collaboration.fragment.PersonFragment
import collaboration.fragment.ThreadPreviewFragment
import collaboration.selections.ThreadQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query to get the viewer's person and a thread with its participants and uncollapsed events
 */
data class ThreadQuery(
    val id: String,
) : Query<ThreadQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID, so every instance gives the same value whatever its id; it
   * names the operation, not one call.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter receives the whole query object and writes its id property as the $id
   * variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ThreadQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The Data adapter, wrapped by obj(), parses the response into Data with a non-null viewer.
   */
  override fun adapter(): Adapter<Data> = ThreadQuery_ResponseAdapter.Data.obj()

  /**
   * A new CompiledField is built on each call, named data and typed as the schema Query, with
   * children taken from ThreadQuerySelections.__root.
   */
  override fun rootField(): CompiledField =
   CompiledField.Builder(name = "data", type = collaboration.type.Query.type)
      .selections(ThreadQuerySelections.__root)
      .build()

  data class Data(
    val viewer: Viewer,
  ) : Query.Data

  /**
   * The person's fields are held only inside personFragment, next to the __typename the server
   * reports.
   */
  data class Person(
    val __typename: String,
    val personFragment: PersonFragment,
  ) {
    override fun toString(): String = "Person(" +
        "__typename=$__typename, " +
        "personFragment=$personFragment" +
        ")"
  }

  /**
   * The thread's fields, including its events, are held only inside threadPreviewFragment.
   */
  data class Thread(
    val __typename: String,
    val threadPreviewFragment: ThreadPreviewFragment,
  ) {
    override fun toString(): String = "Thread(" +
        "__typename=$__typename, " +
        "threadPreviewFragment=$threadPreviewFragment" +
        ")"
  }

  /**
   * Person and thread may each be null after parsing, while personId and __typename are always
   * present; thread is the one chosen by the query's id variable.
   */
  data class Viewer(
    val personId: String,
    val person: Person?,
    val thread: Thread?,
    val __typename: String,
  ) {
    override fun toString(): String = "Viewer(" +
        "personId=$personId, " +
        "person=$person, " +
        "thread=$thread, " +
        "__typename=$__typename" +
        ")"
  }

  companion object {
    const val OPERATION_ID: String =
        "62d3477f37e5dea4556655662adb263e66934f2fff982aa02aea631819bb836d"

    /**
     * The \$ escapes keep $id as literal GraphQL text rather than a Kotlin template. Each fragment
     * the operation spreads, and each fragment those spread, is appended after it.
     * events(collapse: false) requests the event list uncollapsed, and a node there may be
     * MessageAdded, StateChanged or CollapsedEvents.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query ThreadQuery(\$id: ID!) { viewer { personId person { __typename ...PersonFragment } thread(id: \$id) { __typename ...ThreadPreviewFragment } __typename } }  fragment PersonFragment on Person { id displayName avatarUrl email status isAgent slackHandle __typename }  fragment ParticipantPersonFragment on ParticipantPerson { id avatarUrl displayName email isAgent participantKind slackHandle status __typename }  fragment ReceiptFragment on Receipt { at by { id __typename } __typename }  fragment MessageFragment on Message { __typename id htmlBody via previewText createdAt from { __typename id ...PersonFragment } fileAttachments { contentType id name size url previewUrl inline height width __typename } ... on EmailMessage { ccPeople { __typename id ...ParticipantPersonFragment } bccPeople { __typename id ...ParticipantPersonFragment } toPeople { __typename id ...ParticipantPersonFragment } __typename } }  fragment MessageAddedFragment on MessageAdded { id isEdited timestamp message { __typename id ...MessageFragment } __typename }  fragment StateChangedFragment on StateChanged { id timestamp state actor { __typename id ...PersonFragment } __typename }  fragment ThreadPreviewFragment on Thread { __typename createdAt deadline entityUris externalIds { type value __typename } hasAttachments id messageAddedAt messageCount previewText state subject updatedAt participantPeople { __typename id ...ParticipantPersonFragment } readReceipts { __typename ...ReceiptFragment } creator { __typename id ...PersonFragment } events(collapse: false) { edges { node { __typename ...MessageAddedFragment ...StateChangedFragment ... on CollapsedEvents { id messageCount timestamp __typename } } __typename } __typename } }"

    /**
     * Matches the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "ThreadQuery"
  }
}
