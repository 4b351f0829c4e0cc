/*
 * Describes the agentChatProfilesQuery GraphQL operation: its fixed id, text and name, how its one
 * optional filter variable is written, and how a response is read into Data. serializeVariables
 * hands this object to the variables adapter. adapter() reads the response into nested
 * AgentChatProfiles, Edge and Node values. rootField() gives the selection tree under a root field
 * named data.
 */
package unnamed

import adapter.AgentChatProfilesQuery_ResponseAdapter
import adapter.AgentChatProfilesQuery_VariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import selections.AgentChatProfilesQuerySelections
import type.AGENT_CHAT_PRESENCE
import type.AgentChatProfilesQueryFilter

/**
 * The filter defaults to Absent, which is distinct from Present(null), so a caller can leave the
 * variable unset.
 */
public data class AgentChatProfilesQuery(
  public val filter: Optional<AgentChatProfilesQueryFilter> = Optional.Absent,
) : Query<AgentChatProfilesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = AgentChatProfilesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Through obj(), the Data adapter reads its fields from a JSON object.
   */
  override fun adapter(): Adapter<Data> = AgentChatProfilesQuery_ResponseAdapter.Data.obj()

  /**
   * The root is typed as the schema's Query type, with this operation's selections beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  ).selections(AgentChatProfilesQuerySelections.__root).build()

  public companion object {
    public const val OPERATION_ID: String =
        "2badb392710d428c399acdf8e3db8648ede274e1d516908ef3a634432d3e6cc3"

    /**
     * agentChatProfilesQuery
     *
     * query agentChatProfilesQuery($filter: AgentChatProfilesQueryFilter) {
     * 	agentChatProfiles(filter: $filter) {
     * 		edges {
     * 			node {
     * 				id
     * 				fullName
     * 				agentSupportId
     * 				presence
     *      }
     *    }
     *  }
     * }
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query agentChatProfilesQuery(${'$'}filter: AgentChatProfilesQueryFilter) { agentChatProfiles(filter: ${'$'}filter) { edges { node { id fullName agentSupportId presence } } } }"

    public const val OPERATION_NAME: String = "agentChatProfilesQuery"
  }

  /**
   * Both edges and each Edge's node are nullable, so readers must handle gaps at both levels.
   */
  public data class AgentChatProfiles(
    public val edges: List<Edge>?,
  )

  public data class Data(
    /**
     * Deprecated in favor of presentAgentChatProfiles query
     */
    @Deprecated(
      message = "Deprecated in favor of presentAgentChatProfiles query"
    )
    public val agentChatProfiles: AgentChatProfiles,
  ) : Query.Data

  public data class Edge(
    public val node: Node?,
  )

  /**
   * All four fields are non-null and match the four fields selected in OPERATION_DOCUMENT.
   */
  public data class Node(
    public val id: String,
    public val fullName: String,
    public val agentSupportId: String,
    public val presence: AGENT_CHAT_PRESENCE,
  )
}
