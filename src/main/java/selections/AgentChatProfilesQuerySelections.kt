/*
 * Describes, as Apollo compiled selections, an agentChatProfiles query that walks a connection,
 * then its edges, then each edge's node. Each nesting level is a private list handed to its
 * parent's selections(). The innermost list, __node, therefore comes first and __root comes last,
 * so that every referenced list is already initialized. The one argument, filter, is not a literal
 * but refers to the operation variable of the same name.
 */
package selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import type.AGENT_CHAT_PRESENCE
import type.AgentChatProfile
import type.AgentChatProfileConnection
import type.AgentChatProfileEdge
import type.GraphQLID
import type.GraphQLString

object AgentChatProfilesQuerySelections {
  /**
   * Fields read from each AgentChatProfile node. All four are non-null, although the node field
   * that holds them may itself be null.
   */
  private val __node: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "fullName",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "agentSupportId",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "presence",
          type = AGENT_CHAT_PRESENCE.type.notNull()
      ).build()
  )

  /**
   * Each edge contributes only its node, with no cursor or other edge fields.
   */
  private val __edges: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "node",
          type = AgentChatProfile.type
      ).selections(__node).build()
  )

  /**
   * edges is a list of edges, with neither the list nor its elements marked notNull(), so both an
   * absent list and null entries are allowed.
   */
  private val __agentChatProfiles: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "edges",
          type = AgentChatProfileEdge.type.list()
      ).selections(__edges).build()
  )

  /**
   * The connection itself is non-null. CompiledVariable("filter") means the filter value comes
   * from the variables supplied when the query runs.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "agentChatProfiles",
          type = AgentChatProfileConnection.type.notNull()
      ).arguments(listOf(
          CompiledArgument.Builder(
              name = "filter",
              value = CompiledVariable("filter")
          ).build()
      )).selections(__agentChatProfiles).build()
  )
}
