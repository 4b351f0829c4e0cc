/*
 * Declares a GraphQL query with no variables that fetches the agentOwnChatProfile object: its id,
 * display name, presence, email and operating-hours state. The companion constants supply the
 * values returned by id(), document() and name(). adapter() passes the JSON response to the
 * generated response adapter, which builds a Data holding one AgentOwnChatProfile. rootField()
 * links the "data" root of the schema Query type to the generated selection set.
 */
package unnamed

import adapter.AgentOwnChatProfileQuery_ResponseAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import selections.AgentOwnChatProfileQuerySelections
import type.AGENT_CHAT_OPERATING_HOURS_STATE
import type.AGENT_CHAT_PRESENCE

class AgentOwnChatProfileQuery() : com.apollographql.apollo3.api.Query<AgentOwnChatProfileQuery.Data> {
  companion object {
    const val OPERATION_ID: String = "3e18628a7a37e0ae346b9bca6a556241659a9958bd0009690c4d65f014a76a92"

    val OPERATION_DOCUMENT: String
      get() =
        "query agentOwnChatProfileQuery { agentOwnChatProfile { id displayName presence email operatingHoursState } }"

    const val OPERATION_NAME: String = "agentOwnChatProfileQuery"
  }

  /**
   * Equality checks only the class because the query has no variables, so every instance stands
   * for the same request; hashCode below matches this rule.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Nothing is written because the query document declares no variables.
   */
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
    // no variables
  }

  override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> =
      AgentOwnChatProfileQuery_ResponseAdapter.Data.obj()

  override fun rootField(): com.apollographql.apollo3.api.CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  ).selections(AgentOwnChatProfileQuerySelections.__root).build()

  data class Data(
    val agentOwnChatProfile: AgentOwnChatProfile,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * presence and operatingHoursState use generated enum types from the type package rather than
   * raw strings.
   */
  data class AgentOwnChatProfile(
    val id: String,
    val displayName: String,
    val presence: AGENT_CHAT_PRESENCE,
    val email: String,
    val operatingHoursState: AGENT_CHAT_OPERATING_HOURS_STATE,
  )
}
