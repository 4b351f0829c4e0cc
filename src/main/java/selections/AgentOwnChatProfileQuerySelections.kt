/*
 * Describes, as Apollo compiled selections, a query that takes no arguments and returns one
 * non-null agentOwnChatProfile object with five non-null fields. The child list is declared before
 * __root, which references it.
 */
package selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import type.AGENT_CHAT_OPERATING_HOURS_STATE
import type.AGENT_CHAT_PRESENCE
import type.AgentChatProfile
import type.GraphQLID
import type.GraphQLString

object AgentOwnChatProfileQuerySelections {
  /**
   * The field set differs from the profile list query even though both use AgentChatProfile. Here
   * it is displayName, email and operatingHoursState rather than fullName and agentSupportId.
   */
  private val __agentOwnChatProfile: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "displayName",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "presence",
          type = AGENT_CHAT_PRESENCE.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "email",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "operatingHoursState",
          type = AGENT_CHAT_OPERATING_HOURS_STATE.type.notNull()
      ).build()
  )

  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "agentOwnChatProfile",
          type = AgentChatProfile.type.notNull()
      ).selections(__agentOwnChatProfile).build()
  )
}
