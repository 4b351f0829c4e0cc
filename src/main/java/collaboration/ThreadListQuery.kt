/*
 * Defines a GraphQL query for the Apollo runtime that takes one entity uri and fetches the
 * viewer's person and personId plus that entity's uri, signature and thread previews. The runtime
 * gets the query text, name and id from the companion constants, writes the uri variable through
 * ThreadListQuery_VariablesAdapter, and parses the reply into the nested Data, Viewer, Person,
 * Entity and Threads classes through ThreadListQuery_ResponseAdapter.
 */
package collaboration

import collaboration.adapter.ThreadListQuery_ResponseAdapter
import collaboration.adapter.ThreadListQuery_VariablesAdapter
import collaboration.fragment.PersonFragment
import collaboration.fragment.ThreadsPreviewListFragment
import collaboration.selections.ThreadListQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The uri is the only variable and fills $uri, which the document declares as String!, so it
 * cannot be null.
 */
data class ThreadListQuery(
  val uri: String,
) : Query<ThreadListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ThreadListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The response adapter is wrapped with obj() so it reads the JSON object under "data" into a
   * Data instance.
   */
  override fun adapter(): Adapter<Data> = ThreadListQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named "data" of the schema's Query type, with the field
   * tree taken from ThreadListQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = collaboration.type.Query.type
  ).selections(ThreadListQuerySelections.__root).build()

  data class Data(
    val viewer: Viewer,
  ) : Query.Data

  /**
   * Person is nullable while personId and entity are not, matching the nullability the response
   * adapter has to handle; entity holds the result of entity(uri: $uri).
   */
  data class Viewer(
    val person: Person?,
    val personId: String,
    val entity: Entity,
    val __typename: String,
  )

  /**
   * The fragment's fields arrive in the same JSON object as __typename and are parsed into
   * PersonFragment.
   */
  data class Person(
    val __typename: String,
    val personFragment: PersonFragment,
  )

  data class Entity(
    val uri: String,
    val signature: String?,
    val threads: Threads?,
    val __typename: String,
  )

  /**
   * Threads is null when the entity has no threads; its edges are read through
   * ThreadsPreviewListFragment.
   */
  data class Threads(
    val __typename: String,
    val threadsPreviewListFragment: ThreadsPreviewListFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "7da6556f947f1e89456ea0da5035274e3ae4a8ecf1694c689a747f9975005f92"

    const val OPERATION_NAME: String = "ThreadListQuery"

    /**
     * ${'$'} emits a literal dollar sign so Kotlin does not read $uri as a string template. The
     * text also defines every fragment that ThreadsPreviewListFragment and PersonFragment reach,
     * because each spread fragment must be defined in the document sent to the server.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ThreadListQuery(${'$'}uri: String!) { viewer { person { __typename ...PersonFragment } personId entity(uri: ${'$'}uri) { uri signature threads { __typename ...ThreadsPreviewListFragment } __typename } __typename } }  fragment PersonFragment on Person { id displayName avatarUrl email status isAgent slackHandle __typename }  fragment ParticipantPersonFragment on ParticipantPerson { id avatarUrl displayName email isAgent participantKind slackHandle status __typename }  fragment ReceiptFragment on Receipt { at by { id __typename } __typename }  fragment MessageFragment on Message { __typename id htmlBody via previewText createdAt from { __typename id ...PersonFragment } fileAttachments { contentType id name size url previewUrl inline height width __typename } ... on EmailMessage { ccPeople { __typename id ...ParticipantPersonFragment } bccPeople { __typename id ...ParticipantPersonFragment } toPeople { __typename id ...ParticipantPersonFragment } __typename } }  fragment MessageAddedFragment on MessageAdded { id isEdited timestamp message { __typename id ...MessageFragment } __typename }  fragment StateChangedFragment on StateChanged { id timestamp state actor { __typename id ...PersonFragment } __typename }  fragment ThreadPreviewFragment on Thread { __typename createdAt deadline entityUris externalIds { type value __typename } hasAttachments id messageAddedAt messageCount previewText state subject updatedAt participantPeople { __typename id ...ParticipantPersonFragment } readReceipts { __typename ...ReceiptFragment } creator { __typename id ...PersonFragment } events(collapse: false) { edges { node { __typename ...MessageAddedFragment ...StateChangedFragment ... on CollapsedEvents { id messageCount timestamp __typename } } __typename } __typename } }  fragment ThreadsPreviewListFragment on ThreadConnection { totalCount edges { node { __typename id ...ThreadPreviewFragment } __typename } __typename }"
  }
}
